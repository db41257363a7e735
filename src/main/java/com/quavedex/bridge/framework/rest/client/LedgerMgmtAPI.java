/*
 * Builds descriptions of HTTP requests for ledger records without sending them: each static method
 * returns a new Operation set up with a path, an HTTP method, a list flag and either a message or
 * optional URI parameters. The create, update and patch calls take no parent id, so the DTO or
 * list alone forms the request. Calls are independent, and each carries its own random identifier.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LedgerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class LedgerMgmtAPI {

	/**
	 * The list flag is false and nothing besides the DTO is attached; the argument is handed to
	 * setMessage as given.
	 */
	public static Operation<LedgerDTO> createLedger(LedgerDTO __dto) {
		Operation<LedgerDTO> operation = new Operation<>(LedgerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(__dto);
		return operation;
	}

	/**
	 * LedgerDTO is the element class, and the list flag set to true marks the message as a list of
	 * them; patchLedgers builds the same thing with PATCH as the only difference.
	 */
	public static Operation<List<LedgerDTO>> updateLedgers(List<LedgerDTO> __dto) {
		Operation<List<LedgerDTO>> operation = new Operation<>(LedgerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(__dto);
		return operation;
	}

	/**
	 * Each filter is added only when non-null, so criteria null, start 10 and range 5 send just
	 * start="10" and range="5"; nothing checks that the numbers are non-negative.
	 */
	public static Operation<List<LedgerDTO>> getLedger(String criteria,
			Integer start, Integer range) {
		Operation<List<LedgerDTO>> operation = new Operation<>(LedgerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);

		if (start != null)
			operation.addUriParam("start", "" + start);

		if (range != null)
			operation.addUriParam("range", "" + range);

		return operation;
	}

	/**
	 * DELETE with no message, so ledgerId 5 with reason null produces a single parameter,
	 * ledgerId="5".
	 */
	public static Operation<Object> deactivateLedger(Integer ledgerId,
			String reason) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (ledgerId != null)
			operation.addUriParam("ledgerId", "" + ledgerId);

		if (reason != null)
			operation.addUriParam("reason", "" + reason);

		return operation;
	}

	public static Operation<List<LedgerDTO>> patchLedgers(List<LedgerDTO> __dto) {
		Operation<List<LedgerDTO>> operation = new Operation<>(LedgerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(__dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}

	/**
	 * The file goes in through addParam unconditionally, even when null, and the id, when present,
	 * goes through addParam too rather than addUriParam, as a string such as "7".
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);

		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// The result type is CMSBaseMetadataObject instead of Object, and the path is
		// iconpicbasemetadata rather than iconpic.
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}
}
