package com.quavedex.bridge.coreapi.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson that sends messages and stores queued operations, so that Dates are written and
 * read in the same form.
 */
public final class GsonFactory {

	private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

	private GsonFactory() {
	}

	public static Gson getGson() {
		return GSON;
	}
}
