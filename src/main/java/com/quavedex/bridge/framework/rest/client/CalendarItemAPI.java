/*
 * Builds request descriptors for the calendar item endpoints under /api/calendaritem/v1. Every
 * method creates an Operation with a new random UUID as identifier, a path, an HTTP method and a
 * list flag. It then attaches query values or a body and returns the Operation unsent. Calls on
 * one item, meaning create, deactivate and the icon calls, set the list flag FALSE. The search,
 * the bulk update and the bulk patch set it TRUE. No state is shared between methods, so call
 * order does not matter.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CalendarItemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Calendar Item Services
 *
 */
public class CalendarItemAPI {

	/**
	 * Deactivation is a DELETE on the base path, keyed by calendarItemId; a null id or a null
	 * reason is left off the query rather than sent empty.
	 */
	public static Operation<Object> deactivateCalendarItem(Integer calendarItemId, String reason) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (calendarItemId != null)
			operation.addUriParam("calendarItemId", "" + calendarItemId);
		if (reason != null)
			operation.addUriParam("reason", "" + reason);
		return operation;
	}

	/**
	 * Create, update and patch all share /api/calendaritem/v1 and differ only in method (POST,
	 * PUT, PATCH) and in whether the body is one DTO or a list.
	 */
	public static Operation<CalendarItemDTO> createCalendarItem(CalendarItemDTO dto) {

		Operation<CalendarItemDTO> operation = new Operation<CalendarItemDTO>(CalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<CalendarItemDTO>> updateCalendarItems(List<CalendarItemDTO> dto) {

		// CalendarItemDTO.class stands for the element type, since List<CalendarItemDTO>.class
		// cannot be written; the TRUE list flag marks the list shape.
		Operation<List<CalendarItemDTO>> operation = new Operation<List<CalendarItemDTO>>(CalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<CalendarItemDTO>> patchCalendarItems(List<CalendarItemDTO> dto) {

		Operation<List<CalendarItemDTO>> operation = new Operation<List<CalendarItemDTO>>(CalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * criteria, start and range are each optional and are added independently. For example,
	 * criteria "x", start 0 and range null add criteria=x and start=0 with no range.
	 */
	public static Operation<List<CalendarItemDTO>> getCalendarItem(String criteria, Integer start, Integer range) {

		Operation<List<CalendarItemDTO>> operation = new Operation<List<CalendarItemDTO>>(CalendarItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1");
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
	 * Because id is a Number, its text comes from its own toString: a Long 12 gives id=12, while a
	 * Double 12.0 gives id=12.0.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	/**
	 * Unlike the other methods here, file and id are attached with addParam rather than
	 * addUriParam, and the file is attached with no null check.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	/**
	 * Uses the same iconpic path that getIconpic reads with GET and setIconpic writes with PUT.
	 */
	public static Operation<Object> deleteIconPic(Number id) {

		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/calendaritem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}
}
