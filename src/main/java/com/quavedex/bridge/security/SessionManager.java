/*
 * Contract for getting, invalidating and renewing a session id, and for reporting its user and
 * base URL.
 */
package com.quavedex.bridge.security;

public interface SessionManager  {

	String getSessionId();
	
	String getUserId();
	
	String getBaseURL();
	
	void invalidateSessionId(String jsessionId);

	String getNewSessionId(String jsessionId);
}
