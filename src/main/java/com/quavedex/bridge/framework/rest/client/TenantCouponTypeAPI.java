/*
 * Builds, without sending, the Operation objects for the tenant coupon type resource: single
 * create, list update and list patch, lookup by criteria, start and range, deactivation with a
 * reason, and icon picture get, upload, delete and metadata. Each method starts from a new
 * Operation, stamps a random UUID identifier, fixes URL, verb and list flag, then adds only the
 * parameters whose values are non-null, or a message body for writes. The calls are independent;
 * none reads or changes shared state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantCouponTypeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * 
 * Builds REST operations for the tenant coupon type endpoints.
 * 
 */
public class TenantCouponTypeAPI {
	/**
	 * 
	 * @param tenantCouponTypeDTO
	 * @return TenantCouponTypeDTO
	 * 
	 */
	public static Operation<TenantCouponTypeDTO> createTenantCouponType(TenantCouponTypeDTO tenantCouponTypeDTO) {
		// Create sends a single TenantCouponTypeDTO and expects one back, hence the FALSE list
		// flag below.
		Operation<TenantCouponTypeDTO> operation = new Operation<TenantCouponTypeDTO>(TenantCouponTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupontype/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// The body is attached even when the argument is null; no check guards it.
		operation.setMessage(tenantCouponTypeDTO);
		return operation;
	}
	/**
	 * 
	 * @param tenantCouponTypeDTO
	 * @return List<TenantCouponTypeDTO>
	 * 
	 */
	public static Operation<List<TenantCouponTypeDTO>> updateTenantCouponTypes(List<TenantCouponTypeDTO> tenantCouponTypeDTO) {
		// The element class is passed because a List class token cannot carry its type argument.
		Operation<List<TenantCouponTypeDTO>> operation = new Operation<List<TenantCouponTypeDTO>>(TenantCouponTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupontype/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		// The whole list goes out in one request; an empty list is still set as the message.
		operation.setMessage(tenantCouponTypeDTO);
		return operation;
	}
	/**
	 * 
	 * @param criteria
	 * @param start
	 * @param range
	 * @return List<TenantCouponTypeDTO>
	 * 
	 */
	public static Operation<List<TenantCouponTypeDTO>> getTenantCouponType(String criteria,Integer start,Integer range) {
		// Lookup: criteria, start and range each become a URI parameter only when present, so
		// calling with all nulls sends a bare GET to the base URL.
		Operation<List<TenantCouponTypeDTO>> operation = new Operation<List<TenantCouponTypeDTO>>(TenantCouponTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupontype/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}
		if (start != null) {
			// An Integer start of 0 is still sent as "0"; only null is skipped.
			operation.addUriParam("start", start + "");
		}
		if (range != null) {
			operation.addUriParam("range", range + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantCouponTypeId
	 * @param reason
	 * @return Object
	 * 
	 */
	public static Operation<Object> deactivateTenantCouponType(Integer tenantCouponTypeId,String reason) {
		// Deactivation passes tenantCouponTypeId and reason as URI parameters on a DELETE; no body
		// is set.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupontype/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (tenantCouponTypeId != null) {
			operation.addUriParam("tenantCouponTypeId", tenantCouponTypeId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}
	/**
	 * 
	 * @param tenantCouponTypeDTO
	 * @return List<TenantCouponTypeDTO>
	 * 
	 */
	public static Operation<List<TenantCouponTypeDTO>> patchTenantCouponTypes(List<TenantCouponTypeDTO> tenantCouponTypeDTO) {
		Operation<List<TenantCouponTypeDTO>> operation = new Operation<List<TenantCouponTypeDTO>>(TenantCouponTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantcoupontype/v1");
		// PATCH with the same list body and list flag as the PUT update above, on the same URL.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(tenantCouponTypeDTO);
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
		// Icon retrieval uses the iconpic sub-path and an Object response type.
		operation.setUrl("/api/tenantcoupontype/v1/iconpic");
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
		operation.setUrl("/api/tenantcoupontype/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The upload is the only method here using addParam, and the file is added without a null
		// check.
		operation.addParam("file", file);
		if (id != null) {
			// id is converted the same way as elsewhere, e.g. Long 12 becomes "12", but goes in as
			// a plain parameter rather than a URI parameter.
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
		// DELETE on the iconpic path shared with the get and set methods.
		operation.setUrl("/api/tenantcoupontype/v1/iconpic");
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
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Icon metadata has its own iconpicbasemetadata path and a CMSBaseMetadataObject response
		// type.
		operation.setUrl("/api/tenantcoupontype/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			// Number's toString decides the text: Integer 3 gives "3", Double 3.0 gives "3.0".
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
