/*
 * Static factory methods that each build, but do not send, an Operation describing one HTTP call
 * against /api/iecouponissue/v1 or its iconpic and iconpicbasemetadata subpaths. Every method
 * creates a fresh Operation, gives it a new random UUID as its identifier, and sets the URL, the
 * HTTP method and a list-message flag. It then attaches either a request body or named parameters.
 * No state is shared between calls, and the methods need no particular calling order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IECouponIssueDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * IE Coupon Issue API
 */
public class IECouponIssueAPI {

	/**
	 * Update IE Coupon Issues
	 * 
	 * @param dto
	 */
	public static Operation<List<IECouponIssueDTO>> updateIECouponIssues(
			List<IECouponIssueDTO> dto) {
		// Generics are erased at run time, so the class passed here carries only the element type,
		// IECouponIssueDTO. The list shape is signalled separately by setIsListMessage(true).
		Operation<List<IECouponIssueDTO>> operation = new Operation<>(
				IECouponIssueDTO.class);
		// A new UUID is drawn on every call, so two Operations built from the same list still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		// The caller's list becomes the body. This method and patchIECouponIssues differ only in
		// PUT versus PATCH, with the same URL, flag and body.
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Return IE Coupon Issue list matching the search criteria
	 * 
	 * @param criteria
	 * @param start
	 * @param range
	 */
	public static Operation<List<IECouponIssueDTO>> getIECouponIssue(
			String criteria, Integer start, Integer range) {
		// The search sends no body, and criteria, start and range are all optional query values.
		Operation<List<IECouponIssueDTO>> operation = new Operation<>(
				IECouponIssueDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		// Each value is added only when non-null, so all-null arguments give a bare GET on the
		// base path. "" + value goes through String.valueOf, so start 20 becomes "20".
		if ((criteria != null)) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if ((start != null)) {
			operation.addUriParam("start", "" + start);
		}
		if ((range != null)) {
			operation.addUriParam("range", "" + range);
		}
		return operation;
	}

	/**
	 * Delete IE Coupon Issue
	 * 
	 * @param iECouponIssueId
	 * @param reason
	 */
	public static Operation<Object> deactivateIECouponIssue(
			Integer iECouponIssueId, String reason) {
		// Deactivation uses DELETE on the same base path as create and update, and it names the
		// record by URI parameter rather than by a path segment.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if ((iECouponIssueId != null)) {
			operation.addUriParam("iECouponIssueId", "" + iECouponIssueId);
		}
		if ((reason != null)) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * Patch IE Coupon Issues
	 * 
	 * @param dto
	 */
	public static Operation<List<IECouponIssueDTO>> patchIECouponIssues(
			List<IECouponIssueDTO> dto) {
		Operation<List<IECouponIssueDTO>> operation = new Operation<>(
				IECouponIssueDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Create IE Coupon Issue
	 * 
	 * @param dto
	 */
	public static Operation<IECouponIssueDTO> createIECouponIssue(
			IECouponIssueDTO dto) {
		// Create carries a single DTO, so the list flag is false and the result type is the DTO
		// itself.
		Operation<IECouponIssueDTO> operation = new Operation<>(
				IECouponIssueDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The result is typed as Object, so no DTO class describes the response.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if ((id != null)) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// These parameters go through addParam rather than addUriParam. The file is added even
		// when null, while id is added only when non-null.
		operation.addParam("file", file);
		if ((id != null)) {
			// id accepts any Number. An Integer 7 becomes "7", but a Double 7.0 becomes "7.0".
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if ((id != null)) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * This has the same GET-by-id shape as getIconpic, but it targets the iconpicbasemetadata path
	 * and expects a CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iecouponissue/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if ((id != null)) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}
}
