/*
 * Builds request descriptions for the tenant asset master endpoints under
 * /api/tenantassetmaster/v1 and its icon picture sub-paths. Each factory makes a new Operation
 * with a fresh random UUID identifier and a relative URL. It sets the HTTP method and a list flag,
 * then adds a body or optional query parameters from its arguments before returning the Operation
 * unsent. Create takes a single DTO, while update and patch take a list, so the flag differs
 * between them. The calls share no state and may be made in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantAssetMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TenantAssetMasterAPI { 

	
	/**
	 * Service Operation to create Tenant Asset Master
	 */
	public static Operation<TenantAssetMasterDTO> createTenantAssetMaster(TenantAssetMasterDTO dto) {
		// Single DTO body with the list flag FALSE; this contrasts with updateTenantAssetMasters,
		// which sends a list.
		Operation<TenantAssetMasterDTO> operation= new Operation<TenantAssetMasterDTO>(TenantAssetMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to update Tenant Asset Masters
	 */
	public static Operation<List<TenantAssetMasterDTO>> updateTenantAssetMasters(List<TenantAssetMasterDTO> dto) {
		// The constructor gets the element type TenantAssetMasterDTO.class; the TRUE list flag
		// marks both the list body and the reply as lists.
		Operation<List<TenantAssetMasterDTO>> operation= new Operation<List<TenantAssetMasterDTO>>(TenantAssetMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to get Tenant Asset master
	 */
	public static Operation<List<TenantAssetMasterDTO>> getTenantAssetMaster(String criteria,Integer start,Integer range) {
		Operation<List<TenantAssetMasterDTO>> operation= new Operation<List<TenantAssetMasterDTO>>(TenantAssetMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// criteria is added as the same text it holds, while start and range become decimal text.
		// For example, criteria "x", start 0 and range 50 add "x", "0" and "50", and any null
		// argument is left out.
		if(criteria!=null){
			operation.addUriParam("criteria", ""+criteria);
		}
		if(start!=null){
			operation.addUriParam("start", ""+start);
		}
		if(range!=null){
			operation.addUriParam("range", ""+range);
		}
		return operation;
	}
	/**
	 * Service Operation to deactivate Tenant Asset Master
	 */
	public static Operation<Object> deactivateTenantAssetMaster(Integer tenantAssetMasterId,String reason) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1");
		// DELETE to the base URL; the id and reason travel only as optional query parameters, and
		// the reply type is Object.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(tenantAssetMasterId!=null){
			operation.addUriParam("tenantAssetMasterId", ""+tenantAssetMasterId);
		}
		if(reason!=null){
			operation.addUriParam("reason", ""+reason);
		}
		return operation;
	}
	/**
	 * Service Operation to update Tenant Asset Master Partially
	 */
	public static Operation<List<TenantAssetMasterDTO>> patchTenantAssetMasters(List<TenantAssetMasterDTO> dto) {
		Operation<List<TenantAssetMasterDTO>> operation= new Operation<List<TenantAssetMasterDTO>>(TenantAssetMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1");
		// Identical to updateTenantAssetMasters except for PATCH in place of PUT.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to get Iconpic
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// With a null id, the GET is sent to the iconpic path with no query parameter.
		operation.setUrl("/api/tenantassetmaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Service Operation to set Iconpic
	 */
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Both parts go through addParam rather than addUriParam; the file has no null check, and
		// id is added only when non-null.
		operation.addParam("file", file);
		if(id!=null){
			operation.addParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Service Operation to delete Iconpic
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Same path as the other iconpic calls; the DELETE method alone identifies removal.
		operation.setUrl("/api/tenantassetmaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	/**
	 * Service Operation to get Iconpic base metadata
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		// Same id handling as getIconpic, but with the iconpicbasemetadata path and a
		// CMSBaseMetadataObject reply type.
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenantassetmaster/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
}
