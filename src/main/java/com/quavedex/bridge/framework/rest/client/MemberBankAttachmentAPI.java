/*
 * Builds request descriptors, without sending them, for the attachment endpoints under a person
 * bank detail. It covers upload, fetch, replace, delete, metadata, listing, master data and an
 * icon picture. Every method is static and keeps no state. Each one makes a new Operation and
 * gives it a fresh random identifier, a fixed URL, an HTTP method and a list flag, then attaches
 * any non-null identifiers and any file. The caller owns the returned Operation and decides when
 * to execute it, so the methods can be called in any order.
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

public class MemberBankAttachmentAPI {

	/**
	 * Uploads a new attachment with a POST to the shared attachment URL. The owning bank detail id
	 * goes as a URI parameter, the file goes as a body parameter, and a single AttachmentDTO is
	 * expected back.
	 */
	public static Operation<AttachmentDTO> createMemberBankAttachment(Integer personBankDetailId, File file) {
		Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
		// A fresh random UUID is made on each call, so two operations built from identical
		// arguments still carry distinct identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		// A null id leaves the parameter off entirely rather than sending the text null; every
		// optional identifier in this class follows the same rule.
		if (null != personBankDetailId) {
			// String concatenation renders the Integer in decimal, so 42 becomes "42".
			operation.addUriParam("personBankDetailId", "" + personBankDetailId);
		}

		// The file is added without a null check, unlike the identifiers.
		operation.addParam("file", file);

		return operation;
	}

	/**
	 * Uses the same URL as create, but as a GET with both ids; the response class is Object, so no
	 * DTO type is named for the returned content.
	 */
	public static Operation<Object> getMemberBankAttachment(Integer personBankDetailId, Integer attachmentId) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != personBankDetailId) {
			operation.addUriParam("personBankDetailId", "" + personBankDetailId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		return operation;
	}

	/**
	 * Replaces an attachment's file with a PUT to the shared URL, sending both ids as URI
	 * parameters and the new file as a body parameter.
	 */
	public static Operation<AttachmentDTO> updateMemberBankAttachment(Integer personBankDetailId,
			Integer attachmentId, File file) {
		Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		if (null != personBankDetailId) {
			operation.addUriParam("personBankDetailId", "" + personBankDetailId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		operation.addParam("file", file);

		return operation;
	}

	/**
	 * Sends a DELETE to the shared URL, and the response is typed only as Object.
	 */
	public static Operation<Object> deleteMemberBankAttachment(Integer personBankDetailId, Integer attachmentId) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != personBankDetailId) {
			operation.addUriParam("personBankDetailId", "" + personBankDetailId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		return operation;
	}

	/**
	 * Metadata has its own metadata path and is read as a CMSBaseMetadataObject rather than
	 * through the attachment URL.
	 */
	public static Operation<CMSBaseMetadataObject> getMemberBankAttachmentMetadata(Integer personBankDetailId,
			Integer attachmentId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/metadata/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != personBankDetailId) {
			operation.addUriParam("personBankDetailId", "" + personBankDetailId);
		}
		if (null != attachmentId) {
			operation.addUriParam("attachmentId", "" + attachmentId);
		}

		return operation;
	}

	/**
	 * The declared type is a List, but the Operation is built with the element class
	 * AttachmentDTO.
	 */
	public static Operation<List<AttachmentDTO>> getMemberBankAttachments(Integer personBankDetailId) {
		Operation<List<AttachmentDTO>> operation = new Operation<>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/all/v1");
		operation.setMethod(HttpRequestMethod.GET);
		// Setting the list flag to true marks the response as a list of AttachmentDTO elements.
		operation.setIsListMessage(true);
		if (null != personBankDetailId) {
			operation.addUriParam("personBankDetailId", "" + personBankDetailId);
		}

		return operation;
	}

	/**
	 * Takes no arguments, so the request carries no parameters.
	 */
	public static Operation<AttachmentMasterDTO> getMemberBankAttachmentMaster() {
		Operation<AttachmentMasterDTO> operation = new Operation<>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Unlike the get and delete icon methods, this one adds the id with addParam next to the file
	 * rather than as a URI parameter.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		operation.addParam("file", file);

		if (null != id) {
			// Because id is a Number, concatenation follows its own toString, so an Integer 7
			// gives "7" while a Double 7.0 gives "7.0".
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/personbankdetail/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
