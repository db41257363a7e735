/*
 * Holds the provider authority under which sync requests are registered.
 */
package com.quavedex.bridge.coreapi.sync;

public class SyncConstants {

	public final static String AUTHORITY = "com.quavedex.bridge.datasync.provider";

	private SyncConstants() {
		// ignore
	}
}
