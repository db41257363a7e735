/*
 * Builds Operation descriptions for attachments that belong to an MTA instance's feedback, under
 * /api/mtainstance/feedback/attachment/v1 and its metadata, all, master and iconpic paths. Each
 * static method creates a new Operation with a random UUID, a URL, an HTTP method and a list flag.
 * It then adds mtaInstanceId, feedbackId and attachmentId as URI parameters when they are
 * non-null. Uploads attach the File through addParam, and no DTO message is set anywhere in this
 * class. List calls take the instance and feedback ids, and single-attachment calls also take
 * attachmentId.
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

public class MaterialTransformationActivityInstanceFeedbackAttachmentAPI {

	/**
	 * No attachmentId is passed because this POST creates an attachment whose result is typed as
	 * AttachmentDTO; only the ids are null-checked, so the file is added even when it is null.
	 */
	public static Operation<AttachmentDTO> createMTAIFeedbackAttachment(Integer mtaInstanceId, Integer feedbackId, File file){
		Operation<AttachmentDTO> operation= new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		operation.addParam("file", file);
		return operation;
	}
	
	/**
	 * Uses the same base URL as create but with PUT, and adds attachmentId to name an existing
	 * attachment; for example, ids 5, 9 and 12 become the parameters "5", "9" and "12".
	 */
	public static Operation<AttachmentDTO> updateMTAIAttachmentAttachment(Integer mtaInstanceId, Integer feedbackId, Integer attachmentId, File file){
		Operation<AttachmentDTO> operation= new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		if(attachmentId!=null)operation.addUriParam("attachmentId",""+attachmentId);
		operation.addParam("file", file);
		return operation;
	}
	
	/**
	 * Typed Operation<Object> rather than AttachmentDTO; metadata for the same three ids is built
	 * separately by getMTAIFeedbackAttachmentMetadata.
	 */
	public static Operation<Object> getMTAIFeedbackAttachment(Integer mtaInstanceId, Integer feedbackId, Integer attachmentId){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		if(attachmentId!=null)operation.addUriParam("attachmentId",""+attachmentId);
		return operation;
	}
	
	/**
	 * Takes the same three parameters as the GET and differs only in method, so a DELETE built
	 * with a null attachmentId carries just the two parent ids.
	 */
	public static Operation<Object> deleteMTAIFeedbackAttachment(Integer mtaInstanceId, Integer feedbackId, Integer attachmentId){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		if(attachmentId!=null)operation.addUriParam("attachmentId",""+attachmentId);
		return operation;
	}
	
	/**
	 * Targets the /metadata subpath with the same id triple as getMTAIFeedbackAttachment, with the
	 * result typed to CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getMTAIFeedbackAttachmentMetadata(Integer mtaInstanceId, Integer feedbackId, Integer attachmentId){
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1/metadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		if(attachmentId!=null)operation.addUriParam("attachmentId",""+attachmentId);
		return operation;
	}
	
	/**
	 * The /all path is paired with the list flag set to true. AttachmentDTO.class serves as the
	 * element type token because Java cannot write a generic List class literal.
	 */
	public static Operation<List<AttachmentDTO>> getMTAIFeedbackAttachments(Integer mtaInstanceId, Integer feedbackId){
		Operation<List<AttachmentDTO>> operation= new Operation<List<AttachmentDTO>>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		return operation;
	}
	
	/**
	 * Takes no arguments and adds no parameters, so every call yields the same URL and method and
	 * differs only in the random identifier; here the path places master before v1.
	 */
	public static Operation<AttachmentMasterDTO> getMTAIFeedbackAttachmentMaster(){
		Operation<AttachmentMasterDTO> operation= new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		return operation;
	}
	
	/**
	 * The iconpic builders match those in the instance and feedback clients in this document and
	 * differ only in the base path.
	 */
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
	
	/**
	 * Both the file and the id go through addParam; the id is skipped when null, while the file is
	 * added unconditionally.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if(id!=null)operation.addParam("id",""+id);
		return operation;
	}
	
	/**
	 * For example, id 7 yields a DELETE on the iconpic path with the parameter id="7".
	 */
	public static Operation<Object> deleteIconPic(Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
	
	/**
	 * Reads from the iconpicbasemetadata path, with the result typed to CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
}
