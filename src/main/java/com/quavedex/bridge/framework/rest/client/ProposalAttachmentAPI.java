/*
 * Builds Operation objects for proposal file attachments: upload, download, replace, delete, list
 * and metadata, plus a master-data call and icon picture calls. Every method makes a fresh
 * Operation with a random UUID identifier, then sets a URL under /api/proposal/attachment, the
 * HTTP method and the list flag before adding its arguments. Ids go through addUriParam, except in
 * setIconpic. File content goes through addParam, and no method here sets a message body. No state
 * is shared, so each call returns an independent object and the order of calls does not matter.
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

public class ProposalAttachmentAPI{

	/**
	 * upload one file attachment and associate it to a proposal
	 */
	public static Operation<AttachmentDTO> createProposalAttachment(Integer proposalId, File file) {
			// This is typed to AttachmentDTO, while the download below uses plain Object.
			Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1");
			operation.setMethod(HttpRequestMethod.POST);
			operation.setIsListMessage(Boolean.FALSE);
			// The proposal id is added only when non-null, but the file on the next line is added
			// unconditionally. A null file therefore reaches addParam as given.
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			operation.addParam("file", file);
			return operation;
	}

	/**
	 * download one file attachment for a given proposal
	 */
	public static Operation<Object> getProposalAttachment(Integer proposalId, Integer attachmentId) {
			// This is typed to plain Object, unlike the DTO types used by the upload and the
			// update.
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			// Both ids are optional here. For example, getProposalAttachment(12, null) adds only
			// proposalId=12, so the pair naming one attachment is complete only when both ids are
			// non-null.
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			if(attachmentId != null) operation.addUriParam("attachmentId", ""+attachmentId);
			return operation;
	}

	/**
	 * update an attachment
	 */
	public static Operation<AttachmentDTO> updateProposalAttachment(Integer proposalId, Integer attachmentId, File file) {
			Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.FALSE);
			// Both ids are URI parameters, while the replacement file travels through addParam.
			// This is the same split as in the upload.
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			if(attachmentId != null) operation.addUriParam("attachmentId", ""+attachmentId);
			operation.addParam("file", file);
			return operation;
	}

	/**
	 * delete an attachment
	 */
	public static Operation<Object> deleteProposalAttachment(Integer proposalId, Integer attachmentId) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			// A DELETE carries no body, so the two ids are its only input, and each is skipped
			// when null.
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			if(attachmentId != null) operation.addUriParam("attachmentId", ""+attachmentId);
			return operation;
	}

	/**
	 * Get the attachment meta data for the entity
	 */
	public static Operation<CMSBaseMetadataObject> getProposalAttachmentMetadata(Integer proposalId, Integer attachmentId) {
			Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			// The metadata call has its own /metadata suffix and reuses the same two-id scheme as
			// the download.
			operation.setUrl("/api/proposal/attachment/v1/metadata");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			if(attachmentId != null) operation.addUriParam("attachmentId", ""+attachmentId);
			return operation;
	}

	/**
	 * get all attachments of a given proposal
	 */
	public static Operation<List<AttachmentDTO>> getProposalAttachments(Integer proposalId) {
			// The /all suffix and the TRUE list flag set this call apart from the single download.
			// Only the proposal id narrows it, and a null id adds nothing.
			Operation<List<AttachmentDTO>> operation = new Operation<>(AttachmentDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1/all");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			if(proposalId != null) operation.addUriParam("proposalId", ""+proposalId);
			return operation;
	}

	/**
	 * get the attachment master data for proposals
	 */
	public static Operation<AttachmentMasterDTO> getProposalAttachmentMaster() {
			Operation<AttachmentMasterDTO> operation = new Operation<>(AttachmentMasterDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			// This URL places master before the version segment, unlike the other attachment URLs.
			// The call takes no arguments, so every operation built here differs only in its UUID.
			operation.setUrl("/api/proposal/attachment/master/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			return operation;
	}

	/**
	 * Get the icon pic for the entity
	 */
	public static Operation<Object> getIconpic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1/iconpic");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			// The id is turned into text through toString, so Long 3 gives "3" and Double 3.0
			// gives "3.0".
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Adds or replaces icon pic for the entity.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1/iconpic");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.FALSE);
			// Here both the file and the id go through addParam, whereas the other icon calls use
			// addUriParam for the id.
			operation.addParam("file", file);
			if(id != null) operation.addParam("id", ""+id);
			return operation;
	}

	/**
	 * Delete the existing icon pic for the entity
	 */
	public static Operation<Object> deleteIconPic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/proposal/attachment/v1/iconpic");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Get the base image meta data for the entity
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
			Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			// The call is typed to CMSBaseMetadataObject and takes the same single id as the icon
			// GET.
			operation.setUrl("/api/proposal/attachment/v1/iconpicbasemetadata");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

}
