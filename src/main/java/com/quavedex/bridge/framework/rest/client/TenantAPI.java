/*
 * Builds request descriptions for the tenant endpoints under /api/tenant/v1, including the /all
 * listing and the icon picture sub-paths. Each factory returns a new Operation with a fresh random
 * UUID identifier, a relative URL, an HTTP method and a list flag. It adds optional query
 * parameters, a request header or a body from its arguments. Nothing is sent here and no state is
 * kept between calls, so every method can be used on its own in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TenantAPI { 

	/**
	 * Service Operation to get Tenant by ID or login name
	 */
	public static Operation<TenantDTO> getTenant(Integer tenantId,String tenantLoginName) {
		// The reply type is a single TenantDTO, and the list flag below is FALSE to match.
		Operation<TenantDTO> operation= new Operation<TenantDTO>(TenantDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// Both lookup keys are optional and independent. With both non-null, both are sent; with
		// both null, the GET carries no query parameters at all.
		if(tenantId!=null){
			operation.addUriParam("tenantId", ""+tenantId);
		}
		if(tenantLoginName!=null){
			operation.addUriParam("tenantLoginName", ""+tenantLoginName);
		}
		return operation;
	}
	/**
	 * Service Operation to create a Tenant
	 */
	public static Operation<TenantDTO> createTenant(String x_adminpass,TenantDTO dto) {
		Operation<TenantDTO> operation= new Operation<TenantDTO>(TenantDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// The X-ADMINPASS request header is added only for a non-null argument. The body is set
		// afterwards whether or not the header was added.
		if(x_adminpass!=null){
			operation.addRequestHeader("X-ADMINPASS", ""+x_adminpass);
		}
		operation.setMessage(dto);
		return operation;
	}
	/** 
	 * Service Operation to update Tenant
	 */
	public static Operation<TenantDTO> updateTenant(TenantDTO dto) {
		Operation<TenantDTO> operation= new Operation<TenantDTO>(TenantDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// PUT to the same URL as getTenant and createTenant, with the tenant carried only in the
		// body; no id parameter is added.
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to get Tenant list all
	 */
	public static Operation<List<TenantDTO>> getAllTenants(Integer start,Integer range,Boolean includeInactive) {
		// The constructor gets TenantDTO.class as the element type, while the list flag marks the
		// reply as a list of them.
		Operation<List<TenantDTO>> operation= new Operation<List<TenantDTO>>(TenantDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(start!=null){
			operation.addUriParam("start", ""+start);
		}
		if(range!=null){
			operation.addUriParam("range", ""+range);
		}
		// A Boolean is added as text, so TRUE becomes "true" and FALSE becomes "false"; a null
		// leaves the flag out.
		if(includeInactive!=null){
			operation.addUriParam("includeInactive", ""+includeInactive);
		}
		return operation;
	}
	/**
	 * Service Operation to deactivate a Tenant
	 */
	public static Operation<Object> deactivateTenant() {
		// Takes no arguments, so the DELETE carries only the URL and method; this method adds no
		// identifier, header or body.
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}
	/**
	 * Service Operation to get Iconpic base metadata
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The reply type is CMSBaseMetadataObject, unlike getIconpic, which shares the id handling
		// but uses Object.
		operation.setUrl("/api/tenant/v1/iconpicbasemetadata");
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
		operation.setUrl("/api/tenant/v1/iconpic");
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
		operation.setUrl("/api/tenant/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// As in every setIconpic here, both parts go through addParam. The file has no null check,
		// while id is added only when non-null, as its toString text.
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
		operation.setUrl("/api/tenant/v1/iconpic");
		// Same path as getIconpic and setIconpic; only DELETE distinguishes this call.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
}
