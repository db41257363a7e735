/*
 * Builds request descriptions for the user-location endpoint and its icon picture sub-paths,
 * without sending them. Each static method creates a new Operation typed to the expected reply,
 * gives it a fresh random UUID as its identifier, and sets the URL, HTTP verb and a single-item
 * (non-list) flag. It then attaches whichever arguments are non-null. The methods share no state,
 * so they can be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantAddressDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class UserLocationAPI {
	/**
	 * Both arguments are optional: a null userId or reason is left out entirely rather than sent,
	 * since "" + null would yield the text "null".
	 */
	public static Operation<Object> deactivateUserLocation(Integer userId,
			String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/user/location/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (userId != null) {
			operation.addUriParam("userId", "" + userId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * GET on the same base path that assign and deactivate use, so only the verb tells them apart;
	 * the reply is bound to TenantAddressDTO.
	 */
	public static Operation<TenantAddressDTO> getUserGroup(Integer userId) {
		Operation<TenantAddressDTO> operation = new Operation<TenantAddressDTO>(
				TenantAddressDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/user/location/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (userId != null) {
			operation.addUriParam("userId", "" + userId);
		}
		return operation;
	}

	/**
	 * PUT with both ids as URI parameters and no message body; for example, userId 7 and
	 * tenantAddressId 12 become the strings "7" and "12".
	 */
	public static Operation<Object> assignUserLocation(Integer userId,
			Integer tenantAddressId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/user/location/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		if (userId != null) {
			operation.addUriParam("userId", "" + userId);
		}
		if (tenantAddressId != null) {
			operation.addUriParam("tenantAddressId", "" + tenantAddressId);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Concatenation yields "/api/tenant/user/location/v1/iconpicbasemetadata".
		operation.setUrl("/api/tenant/user/location/v1" + "/" + "iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/user/location/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * The file is added without a null check, and id goes through addParam next to it rather than
	 * addUriParam as in the other icon calls.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/user/location/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if (id != null) {
			// "" + id uses the Number's own toString, so a Long 5 gives "5" but a Double 5.0 gives
			// "5.0".
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/user/location/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}
}
