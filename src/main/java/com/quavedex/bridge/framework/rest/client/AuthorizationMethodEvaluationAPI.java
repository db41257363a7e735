/*
 * Produces Operations for evaluating an auth method by code and for managing an icon picture under
 * /api/authmethod/eval/v1. evaluateAuthMethod builds a POST that carries no body, only the method
 * code as a URI parameter, and expects an AuthResponse. The icon methods follow the get, upload,
 * delete and metadata pattern on subpaths of that base. Nothing is sent here and no state is
 * shared.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AuthResponse;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class AuthorizationMethodEvaluationAPI {
	/**
	POST operation
	*/
	public static Operation<AuthResponse> evaluateAuthMethod(String methodcode) {
		 Operation<AuthResponse> operation = new Operation<AuthResponse>(AuthResponse.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/eval/v1");
		 operation.setMethod(HttpRequestMethod.POST);
		 operation.setIsListMessage(false);
		 // With a null code the POST carries no parameters at all.
		 if (methodcode != null) {
		 	 operation.addUriParam("methodcode", ""+methodcode);
		 }
		 return operation;
	} 

	public static Operation<Object> getIconpic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/eval/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	/**
	 * Upload passes file and id through addParam; the file is added unconditionally while a null
	 * id is left out.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/eval/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(false);
		 operation.addParam("file",file);
		 if (id != null) {
		 	 operation.addParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/eval/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 // ""+id gives the Number's toString, so an Integer 3 is sent as "3".
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 // Metadata sits on its own iconpicbasemetadata path and is typed as CMSBaseMetadataObject
		 // rather than Object.
		 operation.setUrl("/api/authmethod/eval/v1/iconpicbasemetadata");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

}
