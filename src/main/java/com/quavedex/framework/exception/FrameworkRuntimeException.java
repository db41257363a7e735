package com.quavedex.framework.exception;

/**
 * Unchecked form of FrameworkCheckedException, with the same message lookup. The status code stays
 * null unless set.
 */
public final class FrameworkRuntimeException extends RuntimeException implements FrameworkException {
	private static final long serialVersionUID = 1L;
	private Integer statusCode; 

	/**
	 * Leaves the message, the cause and the status code all null.
	 */
	public FrameworkRuntimeException() {
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param cause this exception's cause
	 */
	public FrameworkRuntimeException(Throwable cause) {
		super(cause);
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param errorCode a String object containing the error message code that is to be used
	 *                  to display a user friendly localized message
	 */
	public FrameworkRuntimeException(String errorCode) {
		// An error code found in no bundle becomes the message unchanged.
		super(FrameworkExceptionUtils.getMessageFromResource(errorCode, null));
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param errorCode a String object containing the error message code that is to be used
	 *                  to display a user friendly localized message
	 * @param cause this exception's cause
	 */
	public FrameworkRuntimeException(String errorCode, Throwable cause) {
		super(FrameworkExceptionUtils.getMessageFromResource(errorCode, null), cause);
	}
	
	/**
	 * Creates a new instance of the exception
	 * 
	 * @param errorCode a String object containing the error message code that is to be used
	 *                  to display a user friendly localized message
	 * @param applicationBundle application specific ResourceBundle for application specific exceptions
	 * @param cause this exception's cause
	 */
	public FrameworkRuntimeException(String errorCode, String applicationBundle, Throwable cause) {
		super(FrameworkExceptionUtils.getMessageFromResource(errorCode, applicationBundle), cause);
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param errorCode a String object containing the error message code that is to be used
	 *                  to display a user friendly localized message
	 * @param applicationBundle application specific ResourceBundle for application specific exceptions
	 */
	public FrameworkRuntimeException(String errorCode, String applicationBundle) {
		super(FrameworkExceptionUtils.getMessageFromResource(errorCode, applicationBundle));
	}
	
	public Integer getStatusCode() {
		return statusCode;
	}

	/**
	 * Returns this so the call can be chained, for example throw new
	 * FrameworkRuntimeException("code").setStatusCode(500).
	 */
	public FrameworkRuntimeException setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
		return this;
	}
	
}
