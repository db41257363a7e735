/*
 * Builds request descriptions for the contract-version attachment endpoints and returns them
 * without sending anything. Each static method creates a new Operation typed with the expected
 * response class and gives it a random UUID identifier, a URL, an HTTP verb and a list flag. It
 * then adds the supplied arguments and returns the Operation. No state is shared between methods,
 * so they can be called in any order. Get, create, update and delete all use one attachment URL
 * and differ only by verb and parameters. Metadata, the full list, the master record and the icon
 * picture each have their own path.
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

public class ContractVersionAttachmentAPI {

	/**
	 * Reads one attachment, with Object as the response type, so no DTO class is attached. Either
	 * id may be null, and that parameter is then left out: contractVersionId 5 with attachmentId
	 * null adds only contractVersionId="5".
	 */
	public static Operation<Object> getContractVersionAttachment( Integer contractVersionId,  Integer attachmentId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		// A new random UUID is made on every call, so two operations built from identical
		// arguments still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(contractVersionId != null) {
				// Concatenating with "" turns the Integer into its decimal text, so 12 becomes
				// "12".
				operation.addUriParam("contractVersionId", ""+ contractVersionId);			
			}		
		
			if(attachmentId != null) {
				operation.addUriParam("attachmentId", ""+ attachmentId);			
			}		
		
		return operation;
	}

	/**
	 * Uploads a file as a new attachment with POST, and the result is read as AttachmentDTO.
	 */
	public static Operation<AttachmentDTO> createContractVersionAttachment( Integer contractVersionId,  File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(contractVersionId != null) {
				operation.addUriParam("contractVersionId", ""+ contractVersionId);			
			}		
		
			// Unlike the ids, the file goes through addParam rather than addUriParam and has no
			// null check, so a null File is still passed to the Operation.
			operation.addParam("file", file);		
		
		return operation;
	}

	/**
	 * Replaces an attachment's file with PUT on the same URL as create. Both ids become URI
	 * parameters, while the file goes through addParam as in create.
	 */
	public static Operation<AttachmentDTO> updateContractVersionAttachment( Integer contractVersionId,  Integer attachmentId,  File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(contractVersionId != null) {
				operation.addUriParam("contractVersionId", ""+ contractVersionId);			
			}		
		
			if(attachmentId != null) {
				operation.addUriParam("attachmentId", ""+ attachmentId);			
			}		
		
			operation.addParam("file", file);		
		
		return operation;
	}

	/**
	 * Uses the same URL and parameters as getContractVersionAttachment, so only the DELETE verb
	 * tells the two apart.
	 */
	public static Operation<Object> deleteContractVersionAttachment( Integer contractVersionId,  Integer attachmentId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(contractVersionId != null) {
				operation.addUriParam("contractVersionId", ""+ contractVersionId);			
			}		
		
			if(attachmentId != null) {
				operation.addUriParam("attachmentId", ""+ attachmentId);			
			}		
		
		return operation;
	}

	/**
	 * Uses the separate metadata path and expects a CMSBaseMetadataObject rather than the
	 * attachment content.
	 */
	public static Operation<CMSBaseMetadataObject> getContractVersionAttachmentMetadata( Integer contractVersionId,  Integer attachmentId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/metadata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(contractVersionId != null) {
				operation.addUriParam("contractVersionId", ""+ contractVersionId);			
			}		
		
			if(attachmentId != null) {
				operation.addUriParam("attachmentId", ""+ attachmentId);			
			}		
		
		return operation;
	}

	public static Operation<List<AttachmentDTO>> getContractVersionAttachments( Integer contractVersionId) {
		// The constructor receives AttachmentDTO.class, the element type, even though the declared
		// type is a List. This is the only method in the class that sets the list flag to TRUE.
		Operation<List<AttachmentDTO>> operation = new Operation<List<AttachmentDTO>>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/all/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		
			if(contractVersionId != null) {
				operation.addUriParam("contractVersionId", ""+ contractVersionId);			
			}		
		
		return operation;
	}

	/**
	 * Takes no arguments and adds no parameters, so the operation is just a GET on the master
	 * path.
	 */
	public static Operation<AttachmentMasterDTO> getContractVersionAttachmentMaster() {
		Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
		return operation;
	}

	/**
	 * The icon-picture methods take a Number id rather than an Integer. Concatenation uses the
	 * number's toString, so a Long 7 becomes "7" and a Double 7.0 becomes "7.0".
	 */
	public static Operation<Object> getIconpic( Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * Both file and id go through addParam here, unlike getIconpic and deleteIconPic, which add id
	 * as a URI parameter. The file is added even when null, and the id only when present.
	 */
	public static Operation<Object> setIconpic( File file,  Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		
			operation.addParam("file", file);		
		
			if(id != null) {
				operation.addParam("id", ""+ id);			
			}		
		
		return operation;
	}

	public static Operation<Object> deleteIconPic( Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * Icon metadata uses an iconpicbasemetadata segment after v1, while attachment metadata puts a
	 * metadata segment before v1.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

}
