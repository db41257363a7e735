/*
 * Builds request descriptors for the community endpoints under /api/community/v1. Every method
 * starts a new Operation with a random UUID identifier, sets a path, an HTTP method and a list
 * flag, and then adds optional query values or a body before returning it unsent. Search, bulk
 * update and bulk patch work on lists and set the flag TRUE. Create, deactivate and the icon calls
 * work on single items and set it FALSE. The methods keep no shared state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CommunityDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Community Services
 *
 */
public class CommunityAPI {

	/**
	 * Each paging or filter argument is sent only when non-null. For example, start 20 and range
	 * 10 with a null criteria yield start=20 and range=10 only.
	 */
	public static Operation<List<CommunityDTO>> getCommunity(String criteria, Integer start, Integer range) {

		Operation<List<CommunityDTO>> operation = new Operation<List<CommunityDTO>>(CommunityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1");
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
	 * The whole list becomes the PUT body; the element class CommunityDTO is passed because a
	 * generic List class literal cannot be written.
	 */
	public static Operation<List<CommunityDTO>> updateCommunitys(List<CommunityDTO> dto) {

		Operation<List<CommunityDTO>> operation = new Operation<List<CommunityDTO>>(CommunityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The same base path as the search and bulk calls; POST with a single DTO body and the list
	 * flag FALSE is what sets this call apart.
	 */
	public static Operation<CommunityDTO> createCommunity(CommunityDTO dto) {

		Operation<CommunityDTO> operation = new Operation<CommunityDTO>(CommunityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Both communityId and reason are optional query values; with communityId 5 and reason null,
	 * only communityId=5 is sent.
	 */
	public static Operation<Object> deactivateCommunity(Integer communityId, String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (communityId != null)
			operation.addUriParam("communityId", "" + communityId);
		if (reason != null)
			operation.addUriParam("reason", "" + reason);
		return operation;
	}

	/**
	 * Shares the base path and list body with updateCommunitys; only the method, PATCH in place of
	 * PUT, differs.
	 */
	public static Operation<List<CommunityDTO>> patchCommunitys(List<CommunityDTO> dto) {

		Operation<List<CommunityDTO>> operation = new Operation<List<CommunityDTO>>(CommunityDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The id is turned to text with "" + id, so an Integer 7 gives id=7 and a Double 7.5 gives
	 * id=7.5.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	/**
	 * file and id go through addParam rather than the addUriParam used everywhere else in this
	 * class; the file is attached unconditionally.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	/**
	 * Uses the same iconpic path as getIconpic and setIconpic, so these three differ only by
	 * method: GET, PUT, DELETE.
	 */
	public static Operation<Object> deleteIconPic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}
}
