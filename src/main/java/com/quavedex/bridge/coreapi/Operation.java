/*
 * Mutable description of one request and everything learned about it afterwards: URL, HTTP method,
 * message, parameters, headers, status, result, raw response bytes and flags. Most setters return
 * this so calls can be chained, for example new
 * Operation<Foo>(Foo.class).setUrl(u).setMethod(m).addParam("k", v); setUser, setResponseHandler,
 * setIsListMessage, setEvaluated, setRawResponse, setCreateTime and setMetaJson return void and
 * cannot be chained. The four maps and the integrator list are created once, never replaced, and
 * handed out directly, so code holding a getter's result sees and makes later changes. Nothing
 * here is synchronized.
 */
package com.quavedex.bridge.coreapi;

import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Operation<T> {
	/**
	 * The class given at construction; final, so it cannot change once set.
	 */
	private final Class<?> clazz;
	private String operationIdentifier;
	private String user;
	private String url;
	private HttpRequestMethod method;
	private Object message;
	/**
	 * Boxed types for status, isListMessage and evaluated let null mean "not set yet", distinct
	 * from 0 or false.
	 */
	private Integer status;
	private String metaJson;
	private T result;
	private ResponseHandler<T> responseHandler;
	private final Map<String, Object> params = new HashMap<String, Object>();
	private final Map<String, String> uriParams = new HashMap<String, String>();
	private final Map<String, String> requestHeaders = new HashMap<String, String>();
	private final Map<String, String> responseHeaders = new HashMap<String, String>();
	private final List<Integrator<T, ?>> integrators = new ArrayList<Integrator<T, ?>>();
	private Boolean isListMessage;
	private Date createTime;
	private Boolean evaluated;
	private byte[] rawResponse;

	public Operation(Class<?> clazz) {
		this.clazz = clazz;
	}

	public Class<?> getClazz() {
		return clazz;
	}

	public String getOperationIdentifier() {
		return operationIdentifier;
	}

	public Operation<T> setOperationIdentifier(String operationIdentifier) {
		this.operationIdentifier = operationIdentifier;
		return this;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getUrl() {
		return url;
	}

	public Operation<T> setUrl(String url) {
		this.url = url;
		return this;
	}

	public HttpRequestMethod getMethod() {
		return method;
	}

	public Operation<T> setMethod(HttpRequestMethod method) {
		this.method = method;
		return this;
	}

	public Object getMessage() {
		return message;
	}

	public Operation<T> setMessage(Object message) {
		this.message = message;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public Operation<T> setStatus(Integer statusId) {
		this.status = statusId;
		return this;
	}

	public T getResult() {
		return result;
	}

	public Operation<T> setResult(T result) {
		this.result = result;
		return this;
	}

	public ResponseHandler<T> getResponseHandler() {
		return responseHandler;
	}

	public void setResponseHandler(ResponseHandler<T> responseHandler) {
		this.responseHandler = responseHandler;
	}

	/**
	 * Same effect as setResponseHandler, but returns this for chaining.
	 */
	public Operation<T> handleResponseWith(ResponseHandler<T> responseHandler) {
		this.responseHandler = responseHandler;
		return this;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	/**
	 * A repeated key replaces the earlier value, since params is a HashMap; the same holds for URI
	 * parameters and both header maps.
	 */
	public Operation<T> addParam(String key, Object value) {
		params.put(key, value);
		return this;
	}

	public Map<String, String> getUriParams() {
		return uriParams;
	}

	public Operation<T> addUriParam(String key, String value) {
		uriParams.put(key, value);
		return this;
	}

	public Map<String, String> getRequestHeaders() {
		return requestHeaders;
	}

	public Operation<T> addRequestHeader(String key, String value) {
		requestHeaders.put(key, value);
		return this;
	}

	public Map<String, String> getResponseHeaders() {
		return responseHeaders;
	}

	public Operation<T> addResponseHeader(String key, String value) {
		responseHeaders.put(key, value);
		return this;
	}

	public List<Integrator<T, ?>> getIntegrators() {
		return integrators;
	}

	/**
	 * Integrators are kept in the order they are added, and adding the same one twice stores it
	 * twice.
	 */
	public Operation<T> integrateWith(Integrator<T, ?> integrator) {
		integrators.add(integrator);
		return this;
	}

	public Boolean getIsListMessage() {
		return isListMessage;
	}

	public void setIsListMessage(Boolean isListMessage) {
		this.isListMessage = isListMessage;
	}

	public Boolean getEvaluated() {
		return evaluated;
	}

	public void setEvaluated(Boolean evaluated) {
		this.evaluated = evaluated;
	}

	// Returns the raw response as a string
	public String getRawResponse() {
		// Decodes with the platform's default charset, so non-ASCII bytes may read differently on
		// different platforms; null when no response is stored.
		return rawResponse != null ? new String(rawResponse) : null;
	}

	// Returns the raw response as bytes
	public byte[] getRawResponseBytes() {
		// Returns the stored array itself, so changes to it change this operation's response.
		return rawResponse;
	}

	public void setRawResponse(byte[] rawResponse) {
		this.rawResponse = rawResponse;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getMetaJson() {
		return metaJson;
	}

	public void setMetaJson(String metaJson) {
		this.metaJson = metaJson;
	}

	@Override
	public String toString() {
		// Includes every field except createTime, with the raw response decoded as text; the
		// string can be large when the response is.
		return "Operation [clazz=" + clazz + ", operationIdentifier=" + operationIdentifier + ", user=" + user
				+ ", url=" + url + ", method=" + method + ", message=" + message + ", status=" + status
				+ ", metaJson=" + metaJson + ", result=" + result + ", responseHandler=" + responseHandler
				+ ", params=" + params + ", uriParams=" + uriParams + ", requestHeaders=" + requestHeaders
				+ ", responseHeaders=" + responseHeaders + ", integrators=" + integrators + ", isListMessage="
				+ isListMessage + ", evaluated=" + evaluated + ", rawResponse=" + getRawResponse() + "]";
	}
}
