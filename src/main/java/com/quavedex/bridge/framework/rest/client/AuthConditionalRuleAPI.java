/*
 * Static builders for the auth conditional rule endpoints, following the same pattern as the other
 * client API classes: each call returns a new Operation set with a path under
 * /api/authconditionalrule/v1, an HTTP method, a list flag and a fresh random identifier. Write
 * calls carry a DTO or DTO list as the message body, while the count, query, deactivation and icon
 * calls add parameters, skipping null arguments except the uploaded file. No state is kept between
 * calls and nothing is sent from here.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AuthConditionalRuleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Constructs operation invoking server apis into operation object, it can be
 * used as parameter in CoreAPI methods, to get the output data of the
 * operation.
 *
 */

public class AuthConditionalRuleAPI{


	/* /api/authconditionalrule/count - get */
	public static Operation<Integer> getAuthConditionalRuleCountByCriteria(
			String criteria) {
		// Only the criteria filter applies here; no paging arguments are accepted, and the single
		// Integer result keeps the list flag false.
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		return operation;
	}

	/* api/authconditionalrule - post */
	public static Operation<AuthConditionalRuleDTO> createAuthConditionalRule(
			AuthConditionalRuleDTO message) {
		// The single DTO becomes the message body, and the operation is typed with the same DTO
		// class.
		Operation<AuthConditionalRuleDTO> operation = new Operation<AuthConditionalRuleDTO>(
				AuthConditionalRuleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(message);
		return operation;
	}

	/* api/authconditionalrule - put */
	public static Operation<List<AuthConditionalRuleDTO>> updateAuthConditionalRules(
			List<AuthConditionalRuleDTO> message) {
		// PUT and PATCH both send a whole list of DTOs to the same path; the element class is
		// passed because List has no class literal of its own.
		Operation<List<AuthConditionalRuleDTO>> operation = new Operation<List<AuthConditionalRuleDTO>>(
				AuthConditionalRuleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(message);
		return operation;
	}

	/* api/authconditionalrule - get */
	public static Operation<List<AuthConditionalRuleDTO>> getAuthConditionalRule(
			String criteria, Integer start, Integer range) {
		Operation<List<AuthConditionalRuleDTO>> operation = new Operation<List<AuthConditionalRuleDTO>>(
				AuthConditionalRuleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		// Each filter is optional: for example criteria null, start 0 and range 10 yields start=0
		// and range=10 with no criteria parameter.
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			operation.addUriParam("start", "" + start);
		}
		if (range != null) {
			operation.addUriParam("range", "" + range);
		}

		return operation;
	}

	/* api/authconditionalrule - delete */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Operation<Object> deactivateAuthConditionalRule(
			Integer authConditionalRuleId, String reason) {
		// Raw constructor call, matching the suppressed unchecked and rawtypes warnings.
		Operation<Object> operation = new Operation(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (authConditionalRuleId != null) {
			// The id is concatenated onto an empty string to become its decimal text, so an
			// Integer 7 is sent as 7.
			operation.addUriParam("authConditionalRuleId", ""
					+ authConditionalRuleId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/* api/authconditionalrule - patch */
	public static Operation<List<AuthConditionalRuleDTO>> patchAuthConditionalRules(
			List<AuthConditionalRuleDTO> message) {
		Operation<List<AuthConditionalRuleDTO>> operation = new Operation<List<AuthConditionalRuleDTO>>(
				AuthConditionalRuleDTO.class);
		// Each operation gets its own random UUID when built, independent of its arguments.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(message);
		return operation;
	}

	/* /api/authconditionalrule/iconpic - get */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// The icon GET result is typed as plain Object, leaving the caller to interpret whatever
		// the operation returns.
		operation.setUrl("/api/authconditionalrule/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/* /api/authconditionalrule/iconpic - put */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file is attached as a parameter even when null, and the id, unlike in the other icon
		// calls, uses addParam instead of addUriParam.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/* /api/authconditionalrule/iconpic - delete */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null) {
			// A null id yields a DELETE with no id parameter at all.
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/* /api/authconditionalrule/iconpicbasemetadata - get */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// Builds a single-object GET for the icon metadata, typed as CMSBaseMetadataObject.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authconditionalrule/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
