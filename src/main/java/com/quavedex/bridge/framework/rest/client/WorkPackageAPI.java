/*
 * Builds Operation objects for the work-package resource: create, paged search, bulk full and
 * partial updates, deactivation, and the icon picture calls under its path. Each method makes a
 * fresh Operation with a new random UUID identifier and sets its URL, HTTP verb and whether the
 * reply is a list. It then sets a message body or copies non-null arguments into parameters. The
 * methods only build and return these descriptions, and share no state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkPackageDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class WorkPackageAPI {
	/**
	 * Unlike the wishlist and location helpers, this POSTs a single DTO as the body; the reply is
	 * read as one WorkPackageDTO, so the list flag is false.
	 */
	public static Operation<WorkPackageDTO> createWorkPackage(
			WorkPackageDTO dto) {
		Operation<WorkPackageDTO> operation = new Operation<WorkPackageDTO>(
				WorkPackageDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<WorkPackageDTO>> updateWorkPackages(
			List<WorkPackageDTO> dto) {
		// The element class goes to the constructor because a class literal cannot name
		// List<WorkPackageDTO>; the true list flag carries the list shape.
		Operation<List<WorkPackageDTO>> operation = new Operation<List<WorkPackageDTO>>(
				WorkPackageDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Each paging argument is added only when non-null; for example, criteria null, start 40 and
	 * range 20 send just start "40" and range "20".
	 */
	public static Operation<List<WorkPackageDTO>> getWorkPackage(
			String criteria, Integer start, Integer range) {
		Operation<List<WorkPackageDTO>> operation = new Operation<List<WorkPackageDTO>>(
				WorkPackageDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1");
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
	 * DELETE on the base path; a null workPackageId or reason is omitted, since "" + null would
	 * produce the text "null".
	 */
	public static Operation<Object> deactivateWorkPackage(
			Integer workPackageId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (workPackageId != null) {
			operation.addUriParam("workPackageId", "" + workPackageId);
		}
		if (reason != null) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * Differs from updateWorkPackages only in using PATCH; the list is set as the message without
	 * a null or empty check.
	 */
	public static Operation<List<WorkPackageDTO>> patchWorkPackages(
			List<WorkPackageDTO> dto) {
		Operation<List<WorkPackageDTO>> operation = new Operation<List<WorkPackageDTO>>(
				WorkPackageDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * The file is added unconditionally, and id goes in via addParam beside it instead of
	 * addUriParam.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * Shares the iconpic path with the getter and setter; the DELETE verb alone selects removal.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/workpackage/v1/iconpic");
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
		// Concatenates to "/api/workpackage/v1/iconpicbasemetadata", with the reply bound to
		// CMSBaseMetadataObject.
		operation.setUrl("/api/workpackage/v1" + "/" + "iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}
}
