/*
 * Builds request descriptions for an organization profile's attachments and for an icon picture
 * under the same path. Each static method creates a fresh Operation, gives it a new random UUID as
 * its identifier, and sets a URL, an HTTP method and a list flag. It then copies only the non-null
 * arguments into the Operation as URI parameters, plain parameters or a file. The methods keep no
 * state and do not call each other, so they can be used in any order, and the returned Operation
 * is their only product.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrgProfileAttachmentAPI {
	/**
	 * Creates an attachment with a POST. orgProfileId is added only when id is non-null, but the
	 * file is always added under the key "file", even when it is null.
	 */
	public static Operation<AttachmentDTO> createOrgProfileAttachment(Integer id , File file){
		Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
		// A new random UUID on every call, so two operations built from the same arguments still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		// The Integer becomes text by string concatenation, so id 42 is passed as "42"; a null id
		// leaves the parameter out instead of sending "null".
		operation.addUriParam("orgProfileId", id +"");
		}
		operation.addParam("file", file);
		return operation;
	}
	
	/**
	 * The response is typed only as Object, so the caller has to interpret whatever body comes
	 * back.
	 */
	public static Operation<Object> getOrgProfileAttachment(Integer id , Integer attachmentId){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("orgProfileId", id +"");
		}
		if(attachmentId != null){
		operation.addUriParam("attachmentId", attachmentId +"");
		}
		return operation;
	}
	
	/**
	 * Uses the same URL as create and get and is told apart from them by PUT; both ids are
	 * optional, and the file goes under the key "file".
	 */
	public static Operation<AttachmentDTO> updateOrgProfileAttachment(Integer id , Integer attachmentId , File file){
		Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("orgProfileId", id +"");
		}
		if(attachmentId != null){
		operation.addUriParam("attachmentId", attachmentId +"");
		}
		operation.addParam("file", file);
		return operation;
	}
	
	public static Operation<Object> deleteOrgProfileAttachment(Integer id , Integer attachmentId){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("orgProfileId", id +"");
		}
		if(attachmentId != null){
		operation.addUriParam("attachmentId", attachmentId +"");
		}
		return operation;
	}
	
	/**
	 * Reads from a separate metadata path and expects a CMSBaseMetadataObject rather than the
	 * attachment content.
	 */
	public static Operation<CMSBaseMetadataObject> getOrgProfileAttachmentMetadata(Integer id , Integer attachmentId){
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/metadata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("orgProfileId", id +"");
		}
		if(attachmentId != null){
		operation.addUriParam("attachmentId", attachmentId +"");
		}
		return operation;
	}
	
	public static Operation<List<AttachmentDTO>> getOrgProfileAttachments(Integer id){
		// The constructor gets the element class, not List, so the TRUE list flag below is what
		// marks the response as a list of AttachmentDTO.
		Operation<List<AttachmentDTO>> operation = new Operation<>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/all/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("orgProfileId", id +"");
		}
		return operation;
	}
	
	/**
	 * Takes no arguments and adds no parameters; the whole request is the fixed master path with
	 * GET.
	 */
	public static Operation<AttachmentMasterDTO> getOrgProfileAttachmentMaster(){
		Operation<AttachmentMasterDTO> operation = new Operation<>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}
	
	/**
	 * Number instead of Integer lets any numeric id be passed; concatenation turns 7L into "7" but
	 * 3.0 into "3.0".
	 */
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Unlike the get and delete icon builders, which send id with addUriParam, this one sends it
	 * with addParam next to the file.
	 */
	public static Operation<Object> setIconpic(File file , Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1/iconpic");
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
		operation.setUrl("/api/organization/orgprofile/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Uses its own iconpicbasemetadata path to read the icon's metadata instead of the image.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/orgprofile/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
}
