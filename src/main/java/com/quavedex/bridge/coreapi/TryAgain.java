/*
 * Three choices of when to retry: now, later or never.
 */
package com.quavedex.bridge.coreapi;

public enum TryAgain {
	
	NOW,
	LATER,
	NEVER
}
