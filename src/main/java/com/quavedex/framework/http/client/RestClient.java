package com.quavedex.framework.http.client;

import java.io.IOException;

/**
 * Sends requests to a REST server; {@link RestClientFactory} hands out the implementation.
 */
public interface RestClient {

    HttpResponse sendRequest(HttpRequest httpRequest);

    HttpResponse sendRequest(MultiPartHttpRequest request) throws IOException;
}
