/*
 * Opens and closes remote sessions over HTTP through one shared RestClient. createSession POSTs
 * the user name and password as headers and reads the session id from the X-SESSIONID response
 * header, and deleteSesssion sends that id back in a DELETE to the given URL. Both treat any
 * status other than 200 as a failure and log it; creation then returns null instead of throwing.
 */
package com.quavedex.bridge.security;

import com.quavedex.framework.http.client.HttpRequest;
import com.quavedex.framework.http.client.HttpRequestMethod;
import com.quavedex.framework.http.client.HttpResponse;
import com.quavedex.framework.http.client.RestClient;
import com.quavedex.framework.http.client.RestClientFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BridgeSessionHelper {
	
	private static final String X_SESSIONID = "X-SESSIONID";

	private static final Logger LOG = LoggerFactory
			.getLogger(BridgeSessionHelper.class);

	/**
	 * Created once when the class loads and then shared by every call, from any thread.
	 */
	private static final RestClient restClient = RestClientFactory.getRestClient();

	
	public static String createSession(String userName, String password,String  url) {
		// Logs only the password's length; a null password throws a NullPointerException here,
		// before any request is sent.
		LOG.info("-> createSession userName={}, password.length()={}, url={}",userName,password.length(),url);
		HttpRequest httpRequest = new HttpRequest(HttpRequestMethod.POST, url);
		httpRequest.addHeader("X-USER", userName);
		httpRequest.addHeader("X-PASS", password);
		LOG.info("Request = {}",httpRequest);
		HttpResponse response = restClient.sendRequest(httpRequest);
		String sessionId;
		if(response.getResponseCode() != 200) { 
			LOG.error("Response code is not 200 response is {}", response.getMessage());
			sessionId = null;
		} else {
			sessionId = response.getFirstHeaderValue(X_SESSIONID);
			LOG.info("<- createSession SessionId = {}", sessionId);
		}
		return sessionId;
	}
	
	public static void deleteSesssion(String sessionId,String url) {
		LOG.info("-> deleteSession sessionId={}, url={}",sessionId,url);
		HttpRequest httpRequest = new HttpRequest(HttpRequestMethod.DELETE, url);
		httpRequest.addHeader(X_SESSIONID, sessionId);
		LOG.info("Request ={}",httpRequest);
		HttpResponse response = restClient.sendRequest(httpRequest);
		// A failed delete is only logged, so the caller gets no signal that it failed.
		if(response.getResponseCode() != 200) { 
			LOG.error("Response code is not 200 response is {}", response.getMessage());
		} 
		LOG.info("<- deleteSession");
	}
}
