/*
 * Static builders for the auth bundle endpoints, each returning a new Operation with a URL path,
 * HTTP method, list flag, fresh random identifier and either a message body or parameters. Create,
 * update and patch carry the DTO or DTO list as the message; reads, the count, deactivation and
 * the icon calls carry parameters, all but the uploaded file added only when their argument is
 * non-null. Nothing is sent here; each call is independent and shares no state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AuthBundleDTO;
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

public class AuthBundleAPI{


	/* api/authbundle - post */
	public static Operation<AuthBundleDTO> createAuthBundle(
			AuthBundleDTO message) {
		Operation<AuthBundleDTO> operation = new Operation<AuthBundleDTO>(
				AuthBundleDTO.class);
		// Each call draws a new random UUID, so no two built operations share an identifier.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(message);
		return operation;
	}

	/* api/authbundle - put */
	public static Operation<List<AuthBundleDTO>> updateAuthBundles(
			List<AuthBundleDTO> message) {
		// The list result type is declared through the element class AuthBundleDTO, since the List
		// type itself has no class literal, and is paired with the list flag set to true below.
		Operation<List<AuthBundleDTO>> operation = new Operation<List<AuthBundleDTO>>(
				AuthBundleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(message);
		return operation;
	}

	/* api/authbundle - get */
	public static Operation<List<AuthBundleDTO>> getAuthBundle(
			String criteria, Integer start, Integer range) {
		Operation<List<AuthBundleDTO>> operation = new Operation<List<AuthBundleDTO>>(
				AuthBundleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		// Example: getAuthBundle("x", null, 20) adds criteria=x and range=20 but no start
		// parameter; with all three null the operation has only its URL, method and flags.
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

	/* api/authbundle - delete */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Operation<Object> deactivateAuthBundle(
			Integer authBundleId, String reason) {
		// Built as a raw Operation, hence the suppressed unchecked and rawtypes warnings; the
		// assigned type is still Operation<Object>.
		Operation<Object> operation = new Operation(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (authBundleId != null) {
			// Both the id and the reason are sent as URI parameters on the DELETE; either is left
			// out when null.
			operation.addUriParam("authBundleId", "" + authBundleId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/* api/authbundle - patch */
	public static Operation<List<AuthBundleDTO>> patchAuthBundles(
			List<AuthBundleDTO> message) {
		Operation<List<AuthBundleDTO>> operation = new Operation<List<AuthBundleDTO>>(
				AuthBundleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1");
		// Shares its path with every other bundle call except count and the icon calls; the HTTP
		// method alone tells them apart.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(message);
		return operation;
	}

	/* /api/authbundle/count - get */
	public static Operation<Integer> getAuthBundleCountByCriteria(
			String criteria) {
		// The count result is a single Integer, so the list flag is false.
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1/count");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (criteria != null) {
			operation.addUriParam("criteria", "" + criteria);
		}

		return operation;
	}

	/* /api/authbundle/iconpic - get */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/* /api/authbundle/iconpic - put */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The file is added without a null check, and the id goes through addParam rather than
		// addUriParam as in the GET and DELETE icon calls.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/* /api/authbundle/iconpic - delete */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/* /api/authbundle/iconpicbasemetadata - get */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// Returns the icon metadata typed as CMSBaseMetadataObject, unlike getIconpic whose result
		// is typed only as Object.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/authbundle/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
