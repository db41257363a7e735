/*
 * Builds request descriptions for the MTA instance endpoints under
 * /api/productionprocessinstance/mtainstance/v1 and its iconpic subpaths. Every static method
 * creates a fresh Operation, tags it with a random UUID, and sets the URL, the HTTP method and
 * whether the payload is a list. It then adds each non-null argument as a named parameter and
 * returns the Operation, and no state is shared between calls. Create, update and patch carry a
 * DTO or a DTO list as the message, while reads and deletes carry only parameters.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MaterialTransformationActivityInstanceAPI {

	/**
	 * productionProcessInstanceId is added as a URI parameter only when it is non-null, so a null
	 * id leaves the parameter out instead of sending the text "null"; an id of 17 becomes "17"
	 * through string concatenation.
	 */
	public static Operation<MTAInstanceDTO> createMTAInstance(Integer productionProcessInstanceId, MTAInstanceDTO dto){
		Operation<MTAInstanceDTO> operation= new Operation<MTAInstanceDTO>(MTAInstanceDTO.class);
		// Each call gets a new random UUID, so two operations built from identical arguments still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(productionProcessInstanceId!=null)operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		operation.setMessage(dto);
		return operation;
	}
	
	public static Operation<List<MTAInstanceDTO>> updateMTAInstances(Integer productionProcessInstanceId, List<MTAInstanceDTO> dto){
		// Java has no List<MTAInstanceDTO>.class, so the element class is passed as the type
		// token, and the list flag set a few lines below marks this operation as list-typed.
		Operation<List<MTAInstanceDTO>> operation= new Operation<List<MTAInstanceDTO>>(MTAInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		if(productionProcessInstanceId!=null)operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		operation.setMessage(dto);
		return operation;
	}
	
	/**
	 * Each of the four filters is optional and added on its own; with start=0 and range=20 the
	 * parameters carry "0" and "20", and passing all nulls leaves only the URL and method. No
	 * message is set for this GET.
	 */
	public static Operation<List<MTAInstanceDTO>> getMTAInstance(Integer productionProcessInstanceId, String criteria, Integer start, Integer range){
		Operation<List<MTAInstanceDTO>> operation= new Operation<List<MTAInstanceDTO>>(MTAInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(productionProcessInstanceId!=null)operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		// For a String, ""+criteria yields the same text, so the concatenation only changes
		// anything for the numeric parameters.
		if(criteria!=null)operation.addUriParam("criteria",""+criteria);
		if(start!=null)operation.addUriParam("start",""+start);
		if(range!=null)operation.addUriParam("range",""+range);
		return operation;
	}
	
	/**
	 * Typed as Operation<Object>, unlike the DTO-typed create and read builders; the instance id
	 * and reason travel as URI parameters, and a null reason is simply omitted.
	 */
	public static Operation<Object> deactivateMTAInstance(Integer productionProcessInstanceId, Integer mTAInstanceId, String reason){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(productionProcessInstanceId!=null)operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		if(mTAInstanceId!=null)operation.addUriParam("mTAInstanceId",""+mTAInstanceId);
		if(reason!=null)operation.addUriParam("reason",""+reason);
		return operation;
	}
	
	/**
	 * Uses the same URL and list flag as updateMTAInstances; only the HTTP method differs, PATCH
	 * instead of PUT.
	 */
	public static Operation<List<MTAInstanceDTO>> patchMTAInstances(Integer productionProcessInstanceId, List<MTAInstanceDTO> dto){
		Operation<List<MTAInstanceDTO>> operation= new Operation<List<MTAInstanceDTO>>(MTAInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if(productionProcessInstanceId!=null)operation.addUriParam("productionProcessInstanceId",""+productionProcessInstanceId);
		operation.setMessage(dto);
		return operation;
	}
	
	/**
	 * The Number id is rendered with its own toString, so an Integer 42 becomes "42" but a Double
	 * 42.0 becomes "42.0".
	 */
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
	
	/**
	 * The file is added even when it is null, and id goes through addParam rather than
	 * addUriParam, unlike the read and delete iconpic builders that share this URL.
	 */
	public static Operation<Object> setIconpic(File file, Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if(id!=null)operation.addParam("id",""+id);
		return operation;
	}
	
	public static Operation<Object> deleteIconPic(Number id){
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
	
	/**
	 * Targets the separate iconpicbasemetadata path and binds the result type to
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/mtainstance/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id!=null)operation.addUriParam("id",""+id);
		return operation;
	}
}
