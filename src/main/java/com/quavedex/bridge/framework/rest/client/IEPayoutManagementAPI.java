/*
 * Static builders that each return a configured Operation for one call on the payout endpoint
 * /api/payout/ie/iepayout/v1 or its iconpic subpaths. Each one makes a new Operation and gives it
 * a fresh random UUID. It sets the URL, HTTP method and list flag, then fills either the message
 * body or named parameters, skipping null optional ones. Nothing is cached or shared, so the
 * methods can be called in any order and any number of times.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IEPayoutDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * IE Payout API
 */
public class IEPayoutManagementAPI {

	/**
	 * Return list of IE Payouts matching the search criteria
	 * 
	 * @param criteria
	 * @param start
	 * @param range
	 */
	public static Operation<List<IEPayoutDTO>> getIEPayout(String criteria,
			Integer start, Integer range) {
		// The Operation gets the element class IEPayoutDTO, not List. The list-message flag below
		// is what records, within this code, that a list is expected.
		Operation<List<IEPayoutDTO>> operation = new Operation<>(
				IEPayoutDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		// Null criteria, start or range are left out entirely rather than sent as empty values.
		// For example, start 0 and range 50 with null criteria give only start "0" and range "50".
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
	 * Create IE Payout
	 * 
	 * @param dto
	 */
	public static Operation<IEPayoutDTO> createIEPayout(IEPayoutDTO dto) {
		// A single payout is posted as the body, so the list flag is false.
		Operation<IEPayoutDTO> operation = new Operation<>(IEPayoutDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Update IE Payouts
	 * 
	 * @param dto
	 */
	public static Operation<List<IEPayoutDTO>> updateIEPayouts(
			List<IEPayoutDTO> dto) {
		Operation<List<IEPayoutDTO>> operation = new Operation<>(
				IEPayoutDTO.class);
		// A fresh UUID per call keeps each built Operation's identifier distinct.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		// The whole list is the body of one PUT. patchIEPayouts builds the same request with PATCH
		// instead.
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Delete IE Payout
	 * 
	 * @param iEPayoutId
	 * @param reason
	 */
	public static Operation<Object> deactivateIEPayout(Integer iEPayoutId,
			String reason) {
		// DELETE on the base path, with the payout id and reason as URI parameters. Either one is
		// dropped when null, and a null id leaves no id in the request.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if ((iEPayoutId != null)) {
			operation.addUriParam("iEPayoutId", "" + iEPayoutId);
		}
		if ((reason != null)) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * Patch IE Payouts
	 * 
	 * @param dto
	 */
	public static Operation<List<IEPayoutDTO>> patchIEPayouts(
			List<IEPayoutDTO> dto) {
		Operation<List<IEPayoutDTO>> operation = new Operation<>(
				IEPayoutDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * This fetches the icon by id. It has no body, and its result is typed only as Object.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1/iconpic");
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
		operation.setUrl("/api/payout/ie/iepayout/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// The upload uses addParam, not addUriParam. The file is attached unconditionally, and id
		// is attached only when present.
		operation.addParam("file", file);
		if ((id != null)) {
			// Any Number is turned into text by concatenation. A Long 12 gives "12"; a Double 12.0
			// gives "12.0".
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if ((id != null)) {
			// Icon removal sends its id the same way getIconpic does, differing only in the DELETE
			// method.
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// The metadata lookup expects a CMSBaseMetadataObject rather than a raw Object.
		Operation<CMSBaseMetadataObject> operation = new Operation<>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayout/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if ((id != null)) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}
}
