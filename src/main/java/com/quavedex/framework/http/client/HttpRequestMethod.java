package com.quavedex.framework.http.client;

/**
 * The HTTP methods a request can be sent with.
 */
public enum HttpRequestMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
