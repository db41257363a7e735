/*
 * Builds request descriptors for the specification master endpoints under
 * /api/product/specificationmaster/v1: a paged list fetch, plus getting, uploading and deleting an
 * icon picture by id and reading that icon's base metadata. Each static method creates a fresh
 * Operation with a random UUID identifier. It then sets the URL, the HTTP method and whether the
 * reply is a list, and attaches only the non-null arguments. No state is shared between calls, and
 * nothing is sent here; the caller executes the returned Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SpecificationMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class SpecificationMasterAPI {
	// API Definition 
 	
	/**		
	 * Fetches the specification List 
	 * versions exposed : v1 
	 */ 
	public static Operation<List<SpecificationMasterDTO>> getSpecificationMaster(String criteria , Integer start , Integer range ){ 
		// The constructor gets the element type SpecificationMasterDTO rather than List, and the
		// list flag below marks the reply as a list of it.
		Operation<List<SpecificationMasterDTO>> op = new Operation<>(SpecificationMasterDTO.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/product/specificationmaster/v1"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(true); 
		// Null arguments are left out entirely instead of being sent empty; values are turned into
		// strings, e.g. start 20 becomes "20".
		if(criteria != null){
			op.addUriParam("criteria", criteria + ""); 
		}
		
		if(start != null){
			op.addUriParam("start", start + ""); 
		}
		
		if(range != null){
			op.addUriParam("range", range + ""); 
		}
		
		return op; 
	} 
	 
	/**
	 * Fetches the icon picture for id as an untyped Object; a null id gives a GET with no id
	 * parameter.
	 */
	public static Operation<Object> getIconpic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/product/specificationmaster/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Uploads the specification master icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param file : icon picture file data
	 * @param id : ID of specification master, whose icon picture needs to be uploaded.
	 */ 
	public static Operation<Object> setIconpic(File file , Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/product/specificationmaster/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(false); 
		// The file and the id go in through addParam rather than addUriParam, unlike the GET and
		// DELETE calls; the file is added even when null.
		op.addParam("file", file );
		
		
		if(id != null){
			op.addParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**
	 * Deletes the icon picture for id, passing id as a URI parameter like the fetch.
	 */
	public static Operation<Object> deleteIconPic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/product/specificationmaster/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**
	 * Returns the icon's base metadata as a CMSBaseMetadataObject from the separate
	 * iconpicbasemetadata path.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id ){ 
		Operation<CMSBaseMetadataObject> op = new Operation<>(CMSBaseMetadataObject.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/product/specificationmaster/v1/iconpicbasemetadata"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	
}
