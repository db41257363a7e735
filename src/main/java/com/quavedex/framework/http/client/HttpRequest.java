package com.quavedex.framework.http.client;

import com.google.gson.JsonElement;

/**
 * Request object for REST calls.
 * <p>
 * Following are some of the important parameter of the Http Request:
 * </p>
 * 
 * <pre>
 * httpRequestMethod - This is a required param of the HttpRequest. Valid values can be GET,POST,PUT,DELETE,PATCH.
 * header - We use header to send any additional information along with the request.
 * url - This is a required param of the HttpRequest.
 * content - JSON payload sent as the request body.
 * </pre>
 */
public class HttpRequest extends BaseHttpRequest {

    /**
     * Optional JSON body. When null, no entity is built and the request is sent without a body.
     */
    private JsonElement content;

    /**
     * Construct's the {@link HttpRequest} based on http request method & url.
     * 
     * @param httpRequestMethod
     * @param url
     */
    public HttpRequest(final HttpRequestMethod httpRequestMethod, final String url) {
        super(httpRequestMethod, url);
    }

    /**
     * @return JsonElement
     */
    public JsonElement getContent() {
        return content;
    }

    /**
     * Replaces any earlier payload. The element is serialised with toString and encoded as UTF-8
     * only when the request is sent.
     */
    public void setContent(JsonElement content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "HttpRequest [content=" + content + ", getHttpRequestMethod()=" + getHttpRequestMethod()
                + ", getUrl()=" + getUrl() + ", getHeaders()=" + getHeaders() + ", getUriParams()=" + getUriParams()
                + "]";
    }

}
