/*
 * Reads an Apache HttpClient response into memory in the constructor: the status code, one value
 * per header name and the whole body as bytes. Every getter then serves those copies and never
 * touches the Apache response again. An IOException while reading the body is rethrown as
 * FrameworkRuntimeException.
 */
package com.quavedex.framework.http.client;

import com.quavedex.framework.exception.FrameworkRuntimeException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

/**
 * {@link HttpResponse} read at once from an Apache HttpClient response, so the connection can be
 * released.
 */
public class HttpResponseImpl implements HttpResponse {

    private final int responseCode;
    private final byte[] body;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    public HttpResponseImpl(final org.apache.http.HttpResponse response) {
        responseCode = response.getStatusLine().getStatusCode();
        for (final Header header : response.getAllHeaders()) {
            // Keeps the first value of each exact, case-sensitive name; later repeats, such as a
            // second Set-Cookie, are dropped.
            if (!headers.containsKey(header.getName())) {
                headers.put(header.getName(), header.getValue());
            }
        }
        final HttpEntity entity = response.getEntity();
        try {
            // A reply with no entity, such as a 204, leaves body null, and getMessage then returns
            // null.
            body = entity == null ? null : EntityUtils.toByteArray(entity);
        } catch (IOException e) {
            throw new FrameworkRuntimeException(e);
        }
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String getMessage() {
        // Decodes as UTF-8 whatever charset the response declares.
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public String getFirstHeaderValue(final String name) {
        for (final Map.Entry<String, String> header : headers.entrySet()) {
            // Case-insensitive match, so a lookup for content-type finds Content-Type.
            if (header.getKey().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    @Override
    public byte[] getResponseAsByteArray() {
        return body;
    }

    @Override
    public Map<String, String> getAllHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        // The body is left out of this text.
        return "HttpResponseImpl [responseCode=" + responseCode + ", headers=" + headers + "]";
    }
}
