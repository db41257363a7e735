package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/** 
	<pre>
	Service class to generate URL and header for the bank attachment operations
	Rest Url="/api/ie/personbankdetail/attachment"
	</pre>
**/
public class IEbankattachmentAPI {

	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1'
	* This operation removes the specified attachment associated with an IE Banking detail. 
	* </pre>
	*/
	public static Operation<Object> deleteIEBankAttachment(Integer personBankDetailId, Integer attachmentId) {
		// Each id is added only when non-null, and independently of the other, so a call with one
		// null id sends just the other. The metadata and get calls follow the same two-param
		// pattern.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(personBankDetailId != null) {
			operation.addUriParam("personBankDetailId", ""+personBankDetailId);
		}
		if(attachmentId != null) {
			operation.addUriParam("attachmentId", ""+attachmentId);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/metadata/v1'
	* This operation returns the attachment metadata for the specified attachment associated with 
	* an IE Banking detail. 
	* </pre>
	*/
	public static Operation<CMSBaseMetadataObject> getIEBankAttachmentMetadata(Integer personBankDetailId, Integer attachmentId) {
		// Same ids as the download call but a separate metadata path, and the reply is typed as
		// CMSBaseMetadataObject.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/metadata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(personBankDetailId != null) {
			operation.addUriParam("personBankDetailId", ""+personBankDetailId);
		}
		if(attachmentId != null) {
			operation.addUriParam("attachmentId", ""+attachmentId);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/master/v1'
	* This operation returns the master object for the attachments of an IE Banking detail. 
	* </pre>
	*/
	public static Operation<AttachmentMasterDTO> getIEBankAttachmentMaster() {
		// Takes no id, so the request built is the same on every call.
		Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1'
	* This operation adds a attachment for a given personBankDetailId. 
	* </pre>
	*/
	public static Operation<AttachmentDTO> createIEBankAttachment(Integer personBankDetailId,File file) {
		// Create (POST) and update (PUT) share this URL; update also sends attachmentId.
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(personBankDetailId != null) {
			operation.addUriParam("personBankDetailId", ""+personBankDetailId);
		}
		// The file is added unconditionally, so a null file still reaches addParam, while a null
		// personBankDetailId is simply omitted.
		operation.addParam("file",file);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1'
	* This operation updates a attachment for a given personBankDetailId. 
	* </pre>
	*/
	public static Operation<AttachmentDTO> updateIEBankAttachment(Integer personBankDetailId,Integer attachmentId,File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		if(personBankDetailId != null) {
			operation.addUriParam("personBankDetailId", ""+personBankDetailId);
		}
		if(attachmentId != null) {
			operation.addUriParam("attachmentId", ""+attachmentId);
		}
		operation.addParam("file",file);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1'
	* This operation returns the specified attachment for an IE Banking detail. 
	* </pre>
	*/
	public static Operation<Object> getIEBankAttachment(Integer personBankDetailId, Integer attachmentId) {
		// Returns Object, unlike the metadata call that types its reply; both take the same two
		// ids.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(personBankDetailId != null) {
			operation.addUriParam("personBankDetailId", ""+personBankDetailId);
		}
		if(attachmentId != null) {
			operation.addUriParam("attachmentId", ""+attachmentId);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/all/v1'
	* This operation returns all the attachments for an IE Banking detail. 
	* </pre>
	*/
	public static Operation<List<AttachmentDTO>> getIEBankAttachments(Integer personBankDetailId) {
		// Element class plus the TRUE list flag mean the reply is treated as a list of
		// AttachmentDTO, since the List class literal cannot carry its type argument.
		Operation<List<AttachmentDTO>> operation = new Operation<List<AttachmentDTO>>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/all/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(personBankDetailId != null) {
			operation.addUriParam("personBankDetailId", ""+personBankDetailId);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1/iconpicbasemetadata'
	* This operation fetches base metadata of the icon file associated with an attachment.
	* </pre>
	*/
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		// The icon paths put v1 before the suffix, while metadata, master and all put it last;
		// keep each path exactly as written.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1/iconpic'
	* This operation fetches the icon file associated with an attachment.
	* </pre>
	*/
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1/iconpic'
	* This operation uploads the icon file for an attachment.
	* </pre>
	*/
	public static Operation<Object> setIconpic(File file,Number id) {
		// id goes through addParam beside the file rather than addUriParam as in getIconpic and
		// deleteIconPic, and the file has no null guard.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file",file);
		if(id != null) {
			operation.addParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/ie/personbankdetail/attachment/v1/iconpic'
	* This operation removes the icon file associated with an attachment.
	* </pre>
	*/
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ie/personbankdetail/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
}
