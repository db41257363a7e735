/*
 * Builds Operation descriptions for attachments on production-process-instance feedback, plus an
 * icon picture under the same base path. None of the methods sends a request; each returns a new
 * Operation carrying a random UUID, path, verb, list flag and parameters. A single attachment is
 * addressed by three URI parameters: instance id, feedback id and attachment id. The attachment id
 * is left out by the calls that act on a feedback entry as a whole, creation and listing. Uploads
 * add the file through addParam next to those URI parameters. The class keeps no state, so calls
 * may be made in any order.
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

public class ProductionProcessInstanceFeedbackAttachmentAPI {

	/**
	 * Creation names only the instance and the feedback entry, with no attachment id. The response
	 * is typed as a single AttachmentDTO.
	 */
	public static Operation<AttachmentDTO> createPPIFeedbackAttachment(Integer productionProcessInstanceId,
			Integer feedbackId, File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// Null ids are dropped rather than sent as "null". For example, instance 5 with feedback
		// null yields only productionProcessInstanceId="5".
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (feedbackId != null)
			operation.addUriParam("feedbackId", "" + feedbackId);
		// The file is attached after the URI parameters and is added even when null, because no
		// check guards it.
		operation.addParam("file", file);
		return operation;
	}

	public static Operation<Object> getPPIFeedbackAttachment(Integer productionProcessInstanceId, Integer feedbackId,
			Integer attachmentId) {
		// This call is declared with Object rather than a DTO type, unlike create and update,
		// which use AttachmentDTO.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (feedbackId != null)
			operation.addUriParam("feedbackId", "" + feedbackId);
		if (attachmentId != null)
			operation.addUriParam("attachmentId", "" + attachmentId);
		return operation;
	}

	/**
	 * It uses the same three identifiers as get and delete, plus the replacement file. It goes to
	 * the same path as creation but with PUT instead of POST.
	 */
	public static Operation<AttachmentDTO> updatePPIAttachmentAttachment(Integer productionProcessInstanceId,
			Integer feedbackId, Integer attachmentId, File file) {
		Operation<AttachmentDTO> operation = new Operation<AttachmentDTO>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (feedbackId != null)
			operation.addUriParam("feedbackId", "" + feedbackId);
		if (attachmentId != null)
			operation.addUriParam("attachmentId", "" + attachmentId);
		operation.addParam("file", file);
		return operation;
	}

	/**
	 * Deletion carries only the three identifiers; no body or file is set.
	 */
	public static Operation<Object> deletePPIFeedbackAttachment(Integer productionProcessInstanceId, Integer feedbackId,
			Integer attachmentId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (feedbackId != null)
			operation.addUriParam("feedbackId", "" + feedbackId);
		if (attachmentId != null)
			operation.addUriParam("attachmentId", "" + attachmentId);
		return operation;
	}

	/**
	 * It shares the three identifiers of getPPIFeedbackAttachment but targets the /metadata
	 * sub-path. The result is typed CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getPPIFeedbackAttachmentMetadata(
			Integer productionProcessInstanceId, Integer feedbackId, Integer attachmentId) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1/metadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (feedbackId != null)
			operation.addUriParam("feedbackId", "" + feedbackId);
		if (attachmentId != null)
			operation.addUriParam("attachmentId", "" + attachmentId);
		return operation;
	}

	public static Operation<List<AttachmentDTO>> getPPIFeedbackAttachments(Integer productionProcessInstanceId,
			Integer feedbackId) {
		// The element class is AttachmentDTO and the list flag is TRUE. The /all sub-path is keyed
		// only by instance and feedback id, so it covers all attachments of one feedback entry
		// rather than a single attachment.
		Operation<List<AttachmentDTO>> operation = new Operation<List<AttachmentDTO>>(AttachmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (feedbackId != null)
			operation.addUriParam("feedbackId", "" + feedbackId);
		return operation;
	}

	/**
	 * Takes no arguments and adds no parameters. Its path puts the version segment after "master",
	 * so it does not sit under the attachment v1 path the other calls use.
	 */
	public static Operation<AttachmentMasterDTO> getPPIFeedbackAttachmentMaster() {
		Operation<AttachmentMasterDTO> operation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/master/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}

	/**
	 * The icon calls address their target with one id parameter instead of the three attachment
	 * identifiers.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	/**
	 * The upload adds both the file and the id through addParam, so the id is not a URI parameter
	 * here. This differs from getIconpic and deleteIconPic.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		// The id is converted by concatenation, so a Double id of 3.0 is added as "3.0" rather
		// than "3".
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	/**
	 * It differs from getIconpic only in the iconpicbasemetadata path and the
	 * CMSBaseMetadataObject result type.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/feedback/attachment/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

}
