/*
 * Builds request descriptors for calendar items nested under communities, at
 * /api/community/calendaritem/v1. Each method creates an Operation with a fresh random UUID
 * identifier, a path, an HTTP method and a list flag, then returns it unsent. The item calls for
 * search, create, bulk update, bulk patch and deactivate take a communityId, which is sent as a
 * query value when non-null. The icon calls take only an id and carry no communityId. No state is
 * shared, so the methods can be used in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CommunityCalendarItemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Community Calendar Item Services
 *
 */
public class CommunityCalendarItemAPI {

	/**
	 * Three optional query values are added independently. For example, communityId 3,
	 * communityCalendarItemId 9 and reason null send communityId=3 and communityCalendarItemId=9
	 * only.
	 */
	public static Operation<Object> deactivateCommunityCalendarItem(Integer communityId, Integer communityCalendarItemId, String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (communityId != null)
			operation.addUriParam("communityId", "" + communityId);
		if (communityCalendarItemId != null)
			operation.addUriParam("communityCalendarItemId", "" + communityCalendarItemId);
		if (reason != null)
			operation.addUriParam("reason", "" + reason);
		return operation;
	}

	/**
	 * communityId is added first and then the paging values, each only when non-null. For example,
	 * communityId 3, criteria null, start 0 and range 50 send communityId=3, start=0 and range=50.
	 */
	public static Operation<List<CommunityCalendarItemDTO>> getCommunityCalendarItem(Integer communityId, String criteria, Integer start, Integer range) {

		Operation<List<CommunityCalendarItemDTO>> operation = new Operation<List<CommunityCalendarItemDTO>>(CommunityCalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (communityId != null)
			operation.addUriParam("communityId", "" + communityId);
		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);
		if (start != null)
			operation.addUriParam("start", "" + start);
		if (range != null)
			operation.addUriParam("range", "" + range);
		return operation;
	}

	/**
	 * Combines a communityId query value with a list body. The element class is passed because
	 * List<CommunityCalendarItemDTO>.class cannot be written, and the TRUE flag marks the list.
	 */
	public static Operation<List<CommunityCalendarItemDTO>> updateCommunityCalendarItems(Integer communityId, List<CommunityCalendarItemDTO> dto) {

		Operation<List<CommunityCalendarItemDTO>> operation = new Operation<List<CommunityCalendarItemDTO>>(CommunityCalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if (communityId != null)
			operation.addUriParam("communityId", "" + communityId);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * A POST with one DTO as body and the list flag FALSE; communityId, when given, goes in the
	 * query while the item itself goes in the body.
	 */
	public static Operation<CommunityCalendarItemDTO> createCommunityCalendarItem(Integer communityId, CommunityCalendarItemDTO dto) {

		Operation<CommunityCalendarItemDTO> operation = new Operation<CommunityCalendarItemDTO>(CommunityCalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (communityId != null)
			operation.addUriParam("communityId", "" + communityId);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Built exactly like updateCommunityCalendarItems except for PATCH in place of PUT.
	 */
	public static Operation<List<CommunityCalendarItemDTO>> patchCommunityCalendarItems(Integer communityId, List<CommunityCalendarItemDTO> dto) {

		Operation<List<CommunityCalendarItemDTO>> operation = new Operation<List<CommunityCalendarItemDTO>>(CommunityCalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if (communityId != null)
			operation.addUriParam("communityId", "" + communityId);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The icon calls use their own iconpic and iconpicbasemetadata subpaths and take only an id,
	 * so nothing here ties the request to a community. A Number id is sent in its toString form,
	 * so a Long 4 gives id=4.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	/**
	 * file and id are attached with addParam instead of addUriParam; the file is added with no
	 * null check, and the id only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	/**
	 * Uses the same iconpic path as getIconpic and setIconpic; only the DELETE method sets it
	 * apart.
	 */
	public static Operation<Object> deleteIconPic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/community/calendaritem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}
}
