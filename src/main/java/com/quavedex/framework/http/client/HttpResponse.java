package com.quavedex.framework.http.client;

import java.util.Map;

/**
 * The status, headers and body of a response that {@link RestClient} received.
 */
public interface HttpResponse {

    int getResponseCode();

    String getMessage();

    String getFirstHeaderValue(String name);

    byte[] getResponseAsByteArray();

    Map<String, String> getAllHeaders();
}
