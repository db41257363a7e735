/*
 * Turns the request objects of this package into Apache HttpClient calls and wraps each reply in
 * HttpResponseImpl. Both sendRequest overloads follow the same path. They build a body, either
 * JSON bytes or a multipart entity, and hand it to makeHttpUriRequest, which resolves the URL and
 * query string through makeUrl and picks the method class. They then copy the request's headers
 * onto the result and execute it. An IOException from execution is logged and rethrown as
 * FrameworkRuntimeException, so network failures reach callers unchecked.
 */
package com.quavedex.framework.http.client;

import com.google.gson.JsonElement;
import com.quavedex.framework.exception.FrameworkRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ByteArrayEntityHC4;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.HttpClients;
import org.apache.tika.Tika;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RestClientImpl class implements all the Rest call methods(POST,PUT,PATCH,DELETE and GET) and also
 * handles multipart requests. This implementation depends on Apache HttpClient to
 * make the http call's.{@link HttpClients},{@link HttpClient},{@link HttpGet},
 * {@link HttpPost},{@link HttpPut},{@link HttpPatch},{@link HttpDelete},
 * {@link HttpUriRequest} classes are used for invoking rest calls.
 */
public final class RestClientImpl implements RestClient {

    private static final Logger LOG = LoggerFactory.getLogger(RestClientImpl.class);

    /**
     * Every entry of the params map becomes one named part, turned into a file or text body by
     * getContentBody. That call can throw IOException while probing a file, and that is the only
     * checked exception this method lets through, since failures of execute are wrapped below.
     */
    @Override
    public HttpResponse sendRequest(final MultiPartHttpRequest request) throws IOException {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        Iterator iterator = request.getParams().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> param = (Map.Entry<String, Object>)iterator.next();
            builder.addPart(param.getKey(), getContentBody(param.getValue()));
        }
        // The body must exist before the request object does, because makeHttpUriRequest attaches
        // it; for GET and DELETE it is dropped there.
        final HttpUriRequest httpUriRequest = makeHttpUriRequest(request, builder.build());
        iterator = request.getHeaders().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> header = (Map.Entry<String, String>) iterator.next();
            httpUriRequest.addHeader(header.getKey(), header.getValue());
        }
        LOG.info("Request is {}", httpUriRequest);
        // Each call builds its own client, so nothing is shared between requests.
        final HttpClient client = HttpClients.custom().build();
        HttpResponse responseDTO;
        try {
            final org.apache.http.HttpResponse response = client.execute(httpUriRequest);
            responseDTO = new HttpResponseImpl(response);
        } catch (IOException e) {
            LOG.error(e.getMessage(), e);
            throw new FrameworkRuntimeException(e.getMessage(), e);
        }
        return responseDTO;
    }

    /**
     * Sends the POST ,PUT  , PATCH  , DELETE or GET request to the server using HttpClient library.
     * Call use {@link HttpClient} & {@link HttpUriRequest} to
     * perform the HTTP call, {@link HttpUriRequest} will be constructed based on
     * operation type.
     * 
     * @param httpRequest {@link HttpRequest}
     * @return {@link HttpResponse}
     */
    @Override
    public HttpResponse sendRequest(final HttpRequest httpRequest) {
        // Null when the request has no content, in which case the request goes out without a body.
        HttpEntity entity = getEntity(httpRequest);
        final HttpClient client = HttpClients.custom().build();
        HttpUriRequest httpUriRequest = makeHttpUriRequest(httpRequest,  entity);
        for(Map.Entry<String, String> header : httpRequest.getHeaders().entrySet()) {
            httpUriRequest.addHeader(header.getKey(), header.getValue());
        }
        LOG.info("httpUriRequest = {}", httpUriRequest);
        try {
            final org.apache.http.HttpResponse httpResponse = client.execute(httpUriRequest);
            return new HttpResponseImpl(httpResponse);
        } catch (IOException e) {
            LOG.error(e.getMessage(), e);
            throw new FrameworkRuntimeException(e);
        }
    }

    /**
     * Encodes the JSON element's text as UTF-8 and tags it application/json; for example {"a":1}
     * becomes a 7-byte entity. The catch cannot fire in practice, because every Java platform must
     * support UTF-8.
     */
    private HttpEntity getEntity(HttpRequest httpRequest) {
        ByteArrayEntityHC4 byteArrayEntity = null;
        JsonElement content = httpRequest.getContent();
        byte[] contentBytes;
        if (content != null) {
            try {
                contentBytes = content.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                LOG.error("Exception while sending request ", e);
                throw new FrameworkRuntimeException(e);
            }
            byteArrayEntity = new ByteArrayEntityHC4(contentBytes, ContentType.APPLICATION_JSON);
        }
        return byteArrayEntity;
    }

    /**
     * A File becomes a file part named after the file, with a MIME type Tika guesses from its name
     * and content. A String, boxed number or Boolean becomes a UTF-8 text part; for instance
     * Integer 42 is sent as "42" and Boolean true as "true".
     */
    private ContentBody getContentBody(final Object value) throws IOException {
        ContentBody contentBody;
        if (value instanceof File) {
            final File file = (File) value;
            final Tika tika = new Tika();
            final String contentTypeString = tika.detect(file);
            if (contentTypeString != null) {
                final ContentType contentType = ContentType.create(contentTypeString);
                contentBody = new FileBody(file, contentType, file.getName());
            } else {
                contentBody = new FileBody(file);
            }
        } else {
            String str;
            if (value instanceof String) {
                str = (String) value;
            } else if (value instanceof Integer) {
                str = Integer.toString((int) value);
            } else if (value instanceof Float) {
                str = Float.toString((float) value);
            } else if (value instanceof Long) {
                str = Long.toString((long) value);
            } else if (value instanceof Double) {
                str = Double.toString((double) value);
            } else if (value instanceof Boolean) {
                str = Boolean.toString((boolean) value);
            } else {
                // Any other type ends the whole request before anything is sent. So does a null
                // value, since instanceof is false for null.
                throw new FrameworkRuntimeException("Unsupported param type");
            }
            contentBody = new StringBody(str, ContentType.create(ContentType.MULTIPART_FORM_DATA.getMimeType(), "UTF-8"));
        }
        return contentBody;
    }

    /**
     * The URI, query string included, is resolved first, so a malformed URL fails before any
     * request object exists.
     */
    private HttpUriRequest makeHttpUriRequest(final BaseHttpRequest request, final HttpEntity entity) {
        final URI uri = makeUrl(request);
        final HttpUriRequest httpUriRequest;
        switch (request.getHttpRequestMethod()) {
        case GET:
            httpUriRequest = new HttpGet(uri);
            break;
        case DELETE:
            httpUriRequest = new HttpDelete(uri);
            break;
        case PUT:
            httpUriRequest = new HttpPut(uri);
            break;
        // Reached only when BaseHttpRequest left PATCH as it was; with
        // RestConstant.CONVERT_PATCH_TO_POST set, the request arrives here as POST with an
        // override header.
        case PATCH:
            httpUriRequest = new HttpPatch(uri);
            break;
        // POST and any other enum value fall through to HttpPost.
        default:
            httpUriRequest = new HttpPost(uri);
            break;
        }
        // HttpGet and HttpDelete do not implement HttpEntityEnclosingRequest, so a body given with
        // those methods is not sent.
        if (entity != null && httpUriRequest instanceof HttpEntityEnclosingRequest) {
            ((HttpEntityEnclosingRequest) httpUriRequest).setEntity(entity);
        }
        return httpUriRequest;
    }

    private URI makeUrl(final BaseHttpRequest request) {
        URI uri;
        try {
            URIBuilder uriBuilder = new URIBuilder(request.getUrl());
            final Set<Map.Entry<String, String>> paramKey = request.getUriParams().entrySet();
            for (final Map.Entry<String, String> entry : paramKey) {
                uriBuilder.addParameter(entry.getKey().toString(), entry.getValue().toString());
            }
            uri = uriBuilder.build();
        } catch (URISyntaxException e) {
            LOG.error("Unable to makeUrl", e);
            throw new FrameworkRuntimeException(e);
        }
        return uri;
    }
}
