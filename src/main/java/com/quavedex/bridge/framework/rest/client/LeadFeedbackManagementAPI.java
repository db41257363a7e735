/*
 * Builds descriptions of HTTP requests for feedback records attached to a lead, without sending
 * them. Each static method fills a fresh Operation with a path, an HTTP method, a list flag,
 * optional URI parameters and, for writes, a message, then returns it. Calls share no state and
 * need no order. A null argument is left out of the request instead of being sent.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class LeadFeedbackManagementAPI {

	/**
	 * Creates a single object, so the list flag is false and the DTO becomes the message; a
	 * non-null leadId is turned into text by string concatenation, so 42 is sent as "42".
	 */
	public static Operation<FeedbackDTO> createFeedback(Integer __leadId, FeedbackDTO __dto) {
		Operation<FeedbackDTO> operation = new Operation<>(FeedbackDTO.class);
		// Each call gets a new random UUID, so two operations built from identical arguments still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if (__leadId != null)
			operation.addUriParam("leadId", "" + __leadId);

		operation.setMessage(__dto);
		return operation;
	}

	public static Operation<List<FeedbackDTO>> updateFeedbacks(Integer __leadId, List<FeedbackDTO> __dto) {
		// The class passed is the element type, not List; the list flag set below is what marks
		// the message as a list of FeedbackDTO.
		Operation<List<FeedbackDTO>> operation = new Operation<>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		if (__leadId != null)
			operation.addUriParam("leadId", "" + __leadId);

		operation.setMessage(__dto);
		return operation;
	}

	/**
	 * DELETE carries no message; the lead id, feedback id and reason each become URI parameters
	 * only when non-null, so passing null for all three yields a bare DELETE on the base path.
	 */
	public static Operation<Object> deactivateFeedback(Integer __leadId, Integer __feedbackId, String __reason) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (__leadId != null)
			operation.addUriParam("leadId", "" + __leadId);

		if (__feedbackId != null)
			operation.addUriParam("feedbackId", "" + __feedbackId);

		if (__reason != null)
			operation.addUriParam("reason", "" + __reason);

		return operation;
	}

	public static Operation<List<FeedbackDTO>> patchFeedbacks(Integer __leadId, List<FeedbackDTO> __dto) {
		Operation<List<FeedbackDTO>> operation = new Operation<>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if (__leadId != null)
			operation.addUriParam("leadId", "" + __leadId);

		operation.setMessage(__dto);
		return operation;
	}

	/**
	 * A query with no message, in which each filter is added on its own, so leadId 42, criteria
	 * null, start 0 and range 20 produce leadId="42", start="0" and range="20" and no criteria; no
	 * values are checked here.
	 */
	public static Operation<List<FeedbackDTO>> getFeedback(Integer __leadId,
			String criteria, Integer start, Integer range) {
		Operation<List<FeedbackDTO>> operation = new Operation<>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if (__leadId != null)
			operation.addUriParam("leadId", "" + __leadId);

		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);

		if (start != null)
			operation.addUriParam("start", "" + start);

		if (range != null)
			operation.addUriParam("range", "" + range);

		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}

	/**
	 * Both values go through addParam rather than addUriParam; the file is added even when null,
	 * while id is added only when non-null, in its text form.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);

		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// Within this class, only this icon call is typed to CMSBaseMetadataObject rather than
		// Object, and it targets the separate iconpicbasemetadata path.
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/lead/feedback/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}
}
