/*
 * Holds one queued operation as plain fields, each matching a member of COLUMNS, with no logic
 * beyond getters and setters apart from getResult and toString. The response is kept as raw bytes
 * with a text view over it, and the integrators list starts empty so a new entity can be filled
 * without a null check.
 */
package com.quavedex.bridge.coreapi.offline.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row of the OPERATION table: an Operation as it is kept in the sync queue, with its maps and
 * message as JSON text and its integrators beside it.
 */
public class OperationEntity {

	/**
	 * The columns of the OPERATION table (see SQLiteHelper).
	 */
	public enum COLUMNS {
		/**
		 * Names follow the OPERATION table's columns, and no member stands for the integrators,
		 * whose rows are kept in the INTEGRATOR table (see IntegratorEntity).
		 */
		IDENTIFIER, URL, METHOD, MESSAGE, STATUS, RESULT, RESPONSE_HANDLER, PARAMS, URI_PARAMS, REQUEST_HEADERS,
		RESPONSE_HEADERS, MESSAGE_DTO_CLASS, IS_LIST_MESSAGE, EVALUATED, USER, UPDATE_TIME, META_JSON, CREATE_TIME
	}

	private String operationIdentifier;
	private String url;
	private String method;
	private String message;
	private Integer status;
	private byte[] result;
	private String responseHandler;
	private String params;
	private String uriParams;
	private String requestHeaders;
	private String responseHeaders;
	private String messageDtoClass;
	/**
	 * Boxed, so it can be null; unboxing a null Boolean to boolean throws NullPointerException, so
	 * check it before using it in a condition.
	 */
	private Boolean isListMessage;
	private Boolean evaluated;
	private String user;
	private Date updateTime;
	private String metaJson;
	private Date createTime;
	/**
	 * Starts as an empty list, so getIntegrators returns null only after setIntegrators(null).
	 */
	private List<IntegratorEntity> integrators = new ArrayList<IntegratorEntity>();

	public String getOperationIdentifier() {
		return operationIdentifier;
	}

	public void setOperationIdentifier(String operationIdentifier) {
		this.operationIdentifier = operationIdentifier;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * The raw response as text, or null when there is none.
	 */
	public String getResult() {
		// new String(byte[]) decodes with the platform default charset and builds a fresh String
		// on each call; an empty array gives an empty string, not null.
		return result != null ? new String(result) : null;
	}

	/**
	 * Returns the stored array itself, so writing into it changes this entity's result.
	 */
	public byte[] getResultBytes() {
		return result;
	}

	public void setResult(byte[] result) {
		this.result = result;
	}

	public String getResponseHandler() {
		return responseHandler;
	}

	public void setResponseHandler(String responseHandler) {
		this.responseHandler = responseHandler;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public String getUriParams() {
		return uriParams;
	}

	public void setUriParams(String uriParams) {
		this.uriParams = uriParams;
	}

	public String getRequestHeaders() {
		return requestHeaders;
	}

	public void setRequestHeaders(String requestHeaders) {
		this.requestHeaders = requestHeaders;
	}

	public String getResponseHeaders() {
		return responseHeaders;
	}

	public void setResponseHeaders(String responseHeaders) {
		this.responseHeaders = responseHeaders;
	}

	public String getMessageDtoClass() {
		return messageDtoClass;
	}

	public void setMessageDtoClass(String messageDtoClass) {
		this.messageDtoClass = messageDtoClass;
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

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getMetaJson() {
		return metaJson;
	}

	public void setMetaJson(String metaJson) {
		this.metaJson = metaJson;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public List<IntegratorEntity> getIntegrators() {
		return integrators;
	}

	/**
	 * Stores the given list itself, replacing the empty default.
	 */
	public void setIntegrators(List<IntegratorEntity> integrators) {
		this.integrators = integrators;
	}

	@Override
	public String toString() {
		// Prints only the identifier, url, method, status, user, evaluated and integrators; the
		// message, result, maps, headers and times are left out.
		return "OperationEntity [operationIdentifier=" + operationIdentifier + ", url=" + url + ", method=" + method
				+ ", status=" + status + ", user=" + user + ", evaluated=" + evaluated + ", integrators=" + integrators
				+ "]";
	}
}
