/*
 * Sends an Operation over HTTP and writes the outcome back onto the same Operation object. doo and
 * dooNowOrThrow both go through doOperation. doOperation stamps the current session id as the
 * X-SESSIONID header, builds either a JSON or a multipart request, and sends it through the
 * RestClient from RestClientFactory. processResponse then fills in the status, raw body, response
 * headers and a Gson-parsed result. A 401 or 503 response is retried while the retry budget lasts,
 * and a 401 first invalidates the session id it sent. initialize must run first, because
 * doOperation and the request builders read the SessionManager it stores.
 */
package com.quavedex.bridge.coreapi.impl;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.framework.http.client.BaseHttpRequest;
import com.quavedex.framework.http.client.HttpRequest;
import com.quavedex.framework.http.client.HttpResponse;
import com.quavedex.framework.http.client.MultiPartHttpRequest;
import com.quavedex.framework.http.client.RestClient;
import com.quavedex.framework.http.client.RestClientFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoreAPIDefaultImpl implements CoreAPI {

	private static final String X_SESSIONID = "X-SESSIONID";
	private static final Logger LOG = LoggerFactory.getLogger(CoreAPIDefaultImpl.class);
	private static final Gson gson = GsonFactory.getGson();

	/**
	 * Retry budgets for doOperation count attempts after the first, so 1 allows up to two requests
	 * and 2 allows up to three.
	 */
	private static final Integer RETRY_COUNT_MIN = 1;
	private static final Integer RETRY_COUNT_MAX = 2;
	private SessionManager sessionManager;
	/**
	 * Null until the first initialize call completes, then stays TRUE.
	 */
	private Boolean initialized = null;

	@Override
	public void initialize(final SessionManager sessionManager, final Object context) {
		LOG.info("-> initialize sessionManager={}, context={}", sessionManager, context);
		// Double-checked under the instance lock, so only the first initialize call stores a
		// SessionManager; later calls change nothing, even with a different manager.
		if (!Boolean.TRUE.equals(initialized)) {
			synchronized (this) {
				if (!Boolean.TRUE.equals(initialized)) {
					this.sessionManager = sessionManager;
					this.initialized = Boolean.TRUE;
				}
			}
		}
		LOG.info("<- initialize");
	}

	@Override
	public Operation<?> doo(final Operation<?> operation) {
		LOG.info("-> doOperation operaiton={}", operation);
		// Errors are logged and swallowed. The caller gets the same operation back and must read
		// its status, which keeps its earlier value if no response was processed.
		try {
			doOperation(operation, RETRY_COUNT_MAX);
		} catch (final IOException ioe) {
			LOG.error("caught exception ", ioe);
		} catch (final Exception e) {
			LOG.error("caught exception ", e);
		}
		LOG.info("<- doOperation operation = {}", operation);
		return operation;
	}

	@Override
	public Operation<?> dooNowOrThrow(final Operation<?> operation) {
		LOG.info("-> dooNowOrThrow operaiton={}", operation);
		try {
			// Uses the smaller budget, so at most one retry; like doo, it logs exceptions instead
			// of rethrowing them.
			doOperation(operation, RETRY_COUNT_MIN);
		} catch (final IOException ioe) {
			LOG.error("caught exception ", ioe);
		} catch (final Exception e) {
			LOG.error("caught exception ", e);
		}
		LOG.info("<- doNowOrThrow operation = {}", operation);
		return operation;
	}

	public void doOperation(final Operation<?> operation, final Integer retryCount) throws IOException {
		LOG.info("-> doOperation operaiton={}", operation);
		final String sessionId = sessionManager.getSessionId();
		LOG.info("Got SessionId");
		operation.addRequestHeader(X_SESSIONID, sessionId);
		final HttpResponse response = processOperation((Operation<Object>) operation);
		processResponse((Operation<Object>) operation, response);
		// Trace with budget 2 against a server that keeps answering 401: invalidate and retry with
		// 1, invalidate and retry with 0, then stop with status 401 on the operation. Any other
		// status ends the recursion at once.
		if (operation.getStatus() == 401 && retryCount > 0) {//Unauthorized
			sessionManager.invalidateSessionId(sessionId);
			doOperation(operation, retryCount - 1);
		} else if (operation.getStatus() == 503 && retryCount > 0) {//Service Unavailable
			doOperation(operation, retryCount - 1);
		}
		LOG.trace("<- doOperation processed operation = {}", operation);
	}

	private HttpResponse processOperation(final Operation<Object> operation) throws IOException {
		LOG.trace("-> processOperation operation = {}", operation);
		final RestClient httpClient = RestClientFactory.getRestClient();
		HttpResponse httpResponse;
		if (isMultiPartRequired(operation)) {
			httpResponse = httpClient.sendRequest(makeMultiPartHttpRequest(operation));
		} else {
			httpResponse = httpClient.sendRequest(makeHttpRequest(operation));
		}
		LOG.info("<- processOperation response = {}", httpResponse);
		return httpResponse;
	}

	private static void processResponse(final Operation<Object> operation, final HttpResponse response) {
		LOG.trace("-> processResponse = {}", response);
		LOG.info("Got responseCode = {}", response.getResponseCode());
		// Evaluated, status, raw bytes and headers are set for every response code, so an error
		// response is still recorded on the operation.
		operation.setEvaluated(Boolean.TRUE);
		operation.setStatus(response.getResponseCode());
		final byte[] rawResponse = response.getResponseAsByteArray();
		operation.setRawResponse(rawResponse);
		String message = null;
		if (rawResponse != null) {
			// Decoded with the platform default charset.
			message = new String(rawResponse);
		}
		LOG.info("Got Message = {}", message);

		for (final Map.Entry<String, String> header : response.getAllHeaders().entrySet()) {
			operation.addResponseHeader(header.getKey(), header.getValue());
		}

		// Only 200 and 206 bodies become a result; any other code leaves the result as it was.
		if (response.getResponseCode() == 200 || response.getResponseCode() == 206) {
			if (operation.getIsListMessage()) {
				final List<Object> result = new ArrayList<Object>();
				final JsonParser jsonParser = new JsonParser();
				// List operations expect a JSON array of objects, each mapped to getClazz and
				// collected in order. A parse or cast failure here is not caught locally and
				// reaches the caller of doOperation.
				final JsonArray jsonArray = (JsonArray) jsonParser.parse(message);
				final Iterator<JsonElement> iterator = jsonArray.iterator();
				while (iterator.hasNext()) {
					final JsonObject jsonObject = (JsonObject) iterator.next();
					final Object object = gson.fromJson(jsonObject, operation.getClazz());
					result.add(object);
				}
				operation.setResult(result);
			} else {
				try {
					final Object result = gson.fromJson(message, operation.getClazz());
					operation.setResult(result);
				} catch (final JsonSyntaxException mje) {
					LOG.warn("Unable to parse json", mje);
				}
			}
		}
	}

	private HttpRequest makeHttpRequest(final Operation<Object> operation) {
		final HttpRequest request = new HttpRequest(operation.getMethod(), sessionManager.getBaseURL() + operation.getUrl());
		addHeadersAndUriParams(operation, request);
		// A String message is parsed as already-serialized JSON, so it is sent as that JSON rather
		// than as a quoted string; any other object is serialized with Gson.
		if (operation.getMessage() instanceof String) {
			request.setContent(gson.fromJson(operation.getMessage().toString(), JsonElement.class));
		} else {
			request.setContent(gson.toJsonTree(operation.getMessage()));
		}
		request.addHeader("Content-Type", "application/json");

		return request;
	}

	private MultiPartHttpRequest makeMultiPartHttpRequest(final Operation<Object> operation) {
		final MultiPartHttpRequest request = new MultiPartHttpRequest(operation.getMethod(), sessionManager.getBaseURL()
				+ operation.getUrl());
		addHeadersAndUriParams(operation, request);

		// Only String and File values become parts; params of any other type are left out of the
		// request.
		for (final Map.Entry<String, Object> entry : operation.getParams().entrySet()) {
			final Object obj = entry.getValue();
			if (obj instanceof String) {
				request.addParam(entry.getKey(), (String) obj);
			} else if (obj instanceof File) {
				request.addParam(entry.getKey(), (File) obj);
			}
		}
		return request;
	}

	/**
	 * One File value anywhere in the params switches the whole request to multipart.
	 */
	private static Boolean isMultiPartRequired(final Operation<?> operation) {
		for (final Map.Entry<String, Object> entry : operation.getParams().entrySet()) {
			if (entry.getValue() instanceof File) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Shared by both request kinds, so the session header added in doOperation is sent either way.
	 */
	private static void addHeadersAndUriParams(final Operation<?> operation, final BaseHttpRequest request) {
		LOG.trace("-> addHeadersAndUriParams");
		for (final Iterator<Map.Entry<String, String>> iterator = operation.getRequestHeaders().entrySet().iterator(); iterator.hasNext();) {
			final Map.Entry<String, String> entry = iterator.next();
			request.addHeader(entry.getKey(), entry.getValue());
		}
		for (final Iterator<Map.Entry<String, String>> iterator = operation.getUriParams().entrySet().iterator(); iterator.hasNext();) {
			final Map.Entry<String, String> entry = iterator.next();
			request.addUriParam(entry.getKey(), entry.getValue());
		}
		LOG.trace("<- addHeadersAndUriParams");
	}
}
