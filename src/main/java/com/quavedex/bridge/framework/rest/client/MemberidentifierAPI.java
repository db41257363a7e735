/*
 * Builds request descriptors for the attachment endpoints under a person identifier, following the
 * same pattern as the bank detail attachment builders. It covers upload, fetch, replace, delete,
 * metadata, listing, master data and an icon picture. Each static method makes a new Operation
 * with a random identifier, a fixed URL, an HTTP method and a list flag. It then adds each
 * identifier only when non-null, and adds the file where one is taken. No fields are shared, so
 * calls are independent, and running the returned Operation is the caller's job.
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

public class MemberidentifierAPI {

	/**
	 * Creates an attachment with a POST: personIdentifierId goes as a URI parameter, the file goes
	 * as a body parameter, and a single AttachmentDTO is expected back.
	 */
	public static Operation<AttachmentDTO> createMemberIdentifierAttachment(Integer personIdentifierId, File file) {
		Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
		// Each call draws a new random UUID, so the identifier never carries over from an earlier
		// operation.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		// Null means the parameter is omitted, not sent as "null".
		if (null != personIdentifierId) {
			// Concatenation turns the Integer into its decimal text, for example 15 into "15".
			operation.addUriParam("personIdentifierId", "" + personIdentifierId);
		}

		// Only the identifiers are null-checked; the file is added as given.
		operation.addParam("file", file);

		return operation;
	}

	/**
	 * Sends a GET to the attachment URL with both ids; the result is typed as Object rather than
	 * as a DTO.
	 */
	public static Operation<Object> getMemberIdentifierAttachment(Integer personIdentifierId, Integer attachmentId) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != personIdentifierId) {
			operation.addUriParam("personIdentifierId", "" + personIdentifierId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		return operation;
	}

	/**
	 * Replaces the stored file with a PUT, sending both ids as URI parameters and the new file as
	 * a body parameter; the response is an AttachmentDTO.
	 */
	public static Operation<AttachmentDTO> updateMemberIdentifierAttachment(Integer personIdentifierId,
			Integer attachmentId, File file) {
		Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		if (null != personIdentifierId) {
			operation.addUriParam("personIdentifierId", "" + personIdentifierId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		operation.addParam("file", file);

		return operation;
	}

	/**
	 * Sends a DELETE to the same URL with both ids as URI parameters.
	 */
	public static Operation<Object> deleteMemberIdentifierAttachment(Integer personIdentifierId, Integer attachmentId) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != personIdentifierId) {
			operation.addUriParam("personIdentifierId", "" + personIdentifierId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		return operation;
	}

	/**
	 * Metadata is fetched from the separate metadata path and mapped to CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getMemberIdentifierAttachmentMetadata(Integer personIdentifierId,
			Integer attachmentId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/metadata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != personIdentifierId) {
			operation.addUriParam("personIdentifierId", "" + personIdentifierId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		return operation;
	}

	/**
	 * Builds the Operation from the element class AttachmentDTO and sets the list flag to true,
	 * which is how the list response is described.
	 */
	public static Operation<List<AttachmentDTO>> getMemberIdentifierAttachments(Integer personIdentifierId) {
		Operation<List<AttachmentDTO>> operation = new Operation<>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/all/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if (null != personIdentifierId) {
			operation.addUriParam("personIdentifierId", "" + personIdentifierId);
		}

		return operation;
	}

	/**
	 * Sends a GET with no parameters to the master path.
	 */
	public static Operation<AttachmentMasterDTO> getMemberIdentifierAttachmentMaster() {
		Operation<AttachmentMasterDTO> operation = new Operation<>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * This method takes the file, which is always added, and sends id through addParam instead of
	 * as a URI parameter.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		operation.addParam("file", file);

		if (null != id) {
			// Since id is a Number, its own toString decides the text, so a Long 9 becomes "9" and
			// a Double 9.5 becomes "9.5".
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Reads icon metadata from the iconpicbasemetadata path, adding id only when non-null.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personidentifier/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
