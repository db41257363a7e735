package com.quavedex.bridge.security;

/**
 * The two kinds of account, each logging in at its own session path.
 */
public enum BridgeAccountType {

	USER("/api/session/v1"),
	IE("/api/iesession/v1");

	private final String api;

	BridgeAccountType(String api) {
		this.api = api;
	}

	public String getAPI() {
		return api;
	}
}
