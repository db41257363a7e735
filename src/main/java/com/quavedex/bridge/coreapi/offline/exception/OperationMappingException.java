package com.quavedex.bridge.coreapi.offline.exception;

/**
 * Unchecked wrapper for the reflection failures met while rebuilding an Operation from a stored
 * entity, so callers need no throws clause.
 */
public class OperationMappingException extends RuntimeException {

	/**
	 * Default serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new instance with null as its detail message.
	 */
	public OperationMappingException() {
	}

	public OperationMappingException(String message) {
		super(message);
	}

	public OperationMappingException(Throwable cause) {
		super(cause);
	}

	public OperationMappingException(String message, Throwable cause) {
		super(message, cause);
	}
}
