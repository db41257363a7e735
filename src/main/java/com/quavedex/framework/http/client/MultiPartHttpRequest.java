package com.quavedex.framework.http.client;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Request object to upload files.
 * <p>
 * Following are some of the important parameters of the MultiPartHttpRequest:
 * </p>
 *
 * <pre>
 * httpRequestMethod - This is a required param of the HttpRequest. Valid values can be GET,POST,PUT,DELETE,PATCH.
 * header - We use header to send any additional information along with the request.
 * url - This is a required param of the HttpRequest.
 * params - multipart parts (files and simple values) sent to the server
 * </pre>
 */
public class MultiPartHttpRequest extends BaseHttpRequest {

    /**
     * Holds only the value types the addParam overloads accept. Sending rejects any other type
     * with "Unsupported param type". Iteration order, and so part order, is not fixed.
     */
    private final Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Construct's the {@link MultiPartHttpRequest} based on http request method
     * & url.
     *
     * @param httpRequestMethod {@link HttpRequestMethod}
     * @param url
     */
    public MultiPartHttpRequest(final HttpRequestMethod httpRequestMethod, final String url) {
        super(httpRequestMethod, url);
    }

    /**
     * @return Map<String, Object>
     */
    public Map<String, Object> getParams() {
        // Returns the live map. Entries put through it skip the overload type limits and fail only
        // at send time.
        return params;
    }

    /**
     * Add request parameter.
     * 
     * @param key
     * @param value
     */
    public void addParam(final String key, final String value) {
        // Keys are unique, so adding a name again replaces the earlier value and gives one part
        // per name.
        params.put(key, value);
    }

    /**
     * Add request parameter.
     *
     * @param key
     * @param value
     */
    public void addParam(final String key, final Integer value) {
        params.put(key, value);
    }

    /**
     * Add request parameter.
     *
     * @param key
     * @param value
     */
    public void addParam(final String key, final Float value) {
        params.put(key, value);
    }

    /**
     * Add request parameter.
     *
     * @param key
     * @param value
     */
    public void addParam(final String key, final Long value) {
        params.put(key, value);
    }

    /**
     * Add request parameter.
     *
     * @param key
     * @param value
     */
    public void addParam(final String key, final Double value) {
        params.put(key, value);
    }

    /**
     * Add request parameter.
     *
     * @param key
     * @param value
     */
    public void addParam(final String key, final Boolean value) {
        params.put(key, value);
    }

    /**
     * Add request parameter.
     *
     * @param key
     * @param value
     */
    public void addParam(final String key, final File value) {
        // File values become file parts whose content type is detected when the request is sent.
        // All other values become text parts.
        params.put(key, value);
    }

    @Override
    public String toString() {
        return "MultiPartHttpRequest [params=" + params + ", getHttpRequestMethod()=" + getHttpRequestMethod()
                + ", getUrl()=" + getUrl() + ", getHeaders()=" + getHeaders() + ", getUriParams()=" + getUriParams()
                + "]";
    }

}
