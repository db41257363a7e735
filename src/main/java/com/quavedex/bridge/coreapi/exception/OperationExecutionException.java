/*
 * Checked exception for failures while an operation is being carried out; each constructor hands
 * its arguments to Exception, and SyncQueueProcessor wraps a request IOException in one before
 * passing it to the operation's response handler.
 */
package com.quavedex.bridge.coreapi.exception;

public class OperationExecutionException extends Exception {

	private static final long serialVersionUID = 1L;

	public OperationExecutionException() {
		super();
	}

	public OperationExecutionException(final String message, final Throwable cause, final boolean enableSuppression, final boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public OperationExecutionException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public OperationExecutionException(final String message) {
		super(message);
	}

	public OperationExecutionException(final Throwable cause) {
		super(cause);
	}

}
