/*
 * Builds request descriptors for the cache endpoints under /api/cache/v1. Each static method fills
 * a new Operation with a fresh random UUID as identifier, a path, an HTTP method and a list flag.
 * It then adds any non-null arguments as URI parameters and returns the Operation unsent, leaving
 * execution to the caller. The methods share no state, so they can be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.CacheInfoDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Cache Management Apis
 *
 */
public class CacheManagementAPI {

	public static Operation<List<CacheInfoDTO>> getAllCache() {

		// Only the element class can be passed here, because Java has no List<CacheInfoDTO>.class;
		// the TRUE list flag set below goes with it.
		Operation<List<CacheInfoDTO>> operation = new Operation<List<CacheInfoDTO>>(CacheInfoDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/cache/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);

		return operation;
	}

	/**
	 * Each name becomes one comma-joined cacheName value, so {"a", "b"} gives cacheName=a,b; a
	 * null array adds no parameter at all.
	 */
	public static Operation<List<Integer>> getCacheSizes(String[] cacheName) {

		Operation<List<Integer>> operation = new Operation<List<Integer>>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/cache/v1/size");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// array parameters are sent as comma-separated values
		if (cacheName != null)
			operation.addUriParam("cacheName", String.join(",", cacheName));
		return operation;
	}

	/**
	 * The /api/cache/v1/data path serves both this DELETE and the GET in getCacheData; only the
	 * method differs. Each arg is turned to text with String.valueOf before joining, so {42, "k"}
	 * becomes arg=42,k and a null element becomes the text null.
	 */
	public static Operation<Boolean> clearCache(String cacheName, Object[] arg) {

		Operation<Boolean> operation = new Operation<Boolean>(Boolean.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/cache/v1/data");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (cacheName != null)
			operation.addUriParam("cacheName", "" + cacheName);
		if (arg != null)
			operation.addUriParam("arg", String.join(",", Arrays.stream(arg).map(String::valueOf).toArray(String[]::new)));
		return operation;
	}

	public static Operation<List<Object>> getCacheData(String cacheName) {

		Operation<List<Object>> operation = new Operation<List<Object>>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/cache/v1/data");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (cacheName != null)
			operation.addUriParam("cacheName", "" + cacheName);
		return operation;
	}
}
