package com.quavedex.framework.http.client;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseRequest contains attributes and functions which is common for
 * {@link HttpRequest} & {@link MultiPartHttpRequest}.
 */
public abstract class BaseHttpRequest {

    private final HttpRequestMethod httpRequestMethod;
    private final String url;
    private final Map<String, String> headers = new HashMap<String, String>();
    private final Map<String, String> uriParams = new HashMap<String, String>();

    /**
     * Constructs the request based on http request method & url.
     * 
     * @param httpRequestMethod
     * @param url
     */
    public BaseHttpRequest(final HttpRequestMethod httpRequestMethod, final String url) {
        // When CONVERT_PATCH_TO_POST is on, a PATCH request goes out as POST, and the intended
        // method travels in the X-HTTP-Method-Override header. getHttpRequestMethod then reports
        // POST, never PATCH.
        if (RestConstant.CONVERT_PATCH_TO_POST && httpRequestMethod == HttpRequestMethod.PATCH) {
            this.httpRequestMethod = HttpRequestMethod.POST;
            // Calling addHeader from the constructor works because headers is initialised at its
            // declaration, which runs before this body.
            addHeader("X-HTTP-Method-Override", HttpRequestMethod.PATCH.name());
        } else {
            this.httpRequestMethod = httpRequestMethod;
        }
        this.url = url;
    }

    public HttpRequestMethod getHttpRequestMethod() {
        return httpRequestMethod;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @return Map<String,String>
     */
    public Map<String, String> getHeaders() {
        // Returns the map itself, not a copy, so changes made through it reach the request.
        return headers;
    }

    /**
     * Add request header to the {@link #headers} map.
     * 
     * @param key
     * @param value
     */
    public void addHeader(final String key, final String value) {
        headers.put(key, value);
    }

    /**
     * @return Map<String,String>
     */
    public Map<String, String> getUriParams() {
        return uriParams;
    }

    /**
     * Add uri parameter to the {@link #uriParams} map.
     * 
     * @param key
     * @param value
     */
    public void addUriParam(final String key, final String value) {
        uriParams.put(key, value);
    }

    @Override
    public String toString() {
        return "BaseHttpRequest [httpRequestMethod=" + httpRequestMethod + ", url=" + url + ", headers=" + headers
                + ", uriParams=" + uriParams + "]";
    }

}
