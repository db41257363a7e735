package com.quavedex.bridge.coreapi.exception;

/**
 * Thrown by an Integrator when its operation must not be sent; SyncQueueProcessor then skips it.
 */
public class PreconditionFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	public PreconditionFailedException(final String message) {
		super(message);
	}
}
