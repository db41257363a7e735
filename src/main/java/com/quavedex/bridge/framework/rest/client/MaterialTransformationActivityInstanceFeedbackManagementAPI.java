/*
 * Builds Operation descriptions for the feedback records of an MTA instance, under
 * /api/mtainstance/feedback/v1 and its iconpic paths. Each static method starts a new Operation
 * with a random UUID, a URL, an HTTP method and a list flag, adds the non-null arguments as named
 * parameters and returns it. Writes send FeedbackDTO values as the message, while deactivation and
 * reads use only parameters. Attachments for a feedback are built separately by the attachment
 * client above.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MaterialTransformationActivityInstanceFeedbackManagementAPI {
	
	/**
	 * Sends a single FeedbackDTO with the list flag false; a null mtaInstanceId leaves the parent
	 * id out entirely.
	 */
	public static Operation<FeedbackDTO> createFeedback(Integer mtaInstanceId, FeedbackDTO dto){
		Operation<FeedbackDTO> operation= new Operation<FeedbackDTO>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		operation.setMessage(dto);
		return operation;
	}
	
	/**
	 * The element class FeedbackDTO serves as the type token for the List result, paired with the
	 * list flag true; this PUT builder and the PATCH one below differ only in method.
	 */
	public static Operation<List<FeedbackDTO>> updateFeedbacks(Integer mtaInstanceId, List<FeedbackDTO> dto){
		Operation<List<FeedbackDTO>> operation= new Operation<List<FeedbackDTO>>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		operation.setMessage(dto);
		return operation;
	}
	
	/**
	 * The reason string is passed through as given: a null reason omits the parameter, and an
	 * empty one adds it with an empty value.
	 */
	public static Operation<Object> deactivateFeedback(Integer mtaInstanceId, Integer feedbackId, String reason){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(feedbackId!=null)operation.addUriParam("feedbackId",""+feedbackId);
		if(reason!=null)operation.addUriParam("reason",""+reason);
		return operation;
	}
	
	/**
	 * Same shape as updateFeedbacks, with PATCH in place of PUT.
	 */
	public static Operation<List<FeedbackDTO>> patchFeedbacks(Integer mtaInstanceId, List<FeedbackDTO> dto){
		Operation<List<FeedbackDTO>> operation= new Operation<List<FeedbackDTO>>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		operation.setMessage(dto);
		return operation;
	}
	
	/**
	 * The paging values are optional; start=10 and range=5 become "10" and "5", and a null
	 * criteria leaves the filter out.
	 */
	public static Operation<List<FeedbackDTO>> getFeedback(Integer mtaInstanceId, String criteria, Integer start, Integer range){
		Operation<List<FeedbackDTO>> operation= new Operation<List<FeedbackDTO>>(FeedbackDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(mtaInstanceId!=null)operation.addUriParam("mtaInstanceId",""+mtaInstanceId);
		if(criteria!=null)operation.addUriParam("criteria",""+criteria);
		if(start!=null)operation.addUriParam("start",""+start);
		if(range!=null)operation.addUriParam("range",""+range);
		return operation;
	}
	
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
	
	/**
	 * As in the other clients, id goes through addParam next to the file rather than as a URI
	 * parameter.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if(id!=null)operation.addParam("id",""+id);
		return operation;
	}
	
	public static Operation<Object> deleteIconPic(Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
	
	/**
	 * Reads from the feedback iconpicbasemetadata path, with the result typed to
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/mtainstance/feedback/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
}
