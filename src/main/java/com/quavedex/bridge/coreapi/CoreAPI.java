/*
 * Contract for running Operation objects after initialization with a session manager and context.
 */
package com.quavedex.bridge.coreapi;

import com.quavedex.bridge.security.SessionManager;

public interface CoreAPI {
	void initialize(SessionManager sessionManager, Object context);
	Operation<?> doo(Operation<?> operation);
	Operation<?> dooNowOrThrow(Operation<?> operation);
}
