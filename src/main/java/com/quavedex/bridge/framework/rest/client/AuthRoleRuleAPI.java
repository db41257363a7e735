/*
 * Assembles, but does not send, Operation objects for the auth-role-rule REST resource at
 * /api/authrolerule/v1. Every method follows the same steps: construct an Operation typed to its
 * expected reply, give it a random UUID, and set path and verb. It then sets the list flag and
 * attaches a body or name-value parameters. No fields are kept, so calls are independent of each
 * other and of order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AuthRoleRuleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class AuthRoleRuleAPI {
	/**
	Create operation
	*/
	public static Operation<AuthRoleRuleDTO> createAuthRoleRule(AuthRoleRuleDTO dto) {
		 // Create sends exactly one AuthRoleRuleDTO as body and expects one back, hence the false
		 // list flag.
		 Operation<AuthRoleRuleDTO> operation = new Operation<AuthRoleRuleDTO>(AuthRoleRuleDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1");
		 operation.setMethod(HttpRequestMethod.POST);
		 operation.setIsListMessage(false);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	Update operation
	*/
	public static Operation<List<AuthRoleRuleDTO>> updateAuthRoleRules(List<AuthRoleRuleDTO> dto) {
		 // Update and patch both carry the whole list as body and use the same path; they differ
		 // only in the verb, PUT here versus PATCH below.
		 Operation<List<AuthRoleRuleDTO>> operation = new Operation<List<AuthRoleRuleDTO>>(AuthRoleRuleDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(true);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	GET operation
	*/
	public static Operation<List<AuthRoleRuleDTO>> getAuthRoleRule(String criteria, Integer start, Integer range) {
		 Operation<List<AuthRoleRuleDTO>> operation = new Operation<List<AuthRoleRuleDTO>>(AuthRoleRuleDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1");
		 operation.setMethod(HttpRequestMethod.GET);
		 // The list flag is true because the reply is a list, even though this GET has no body;
		 // the constructor still receives the element class AuthRoleRuleDTO.
		 operation.setIsListMessage(true);
		 // Null arguments are skipped rather than sent as the text "null", which is what ""+null
		 // would otherwise produce.
		 if (criteria != null) {
		 	 operation.addUriParam("criteria", ""+criteria);
		 }
		 if (start != null) {
		 	 operation.addUriParam("start", ""+start);
		 }
		 if (range != null) {
		 	 operation.addUriParam("range", ""+range);
		 }
		 return operation;
	} 

	/**
	DELETE operation
	*/
	public static Operation<Object> deactivateAuthRoleRule(Integer authRoleRuleId, String reason) {
		 // Deactivate maps its reply to plain Object; the rule id and reason are URI parameters,
		 // each added only when non-null.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (authRoleRuleId != null) {
		 	 operation.addUriParam("authRoleRuleId", ""+authRoleRuleId);
		 }
		 if (reason != null) {
		 	 operation.addUriParam("reason", ""+reason);
		 }
		 return operation;
	} 

	/**
	PATCH operation
	*/
	public static Operation<List<AuthRoleRuleDTO>> patchAuthRoleRules(List<AuthRoleRuleDTO> dto) {
		 Operation<List<AuthRoleRuleDTO>> operation = new Operation<List<AuthRoleRuleDTO>>(AuthRoleRuleDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1");
		 operation.setMethod(HttpRequestMethod.PATCH);
		 operation.setIsListMessage(true);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	GET operation
	*/
	public static Operation<Integer> getAuthRoleRuleCountByCriteria(String criteria) {
		 Operation<Integer> operation = new Operation<Integer>(Integer.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 // Counting uses the /count subpath with criteria as its only, optional, parameter and
		 // maps the reply to a single Integer.
		 operation.setUrl("/api/authrolerule/v1/count");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (criteria != null) {
		 	 operation.addUriParam("criteria", ""+criteria);
		 }
		 return operation;
	} 

	public static Operation<Object> getIconpic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 // With a null id the request carries no id parameter at all.
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(false);
		 // The file is attached with addParam, as is id, instead of the URI parameters the other
		 // methods use; the file is added even when null.
		 operation.addParam("file",file);
		 if (id != null) {
		 	 operation.addParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 // Icon deletion mirrors getIconpic but with DELETE, so the same optional-id rule
		 	 // applies.
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 // Icon metadata comes from iconpicbasemetadata, not iconpic, and is read as a single
		 // CMSBaseMetadataObject.
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authrolerule/v1/iconpicbasemetadata");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

}
