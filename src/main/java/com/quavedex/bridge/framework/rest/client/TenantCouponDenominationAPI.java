/*
 * Static builders for the tenant coupon denomination resource: each returns a new Operation
 * carrying a response class token, a random identifier, a relative URL, an HTTP verb, a list flag,
 * and either a message body, URI parameters or, for the icon upload, plain parameters. Creation
 * sends one DTO, while the update and patch methods send a whole list and flag the result as a
 * list. Lookup takes criteria, start and range, and deactivation takes an id plus a reason.
 * Nothing is executed here and no state outlives a call.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantCouponDenominationDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 
 * Builds REST operations for the tenant coupon denomination endpoints.
 * 
 */
public class TenantCouponDenominationAPI {
	/**
	 * 
	 * @param tenantCouponDenominationDTO
	 * @return TenantCouponDenominationDTO
	 * 
	 */
	public static Operation<TenantCouponDenominationDTO> createTenantCouponDenomination(TenantCouponDenominationDTO tenantCouponDenominationDTO) {
		// Single-object create: both the response class and the message are one
		// TenantCouponDenominationDTO, and the list flag stays FALSE.
		Operation<TenantCouponDenominationDTO> operation = new Operation<TenantCouponDenominationDTO>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// No URI parameter is added; the DTO body is the whole request input, and it is set even
		// if null.
		operation.setMessage(tenantCouponDenominationDTO);
		return operation;
	}
	/**
	 * 
	 * @param tenantCouponDenominationDTO
	 * @return List<TenantCouponDenominationDTO>
	 * 
	 */
	public static Operation<List<TenantCouponDenominationDTO>> updateTenantCouponDenominations(List<TenantCouponDenominationDTO> tenantCouponDenominationDTO) {
		// Erasure forces the element class TenantCouponDenominationDTO.class here even though the
		// Operation is typed as a List.
		Operation<List<TenantCouponDenominationDTO>> operation = new Operation<List<TenantCouponDenominationDTO>>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		// TRUE because both the message sent and the expected result are lists;
		// patchTenantCouponDenominations below repeats this setup with PATCH instead of PUT.
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(tenantCouponDenominationDTO);
		return operation;
	}
	/**
	 * 
	 * @param criteria
	 * @param start
	 * @param range
	 * @return List<TenantCouponDenominationDTO>
	 * 
	 */
	public static Operation<List<TenantCouponDenominationDTO>> getTenantCouponDenomination(String criteria,Integer start,Integer range) {
		// GET on the base URL returning a list; criteria, start and range are each sent only when
		// non-null, so all nulls give a bare GET.
		Operation<List<TenantCouponDenominationDTO>> operation = new Operation<List<TenantCouponDenominationDTO>>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		if (start != null) {
			// start and range are sent as given, e.g. start 20 and range 10 become "20" and "10";
			// no bounds are checked here, so negative values pass through unchanged.
			operation.addUriParam("start", start + "");
		}
		if (range != null) {
			operation.addUriParam("range", range + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantCouponDenominationId
	 * @param reason
	 * @return Object
	 * 
	 */
	public static Operation<Object> deactivateTenantCouponDenomination(Integer tenantCouponDenominationId,String reason) {
		// Deactivation reuses the base URL with DELETE and carries its inputs only as URI
		// parameters, with no body.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupondenomination/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (tenantCouponDenominationId != null) {
			operation.addUriParam("tenantCouponDenominationId", tenantCouponDenominationId + "");
		}
		if (reason != null) {
			// The null guard matters: without it, null + "" would send the literal text "null".
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantCouponDenominationDTO
	 * @return List<TenantCouponDenominationDTO>
	 * 
	 */
	public static Operation<List<TenantCouponDenominationDTO>> patchTenantCouponDenominations(List<TenantCouponDenominationDTO> tenantCouponDenominationDTO) {
		Operation<List<TenantCouponDenominationDTO>> operation = new Operation<List<TenantCouponDenominationDTO>>(TenantCouponDenominationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupondenomination/v1");
		// Same URL, body and list flag as the PUT update; only the verb differs.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(tenantCouponDenominationDTO);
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
		// Icon picture retrieval on the iconpic sub-path, typed as Object since no DTO is bound to
		// the response.
		operation.setUrl("/api/tenantcoupondenomination/v1/iconpic");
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
		operation.setUrl("/api/tenantcoupondenomination/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file goes through addParam unconditionally, and id also via addParam, whereas the
		// get and delete icon methods use addUriParam.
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
		operation.setUrl("/api/tenantcoupondenomination/v1/iconpic");
		// DELETE on the same iconpic path as the get and set methods, keyed only by the optional
		// id.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param id
	 * @return CMSBaseMetadataObject
	 * 
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		// Metadata about the icon comes from a separate iconpicbasemetadata path and is typed as
		// CMSBaseMetadataObject.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupondenomination/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			// Any Number subclass is accepted; Long 5 is sent as "5", while Double 5.0 would be
			// sent as "5.0".
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
