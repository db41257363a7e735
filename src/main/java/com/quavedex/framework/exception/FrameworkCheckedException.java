package com.quavedex.framework.exception;

/**
 * Checked exception whose message is looked up by error code from resource bundles. The status
 * code is optional and stays null unless set.
 */
public final class FrameworkCheckedException extends Exception implements FrameworkException {
	private static final long serialVersionUID = 1L;
	private Integer statusCode;

	/**
	 * Leaves the message, the cause and the status code all null.
	 */
	public FrameworkCheckedException() {
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param cause this exception's cause
	 */
	public FrameworkCheckedException(Throwable cause) {
		super(cause);
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param errorCode a String object containing the error message code that is to be used
	 *                  to display a user friendly localized message
	 */
	public FrameworkCheckedException(String errorCode) {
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
	public FrameworkCheckedException(String errorCode, Throwable cause) {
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
	public FrameworkCheckedException(String errorCode, String applicationBundle, Throwable cause) {
		super(FrameworkExceptionUtils.getMessageFromResource(errorCode, applicationBundle), cause);
	}

	/**
	 * Creates a new instance of the exception
	 * 
	 * @param errorCode a String object containing the error message code that is to be used
	 *                  to display a user friendly localized message
	 * @param applicationBundle application specific ResourceBundle for application specific exceptions
	 */
	public FrameworkCheckedException(String errorCode, String applicationBundle) {
		super(FrameworkExceptionUtils.getMessageFromResource(errorCode, applicationBundle));
	}
	
	public Integer getStatusCode() {
		return statusCode;
	}

	/**
	 * Returns this so the call can be chained onto construction, for example throw new
	 * FrameworkCheckedException("code").setStatusCode(404).
	 */
	public FrameworkCheckedException setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
		return this;
	}

}
