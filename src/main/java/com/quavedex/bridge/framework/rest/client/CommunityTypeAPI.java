/*
 * Builds request descriptors for the community type endpoints under /api/communitytype/v1. Every
 * method makes a new Operation with a random UUID identifier, a path, an HTTP method and a list
 * flag. Optional query values or a body are then added before the Operation is returned unsent.
 * Search, bulk update and bulk patch set the list flag TRUE. Create, deactivate and the four icon
 * calls set it FALSE. The methods share no state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CommunityTypeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Community Type Services
 *
 */
public class CommunityTypeAPI {

	/**
	 * A DELETE on the base path; communityTypeId and reason are each sent only when non-null, so a
	 * call with both null has no query values at all.
	 */
	public static Operation<Object> deactivateCommunityType(Integer communityTypeId, String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (communityTypeId != null)
			operation.addUriParam("communityTypeId", "" + communityTypeId);
		if (reason != null)
			operation.addUriParam("reason", "" + reason);
		return operation;
	}

	/**
	 * Paging and filter values are optional and independent. For example, criteria "a", start null
	 * and range 25 send criteria=a and range=25.
	 */
	public static Operation<List<CommunityTypeDTO>> getCommunityType(String criteria, Integer start, Integer range) {

		Operation<List<CommunityTypeDTO>> operation = new Operation<List<CommunityTypeDTO>>(CommunityTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);
		if (start != null)
			operation.addUriParam("start", "" + start);
		if (range != null)
			operation.addUriParam("range", "" + range);
		return operation;
	}

	/**
	 * The element class CommunityTypeDTO is passed for a list result, since no List class literal
	 * with a type argument exists; the TRUE flag marks the list.
	 */
	public static Operation<List<CommunityTypeDTO>> updateCommunityTypes(List<CommunityTypeDTO> dto) {

		Operation<List<CommunityTypeDTO>> operation = new Operation<List<CommunityTypeDTO>>(CommunityTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * POST with a single DTO body on the same base path used by the search and bulk calls.
	 */
	public static Operation<CommunityTypeDTO> createCommunityType(CommunityTypeDTO dto) {

		Operation<CommunityTypeDTO> operation = new Operation<CommunityTypeDTO>(CommunityTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Identical to updateCommunityTypes except for the PATCH method.
	 */
	public static Operation<List<CommunityTypeDTO>> patchCommunityTypes(List<CommunityTypeDTO> dto) {

		Operation<List<CommunityTypeDTO>> operation = new Operation<List<CommunityTypeDTO>>(CommunityTypeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * id is sent as "" + id, so its form depends on the Number type: an Integer 8 gives id=8, a
	 * Double 8.0 gives id=8.0.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	/**
	 * Unlike every other method in this class, file and id are attached with addParam rather than
	 * addUriParam; the file is attached unconditionally.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	/**
	 * Shares the iconpic path with getIconpic and setIconpic; the HTTP method alone chooses
	 * between reading, replacing and removing.
	 */
	public static Operation<Object> deleteIconPic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/communitytype/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}
}
