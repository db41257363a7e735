/*
 * Builds Operation objects for the wishlist resource: a paged search, bulk full and partial
 * updates, and the icon picture calls under its path. Each method makes a fresh Operation with its
 * own random UUID identifier, URL, HTTP verb and list flag. It then either sets a message body or
 * copies non-null arguments into parameters. Nothing is sent here, and no state is kept between
 * calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WishlistDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WishlistAPI {
	/**
	 * criteria, start and range each become a URI parameter only when non-null; for example, start
	 * 0 and range 20 with no criteria send only start "0" and range "20".
	 */
	public static Operation<List<WishlistDTO>> getWishlist(String criteria,
			Integer start, Integer range) {
		// The element class WishlistDTO.class is passed because a class literal cannot name
		// List<WishlistDTO>; setIsListMessage(true) then marks the list shape.
		Operation<List<WishlistDTO>> operation = new Operation<List<WishlistDTO>>(
				WishlistDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/wishlist/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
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

	/**
	 * PUT sets the whole list as the message, with no null or empty check on it.
	 */
	public static Operation<List<WishlistDTO>> updateWishlists(List<WishlistDTO> dto) {
		Operation<List<WishlistDTO>> operation = new Operation<List<WishlistDTO>>(
				WishlistDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/wishlist/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Same as updateWishlists except for the PATCH verb, which lets the endpoint treat the body as
	 * a partial change.
	 */
	public static Operation<List<WishlistDTO>> patchWishlists(List<WishlistDTO> dto) {
		Operation<List<WishlistDTO>> operation = new Operation<List<WishlistDTO>>(
				WishlistDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/wishlist/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/wishlist/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * The file is always added, and id uses addParam rather than the URI parameters that the other
	 * icon calls use.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/wishlist/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/wishlist/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// Resolves to "/api/wishlist/v1/iconpicbasemetadata" and binds the reply to
		// CMSBaseMetadataObject.
		operation.setUrl("/api/wishlist/v1" + "/" + "iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}
}
