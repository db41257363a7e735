/*
 * Builds Operations that request evaluation of an authorization rule by name and manage an icon
 * picture under /api/authorizationrule/eval/v1. The evaluate call is a bodiless POST whose only
 * input is the rule name as a URI parameter, mapped back to a single AuthorizationRuleDTO. The
 * four icon methods share the base path with iconpic and iconpicbasemetadata suffixes. Each call
 * creates an independent Operation with its own random UUID.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AuthorizationRuleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class AuthorizationRuleEvaluationAPI {
	/**
	POST operation
	*/
	public static Operation<AuthorizationRuleDTO> evaluateAuthRule(String rulename) {
		 // The reply type is the rule DTO itself, not an AuthResponse as in the method-evaluation
		 // counterpart.
		 Operation<AuthorizationRuleDTO> operation = new Operation<AuthorizationRuleDTO>(AuthorizationRuleDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authorizationrule/eval/v1");
		 operation.setMethod(HttpRequestMethod.POST);
		 operation.setIsListMessage(false);
		 // A null rule name is omitted rather than sent as the text "null".
		 if (rulename != null) {
		 	 operation.addUriParam("rulename", ""+rulename);
		 }
		 return operation;
	} 

	public static Operation<Object> getIconpic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authorizationrule/eval/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authorizationrule/eval/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(false);
		 // File and id go in via addParam, not as URI parameters; only id is null-checked.
		 operation.addParam("file",file);
		 if (id != null) {
		 	 operation.addParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authorizationrule/eval/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 // Metadata is fetched from a distinct path and typed as CMSBaseMetadataObject rather than
		 // Object.
		 operation.setUrl("/api/authorizationrule/eval/v1/iconpicbasemetadata");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

}
