/*
 * Builds request descriptions for the feedback entries under a customer issue registration action
 * reason, and for the icon picture attached to a feedback record. Every static method creates a
 * new Operation and stamps it with a random UUID. It then sets a fixed path under
 * /api/customerIssueRegActionReason/feedback/v1, an HTTP method and whether the payload is a list,
 * attaches whichever arguments are non-null, and returns the Operation without sending it. The
 * class holds no state, so calls do not depend on each other and can be made in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerIssueRegActionReasonFeedbackManagementAPI {

	public static Operation<FeedbackDTO> createFeedback(Integer customerIssueRegActionReasonId, FeedbackDTO dto) {
		// The Operation is typed by its response and given the single class FeedbackDTO, and
		// setIsListMessage(false) below marks that one object, not a list, is the body.
		Operation<FeedbackDTO> operation = new Operation<FeedbackDTO>(FeedbackDTO.class);
		// A fresh random UUID per call means two otherwise identical requests still carry
		// different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		// A null id leaves the parameter out entirely rather than adding it; any non-null value
		// becomes its decimal string, so 17 is added as "17".
		if (customerIssueRegActionReasonId != null) {
			operation.addUriParam("customerIssueRegActionReasonId", customerIssueRegActionReasonId + "");
		}

		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<FeedbackDTO>> updateFeedbacks(Integer customerIssueRegActionReasonId,
			List<FeedbackDTO> dto) {
		// For list operations the constructor still receives FeedbackDTO.class, the element type,
		// because a List class object cannot name its elements; setIsListMessage(true) tells the
		// Operation the body is a list of these.
		Operation<List<FeedbackDTO>> operation = new Operation<List<FeedbackDTO>>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);

		if (customerIssueRegActionReasonId != null) {
			operation.addUriParam("customerIssueRegActionReasonId", customerIssueRegActionReasonId + "");
		}

		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> deactivateFeedback(Integer customerIssueRegActionReasonId, Integer feedbackId,
			String reason) {
		// Deactivation sets no message body; the record is picked out only by parameters, and each
		// of the three is skipped when null, while an empty reason string is non-null and so is
		// still added.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (customerIssueRegActionReasonId != null) {
			operation.addUriParam("customerIssueRegActionReasonId", customerIssueRegActionReasonId + "");
		}

		if (feedbackId != null) {
			operation.addUriParam("feedbackId", feedbackId + "");
		}

		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}

		return operation;
	}

	public static Operation<List<FeedbackDTO>> patchFeedbacks(Integer customerIssueRegActionReasonId,
			List<FeedbackDTO> dto) {
		Operation<List<FeedbackDTO>> operation = new Operation<List<FeedbackDTO>>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		if (customerIssueRegActionReasonId != null) {
			operation.addUriParam("customerIssueRegActionReasonId", customerIssueRegActionReasonId + "");
		}

		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Filtering and paging are all optional; a start of 0 is non-null and is still added as "0",
	 * whereas a null start is omitted.
	 */
	public static Operation<List<FeedbackDTO>> getFeedback(Integer customerIssueRegActionReasonId, String criteria,
			Integer start, Integer range) {
		Operation<List<FeedbackDTO>> operation = new Operation<List<FeedbackDTO>>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);

		if (customerIssueRegActionReasonId != null) {
			operation.addUriParam("customerIssueRegActionReasonId", customerIssueRegActionReasonId + "");
		}

		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}

		if (start != null) {
			operation.addUriParam("start", start + "");
		}

		if (range != null) {
			operation.addUriParam("range", range + "");
		}

		return operation;
	}

	/**
	 * Picture calls use the /iconpic sub-path and take the id as a Number, so a Long 42 is added
	 * as "42" but a Double 42.0 as "42.0".
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		// Unlike the other methods, this one attaches values with addParam instead of addUriParam,
		// and adds the file even when it is null; only the id is guarded.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}

		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	/**
	 * Reads the metadata object for the stored picture from its own iconpicbasemetadata path,
	 * typed as a single CMSBaseMetadataObject rather than the picture content.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerIssueRegActionReason/feedback/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

}
