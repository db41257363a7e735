/*
 * Static factory methods that each assemble a new Operation describing one HTTP call against the
 * tenant contact endpoints and the icon picture endpoints beneath them, without performing the
 * request. Every method follows the same sequence: create the Operation with a class token for the
 * expected response, stamp a new random identifier, set the relative URL, HTTP verb and list flag,
 * then attach URI parameters, a message body for writes, or plain parameters via addParam for the
 * upload. No state is shared between calls, so each returned Operation is independent of the
 * others.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantContactDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 
 * Builds REST operations for the tenant contact endpoints.
 * 
 */
public class TenantContactAPI {
	/**
	 * 
	 * @param tenantId
	 * @param tenantContact
	 * @return TenantContactDTO
	 * 
	 */
	public static Operation<TenantContactDTO> updateTenantContactDTO(Integer tenantId,TenantContactDTO tenantContact) {
		// The class token passed in matches the Operation's type argument here; in the list method
		// further down it is the element type instead.
		Operation<TenantContactDTO> operation = new Operation<TenantContactDTO>(TenantContactDTO.class);
		// A new random UUID per call means two Operations built from identical arguments still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// A null tenantId is left out rather than sent; a value such as 42 becomes the string "42"
		// through concatenation.
		if (tenantId != null) {
			operation.addUriParam("tenantId", tenantId + "");
		}
		// The body is set whether or not tenantContact is null; only the tenantId parameter is
		// guarded.
		operation.setMessage(tenantContact);
		return operation;
	}
	/**
	 * 
	 * @param tenantContactId
	 * @param reason
	 * @param tenantId
	 * @return Object
	 * 
	 */
	public static Operation<Object> deActivateTenantContact(Integer tenantContactId,String reason,Integer tenantId) {
		// The response is typed as Object because this method does not bind the delete result to a
		// DTO.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (tenantContactId != null) {
			operation.addUriParam("tenantContactId", tenantContactId + "");
		}
		if (reason != null) {
			// Concatenating an empty string leaves a String unchanged, so "moved" is sent as
			// "moved"; the null check above is what keeps the literal text "null" from being sent.
			operation.addUriParam("reason", reason + "");
		}
		if (tenantId != null) {
			operation.addUriParam("tenantId", tenantId + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantId
	 * @param isActive
	 * @return List<TenantContactDTO>
	 * 
	 */
	public static Operation<List<TenantContactDTO>> getAllTenantContacts(Integer tenantId,Boolean isActive) {
		// Because generic types are erased, the constructor receives TenantContactDTO.class rather
		// than a List class; the TRUE list flag set below is the only place this method records
		// that a list is expected.
		Operation<List<TenantContactDTO>> operation = new Operation<List<TenantContactDTO>>(TenantContactDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (tenantId != null) {
			operation.addUriParam("tenantId", tenantId + "");
		}
		if (isActive != null) {
			// A Boolean converts to "true" or "false"; leaving isActive null omits the parameter
			// entirely.
			operation.addUriParam("isActive", isActive + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantContactId
	 * @param tenantId
	 * @return TenantContactDTO
	 * 
	 */
	public static Operation<TenantContactDTO> getTenantContact(Integer tenantContactId,Integer tenantId) {
		Operation<TenantContactDTO> operation = new Operation<TenantContactDTO>(TenantContactDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This URL is shared with the create, update and deactivate methods; only the HTTP verb
		// set next tells these calls apart.
		operation.setUrl("/api/tenant/contact/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (tenantContactId != null) {
			operation.addUriParam("tenantContactId", tenantContactId + "");
		}
		if (tenantId != null) {
			operation.addUriParam("tenantId", tenantId + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantId
	 * @param tenantContact
	 * @return TenantContactDTO
	 * 
	 */
	public static Operation<TenantContactDTO> createTenantContact(Integer tenantId,TenantContactDTO tenantContact) {
		Operation<TenantContactDTO> operation = new Operation<TenantContactDTO>(TenantContactDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			operation.addUriParam("tenantId", tenantId + "");
		}
		operation.setMessage(tenantContact);
		return operation;
	}
	/**
	 * 
	 * @param id
	 * @return CMSBaseMetadataObject
	 * 
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		// Returns CMSBaseMetadataObject rather than TenantContactDTO and targets the
		// iconpicbasemetadata sub-path.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			// id is a Number, so concatenation uses that subclass's toString: Integer 7 becomes
			// "7" while Double 7.0 becomes "7.0".
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param id
	 * @return Object
	 * 
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param file
	 * @param id
	 * @return Object
	 * 
	 */
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is attached through addParam with no null check, and id also goes through
		// addParam rather than addUriParam, unlike every other method in this class.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param id
	 * @return Object
	 * 
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/contact/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Same iconpic path as getIconpic and setIconpic; the DELETE verb is what distinguishes
		// it.
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
