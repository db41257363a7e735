/*
 * Keeps one lazily created remote session per instance, built from a user, a password and a URL
 * made of the base URL plus an account-type API path. getSessionId creates the session on first
 * use with double-checked locking on a volatile field, so threads that call it at the same time do
 * not each log in. invalidateSessionId clears the session only when the caller's id matches the
 * current one and deletes it remotely on a separate thread. getNewSessionId chains the two calls
 * so that the next lookup logs in again.
 */
package com.quavedex.bridge.security;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSessionManager implements SessionManager {

	private static final Logger LOG = LoggerFactory.getLogger(DefaultSessionManager.class);

	private final String user;
	
	private final String password;

	private final String baseUrl;

	private final String url;

	/**
	 * Null means there is no session yet or the last creation failed; a failed creation stores
	 * null, so the next call tries again.
	 */
	private volatile String sessionId = null;

	
	public DefaultSessionManager(String baseUrl, String user, String password) {
		LOG.info("-> SimpleSessionManager baseUrl = {}, user={}, password={}",baseUrl,user,password != null ? "******" : null);
		if (user == null || baseUrl == null || password == null) {
			throw new IllegalArgumentException("no input parameter can be null");
		}
		this.user = user;
		this.password = password;
		this.baseUrl = baseUrl;
		this.url = baseUrl +getAccountType(user).getAPI();
		}

	@Override
	public String getSessionId() {
		String id = sessionId;
		if(id == null) {
			synchronized (this) {
				id = sessionId;
				if(id == null) {
					id = BridgeSessionHelper.createSession(user,password,url);
					sessionId = id;
				}
			}
		}
		return id;
	}

	@Override
	public String getNewSessionId(String sessionId) {
		invalidateSessionId(sessionId);
		return getSessionId();
	}

	@Override
	public synchronized void invalidateSessionId(final String sessionId) {
		// Matching against the caller's id keeps a stale id from discarding a session that another
		// thread has already replaced.
		if(this.sessionId != null && this.sessionId.equals(sessionId)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					BridgeSessionHelper.deleteSesssion(sessionId,url);
					
				}
			}).start();
			this.sessionId = null;
		}
	}

	@Override
	public String getUserId() {
		return this.user;
	}

	@Override
	public String getBaseURL() {
		return this.baseUrl;
	}

	private BridgeAccountType getAccountType(String userName) {
		// A name with one "@@" between parts that contain no "@", such as "a@@b", selects USER;
		// "a@b" or "a@@@b" selects IE.
		return userName.matches("[^@]+@@[^@]+")?BridgeAccountType.USER:BridgeAccountType.IE;
	}
}
