/*
 * Builds request descriptions for the store endpoints under /api/store/v1 and its icon picture
 * sub-paths, without sending anything. Each static factory creates a new Operation and gives it a
 * fresh random UUID string as its identifier. It then sets the relative URL, the HTTP method and a
 * flag saying whether the payload is a list. Finally it attaches a body, query parameters or form
 * parts taken from its arguments. No state is shared between calls, so the methods can be called
 * in any order and each returned Operation stands alone.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.StoreDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class StoreAPI { 

	/**
	 * Service Operation to get the list of Stores
	 */
	public static Operation<List<StoreDTO>> getStore(String criteria,Integer start,Integer range) {
		// The constructor receives the element type StoreDTO.class, not List; the list flag set
		// below is what marks the payload as a list.
		Operation<List<StoreDTO>> operation= new Operation<List<StoreDTO>>(StoreDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each optional argument is added only when it is non-null, so a null leaves the parameter
		// out rather than sending the text "null". Zero is not null, so start=0 and range=20 add
		// start "0" and range "20".
		if(criteria!=null){
			operation.addUriParam("criteria", ""+criteria);
		}
		if(start!=null){
			operation.addUriParam("start", ""+start);
		}
		if(range!=null){
			operation.addUriParam("range", ""+range);
		}
		return operation;
	}
	/**
	 * Service Operation to create a Store
	 */
	public static Operation<StoreDTO> createStore(StoreDTO dto) {
		Operation<StoreDTO> operation= new Operation<StoreDTO>(StoreDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// The DTO becomes the body with no null check, so a null dto reaches setMessage as null.
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to update Stores
	 */
	public static Operation<List<StoreDTO>> updateStores(List<StoreDTO> dto) {
		// Uses the same URL as getStore and createStore; only the HTTP method, PUT here, tells
		// these calls apart.
		Operation<List<StoreDTO>> operation= new Operation<List<StoreDTO>>(StoreDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to deactivate a Store
	 */
	public static Operation<Object> deactivateStore(Integer storeId,String reason) {
		// The reply type is Object, unlike the DTO-typed calls above. The store to deactivate and
		// the reason travel only as optional query parameters.
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(storeId!=null){
			operation.addUriParam("storeId", ""+storeId);
		}
		if(reason!=null){
			operation.addUriParam("reason", ""+reason);
		}
		return operation;
	}
	/**
	 * Service Operation to update partial Store
	 */
	public static Operation<List<StoreDTO>> patchStores(List<StoreDTO> dto) {
		Operation<List<StoreDTO>> operation= new Operation<List<StoreDTO>>(StoreDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1");
		// Differs from updateStores only in using PATCH instead of PUT; the list flag and body are
		// the same.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}
	/**
	 * Service Operation to get Iconpic
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Service Operation to set Iconpic
	 */
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Unlike the other methods, file and id go through addParam rather than addUriParam. The
		// file is added with no null check, while id is skipped when null.
		operation.addParam("file", file);
		if(id!=null){
			// The Number is turned into text by string concatenation, so Integer 7 gives "7" but
			// Double 7.0 gives "7.0".
			operation.addParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Service Operation to delete Iconpic
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation= new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/store/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	/**
	 * Service Operation to get Iconpic base metadata
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation= new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Same id handling as getIconpic, but the path ends in iconpicbasemetadata and the reply
		// type is CMSBaseMetadataObject instead of Object.
		operation.setUrl("/api/store/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id!=null){
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
}
