package com.quavedex.bridge.coreapi;

import com.quavedex.bridge.coreapi.exception.OperationExecutionException;

/**
 * Decides, after a queued operation was sent, whether to send it again now, later or never. The
 * exception is null when the request went through.
 */
public interface ResponseHandler<T> {

	TryAgain handleResponse(Operation<T> operation, OperationExecutionException exception);
}
