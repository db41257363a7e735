/*
 * Builds a ready-to-run Operation description for each feedback call on a production process
 * instance. Every method follows the same sequence: construct an Operation typed to the expected
 * reply, give it a fresh random UUID string as its identifier, set the relative URL and HTTP
 * method, set the list flag, attach only the non-null arguments as parameters, and sometimes
 * attach a body. The class keeps no fields, so the methods share no state, may be called in any
 * order, and each returns an independent object.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductionProcessInstanceFeedbackManagementAPI{

	/**
	 * Creates a Feedback associated with the given ProductionProcessInstance.
	 */
	public static Operation<FeedbackDTO> createFeedback(Integer productionProcessInstanceId, FeedbackDTO dto) {
			Operation<FeedbackDTO> operation = new Operation<>(FeedbackDTO.class);
			// A new random UUID per call means two operations built from identical arguments still
			// carry distinct identifiers.
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1");
			operation.setMethod(HttpRequestMethod.POST);
			operation.setIsListMessage(Boolean.FALSE);
			// The id becomes text by string concatenation, so 42 becomes "42". A null id skips the
			// parameter altogether rather than adding the text "null".
			if(productionProcessInstanceId != null) operation.addUriParam("productionProcessInstanceId", ""+productionProcessInstanceId);
			// The DTO is attached as the body without a null check, so a null dto is passed
			// through as given.
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Updates one or more Feedbacks.
	 */
	public static Operation<List<FeedbackDTO>> updateFeedbacks(Integer productionProcessInstanceId, List<FeedbackDTO> dto) {
			// Java has no Class literal for List<FeedbackDTO>, so the element class is passed
			// here. The TRUE list flag set below is what pairs with it to describe a list.
			Operation<List<FeedbackDTO>> operation = new Operation<>(FeedbackDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.TRUE);
			if(productionProcessInstanceId != null) operation.addUriParam("productionProcessInstanceId", ""+productionProcessInstanceId);
			// The whole list is attached as one body. An empty list is not rejected here and goes
			// through unchanged.
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Deactivates the specified Feedback.
	 */
	public static Operation<Object> deactivateFeedback(Integer productionProcessInstanceId, Integer feedbackId, String reason) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			// A delete carries no body, so every input, including the free-text reason, travels as
			// a URI parameter. Each is added only when non-null, so deactivateFeedback(7, 3, null)
			// yields productionProcessInstanceId=7 and feedbackId=3 with no reason.
			if(productionProcessInstanceId != null) operation.addUriParam("productionProcessInstanceId", ""+productionProcessInstanceId);
			if(feedbackId != null) operation.addUriParam("feedbackId", ""+feedbackId);
			if(reason != null) operation.addUriParam("reason", ""+reason);
			return operation;
	}

	/**
	 * Partially updates one or more Feedbacks.
	 */
	public static Operation<List<FeedbackDTO>> patchFeedbacks(Integer productionProcessInstanceId, List<FeedbackDTO> dto) {
			Operation<List<FeedbackDTO>> operation = new Operation<>(FeedbackDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1");
			// This PATCH method is the only difference from updateFeedbacks; the URL, list flag
			// and body handling are the same.
			operation.setMethod(HttpRequestMethod.PATCH);
			operation.setIsListMessage(Boolean.TRUE);
			if(productionProcessInstanceId != null) operation.addUriParam("productionProcessInstanceId", ""+productionProcessInstanceId);
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Returns list of Feedbacks matching the optional query parameter 'criteria' and matching the input productionProcessInstanceId if specified.
	 * Else lists all Feedbacks after applying pagination from 'start' to 'range'
	 */
	public static Operation<List<FeedbackDTO>> getFeedback(Integer productionProcessInstanceId, String criteria, Integer start, Integer range) {
			Operation<List<FeedbackDTO>> operation = new Operation<>(FeedbackDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			if(productionProcessInstanceId != null) operation.addUriParam("productionProcessInstanceId", ""+productionProcessInstanceId);
			if(criteria != null) operation.addUriParam("criteria", ""+criteria);
			// The paging values are independent. For example, start 0 with a null range adds only
			// start=0 and leaves range out entirely.
			if(start != null) operation.addUriParam("start", ""+start);
			if(range != null) operation.addUriParam("range", ""+range);
			return operation;
	}

	/**
	 * Get the icon pic for the entity
	 */
	public static Operation<Object> getIconpic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1/iconpic");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			// Number accepts any numeric type and is turned into text through its toString. So
			// Long 5 gives "5", but Double 5.0 gives "5.0".
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Adds or replaces icon pic for the entity.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1/iconpic");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.FALSE);
			// Unlike the icon GET and DELETE, this upload puts both file and id through addParam
			// rather than addUriParam. The file is added with no null check.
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
			operation.setUrl("/api/productionprocessinstance/feedback/v1/iconpic");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Get the base image meta data for the entity
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
			// The Operation is typed to CMSBaseMetadataObject, unlike the plain Object used by the
			// icon picture GET on the sibling URL.
			Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/productionprocessinstance/feedback/v1/iconpicbasemetadata");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

}
