/*
 * Builds request descriptions for a tenant's addresses under /api/tenant/address/v1 and for the
 * icon picture sub-paths. Each factory creates a new Operation with a fresh random UUID
 * identifier, sets the relative URL, HTTP method and list flag, and returns it unsent. Every
 * address call takes tenantId and adds it as a query parameter when it is non-null. Address ids,
 * reasons and address bodies are added alongside it. The icon picture calls take only a Number id,
 * plus a file for upload.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantAddressDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TenantAddressAPI { 


	/**
	 * Service Operation to get list of Tenant Addresses for a Tenant
	 */
	public static Operation<List<TenantAddressDTO>> getAllTenantAddresses(Integer tenantId) {
		// Element type TenantAddressDTO.class plus the list flag describe a list reply. With a
		// null tenantId, the GET goes out with no query parameters.
		Operation<List<TenantAddressDTO>> operation= new Operation<List<TenantAddressDTO>>(TenantAddressDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/address/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(tenantId!=null){
			operation.addUriParam("tenantId", ""+tenantId);
		}
		return operation;
	}
	/**
	 * Service Operation to deActivate Tenant Address
	 */
	public static Operation<Object> deActivateTenantAddress(Integer tenantAddressId,Integer tenantId,String reason) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/address/v1");
		// DELETE with up to three optional query parameters. For tenantAddressId=12, tenantId=3
		// and reason=null, only "12" and "3" are added, and reason is left out.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(tenantAddressId!=null){
			operation.addUriParam("tenantAddressId", ""+tenantAddressId);
		}
		if(tenantId!=null){
			operation.addUriParam("tenantId", ""+tenantId);
		}
		if(reason!=null){
			operation.addUriParam("reason", ""+reason);
		}
		return operation;
	}
	/**
	 * Service Operation to get Tenant Address 
	 */
	public static Operation<TenantAddressDTO> getTenantAddress(Integer tenantAddressId,Integer tenantId) {
		// Same URL as deActivateTenantAddress but with GET and a single TenantAddressDTO reply;
		// the two ids are optional in the same way.
		Operation<TenantAddressDTO> operation= new Operation<TenantAddressDTO>(TenantAddressDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/address/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(tenantAddressId!=null){
			operation.addUriParam("tenantAddressId", ""+tenantAddressId);
		}
		if(tenantId!=null){
			operation.addUriParam("tenantId", ""+tenantId);
		}
		return operation;
	}
	/**
	 * Service Operation to update Tenant Address 
	 */
	public static Operation<TenantAddressDTO> updateTenantAddress(Integer tenantId,TenantAddressDTO dto) {
		Operation<TenantAddressDTO> operation= new Operation<TenantAddressDTO>(TenantAddressDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/address/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// tenantId goes in the query while the address goes in the body; no separate address id
		// parameter is added.
		if(tenantId!=null){
			operation.addUriParam("tenantId", ""+tenantId);
		}
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to create Tenant Address 
	 */
	public static Operation<TenantAddressDTO> createTenantAddress(Integer tenantId,TenantAddressDTO dto) {
		Operation<TenantAddressDTO> operation= new Operation<TenantAddressDTO>(TenantAddressDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/address/v1");
		// Same URL and body handling as updateTenantAddress; only POST instead of PUT separates
		// creating from updating.
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(tenantId!=null){
			operation.addUriParam("tenantId", ""+tenantId);
		}
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to get Iconpic base metadata
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The reply type is CMSBaseMetadataObject, while the sibling icon calls use Object.
		operation.setUrl("/api/tenant/address/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	/**
	 * Service Operation to get Iconpic
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/address/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			// A Number id is added as its toString text, so Long 5 gives "5" and Double 5.0 gives
			// "5.0".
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
		operation.setUrl("/api/tenant/address/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// file and id are attached with addParam instead of addUriParam. The file is added even
		// when null, while a null id is skipped.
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
		// Shares the iconpic path with getIconpic and setIconpic; DELETE is what sets it apart.
		operation.setUrl("/api/tenant/address/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
}
