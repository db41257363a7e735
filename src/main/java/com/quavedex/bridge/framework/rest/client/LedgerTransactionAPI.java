/*
 * Builds descriptions of HTTP requests for transactions nested under a ledger and returns them
 * unsent. Each static method fills a new Operation with a path, an HTTP method, a list flag and
 * parameters or a message. Every collection call adds the parent ledgerId as a URI parameter when
 * it is non-null, while the icon calls are keyed by id alone. No state is shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LedgerTransactionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class LedgerTransactionAPI {

	/**
	 * Creates a single object: ledgerId 3 becomes ledgerId="3" next to the DTO message, and a null
	 * ledgerId is simply left off while the DTO is still set.
	 */
	public static Operation<LedgerTransactionDTO> createLedgerTransaction(Integer ledgerId, LedgerTransactionDTO __dto) {
		Operation<LedgerTransactionDTO> operation = new Operation<>(LedgerTransactionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if (ledgerId != null)
			operation.addUriParam("ledgerId", "" + ledgerId);

		operation.setMessage(__dto);
		return operation;
	}

	public static Operation<List<LedgerTransactionDTO>> updateLedgerTransactions(
			Integer ledgerId, List<LedgerTransactionDTO> __dto) {
		// The element class plus the true list flag describe a list of LedgerTransactionDTO; the
		// ledgerId parameter is added before the message, but the two are independent settings.
		Operation<List<LedgerTransactionDTO>> operation = new Operation<>(LedgerTransactionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		if (ledgerId != null)
			operation.addUriParam("ledgerId", "" + ledgerId);

		operation.setMessage(__dto);
		return operation;
	}

	/**
	 * A read with no message in which all four filters are optional, so ledgerId 3, criteria null,
	 * start 0 and range 50 produce ledgerId="3", start="0" and range="50".
	 */
	public static Operation<List<LedgerTransactionDTO>> getLedgerTransaction(
			Integer ledgerId, String criteria, Integer start, Integer range) {
		Operation<List<LedgerTransactionDTO>> operation = new Operation<>(LedgerTransactionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if (ledgerId != null)
			operation.addUriParam("ledgerId", "" + ledgerId);

		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);

		if (start != null)
			operation.addUriParam("start", "" + start);

		if (range != null)
			operation.addUriParam("range", "" + range);

		return operation;
	}

	/**
	 * DELETE names the transaction through two parameters, ledgerId and ledgerTransactionId, each
	 * added only when non-null, plus an optional reason; no message is set.
	 */
	public static Operation<Object> deactivateLedgerTransaction(Integer ledgerId,
			Integer ledgerTransactionId, String reason) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (ledgerId != null)
			operation.addUriParam("ledgerId", "" + ledgerId);

		if (ledgerTransactionId != null)
			operation.addUriParam("ledgerTransactionId", "" + ledgerTransactionId);

		if (reason != null)
			operation.addUriParam("reason", "" + reason);

		return operation;
	}

	/**
	 * Matches updateLedgerTransactions except that the method is PATCH.
	 */
	public static Operation<List<LedgerTransactionDTO>> patchLedgerTransactions(
			Integer ledgerId, List<LedgerTransactionDTO> __dto) {
		Operation<List<LedgerTransactionDTO>> operation = new Operation<>(LedgerTransactionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if (ledgerId != null)
			operation.addUriParam("ledgerId", "" + ledgerId);

		operation.setMessage(__dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}

	/**
	 * Unlike the other methods here, this one uses addParam for both the file and the id; the file
	 * is added even when null, and the id only when present.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1/iconpic");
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
		operation.setUrl("/api/ledger/ledgertransaction/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// Uses the iconpicbasemetadata path and the CMSBaseMetadataObject result type; a null id
		// leaves the request without parameters.
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/ledger/ledgertransaction/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null)
			operation.addUriParam("id", "" + id);

		return operation;
	}
}
