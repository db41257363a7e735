/*
 * Builds request descriptions for organizations themselves and for their icon picture. Each static
 * method creates an Operation with a new random UUID identifier, then sets the URL, HTTP method
 * and list flag. It adds the message body, or the non-null arguments as parameters. Create, update
 * and patch take no organization id, so the only thing those requests carry about their target is
 * the DTOs in the body. Calls are independent and share no state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.OrganizationDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrganizationAPI {
	/**
	 * POST with one OrganizationDTO as the body and a single object expected back.
	 */
	public static Operation<OrganizationDTO> createOrganization(OrganizationDTO message){
		Operation<OrganizationDTO> operation = new Operation<>(OrganizationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * Bulk update. The list is the body, the constructor receives the element class, and the TRUE
	 * flag matches the List result type.
	 */
	public static Operation<List<OrganizationDTO>> updateOrganizations(List<OrganizationDTO> message){
		Operation<List<OrganizationDTO>> operation = new Operation<>(OrganizationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * A null reasonToDeactivate leaves out the reason parameter entirely rather than sending an
	 * empty value.
	 */
	public static Operation<Object> deactivateOrganization(Integer id , String reasonToDeactivate){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		if(reasonToDeactivate != null){
		operation.addUriParam("reason", reasonToDeactivate +"");
		}
		return operation;
	}
	
	/**
	 * Identical to updateOrganizations except that it uses PATCH.
	 */
	public static Operation<List<OrganizationDTO>> patchOrganizations(List<OrganizationDTO> message){
		Operation<List<OrganizationDTO>> operation = new Operation<>(OrganizationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * pageNo and pageSize map to the "start" and "range" parameters as given. For example, pageNo
	 * 0 and pageSize 50 send start=0 and range=50, and with all three arguments null the GET
	 * carries no parameters.
	 */
	public static Operation<List<OrganizationDTO>> getOrganization(String critera , Integer pageNo , Integer pageSize){
		Operation<List<OrganizationDTO>> operation = new Operation<>(OrganizationDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(critera != null){
		operation.addUriParam("criteria", critera +"");
		}
		if(pageNo != null){
		operation.addUriParam("start", pageNo +"");
		}
		if(pageSize != null){
		operation.addUriParam("range", pageSize +"");
		}
		return operation;
	}
	
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Here id travels as a plain parameter alongside the file, while getIconpic and deleteIconPic
	 * put it in the URI parameters.
	 */
	public static Operation<Object> setIconpic(File file , Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null){
		operation.addParam("id", id +"");
		}
		return operation;
	}
	
	public static Operation<Object> deleteIconPic(Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Reads the icon's metadata from the iconpicbasemetadata path rather than the image itself.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
}
