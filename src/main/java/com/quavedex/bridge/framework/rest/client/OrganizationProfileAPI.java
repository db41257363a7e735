/*
 * Builds request descriptions for the profiles of an organization and for a profile icon picture.
 * Each static method creates an Operation with a fresh random UUID identifier, then sets the URL,
 * HTTP method and list flag. It fills in the message, a file, or the non-null arguments. The
 * profile operations share one URL, are scoped by the organizationId parameter and differ by HTTP
 * method. The icon operations use their own paths keyed by a separate numeric id, and no state is
 * shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.OrgProfileDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrganizationProfileAPI {
	/**
	 * Paged read of profiles. Each parameter is added only when its argument is non-null, so
	 * getOrgProfile(5, null, 1, 10) sends organizationId=5, start=1 and range=10 and no criteria.
	 */
	public static Operation<List<OrgProfileDTO>> getOrgProfile(Integer id , String criteria , Integer pageNo , Integer pageSize){
		Operation<List<OrgProfileDTO>> operation = new Operation<>(OrgProfileDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		if(criteria != null){
		operation.addUriParam("criteria", criteria +"");
		}
		if(pageNo != null){
		operation.addUriParam("start", pageNo +"");
		}
		if(pageSize != null){
		operation.addUriParam("range", pageSize +"");
		}
		return operation;
	}
	
	/**
	 * Whole-list PUT. The element class goes to the constructor, and the TRUE flag matches the
	 * List type of the message and the result.
	 */
	public static Operation<List<OrgProfileDTO>> updateOrgProfiles(Integer id , List<OrgProfileDTO> message){
		Operation<List<OrgProfileDTO>> operation = new Operation<>(OrgProfileDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * A DELETE that names both the organization and the profile; reason is sent as a URI parameter
	 * and dropped when null.
	 */
	public static Operation<Object> deactivateOrgProfile(Integer id , Integer orgProfileId , String reasonToDeactivate){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		if(orgProfileId != null){
		operation.addUriParam("orgProfileId", orgProfileId +"");
		}
		if(reasonToDeactivate != null){
		operation.addUriParam("reason", reasonToDeactivate +"");
		}
		return operation;
	}
	
	/**
	 * Differs from updateOrgProfiles only in using the PATCH method.
	 */
	public static Operation<List<OrgProfileDTO>> patchOrgProfiles(Integer id , List<OrgProfileDTO> message){
		Operation<List<OrgProfileDTO>> operation = new Operation<>(OrgProfileDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * Creates one profile under the organization given by id; the list flag is FALSE because a
	 * single DTO is sent and returned.
	 */
	public static Operation<OrgProfileDTO> createOrgProfile(Integer id , OrgProfileDTO message){
		Operation<OrgProfileDTO> operation = new Operation<>(OrgProfileDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * The icon id is a Number, so its string form follows its type: 12 becomes "12" and 12.5
	 * becomes "12.5".
	 */
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Here id is added with addParam next to the file, not with addUriParam as in the get and
	 * delete icon builders.
	 */
	public static Operation<Object> setIconpic(File file , Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1/iconpic");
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
		operation.setUrl("/api/organization/orgprofile/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Icon metadata comes from the iconpicbasemetadata path and is typed as CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
}
