/*
 * Builds request descriptions for accounts that belong to a distribution node, and for each
 * account's icon picture, under /api/distributionnode/dnaccount/v1. Every static method creates a
 * fresh Operation tagged with a random UUID. It sets the path, the HTTP verb and whether the
 * payload is a list, adds each non-null argument as a parameter, and returns the Operation unsent.
 * The account methods scope their request by distributionNodeId, while the picture methods take
 * only a Number id.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DNAccountDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class DNAccountAPI {

	/**
	 * The parent node id is a URI parameter beside the single-DTO body; if it is null the
	 * Operation carries only the body and no node id.
	 */
	public static Operation<DNAccountDTO> createDNAccount(Integer distributionNodeId, DNAccountDTO dto) {
		Operation<DNAccountDTO> operation = new Operation<DNAccountDTO>(DNAccountDTO.class);
		// Each call draws a new random UUID, so no two Operations built here share an identifier
		// by construction.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		if (distributionNodeId != null) {
			operation.addUriParam("distributionNodeId", distributionNodeId + "");
		}

		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Lists a node's accounts: with distributionNodeId 5, criteria null, start 0 and range 50, the
	 * parameters added are distributionNodeId="5", start="0" and range="50".
	 */
	public static Operation<List<DNAccountDTO>> getDNAccount(Integer distributionNodeId, String criteria,
			Integer start, Integer range) {
		Operation<List<DNAccountDTO>> operation = new Operation<List<DNAccountDTO>>(DNAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);

		if (distributionNodeId != null) {
			operation.addUriParam("distributionNodeId", distributionNodeId + "");
		}

		if (criteria != null) {
			operation.addUriParam("criteria", criteria + "");
		}

		if (start != null) {
			operation.addUriParam("start", start + "");
		}

		if (range != null) {
			operation.addUriParam("range", range + "");
		}

		return operation;
	}

	/**
	 * The key dNAccountId is added exactly as spelled here, with no body set; node id, account id
	 * and reason are each skipped when null.
	 */
	public static Operation<Object> deactivateDNAccount(Integer distributionNodeId, Integer dNAccountId,
			String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (distributionNodeId != null) {
			operation.addUriParam("distributionNodeId", distributionNodeId + "");
		}

		if (dNAccountId != null) {
			operation.addUriParam("dNAccountId", dNAccountId + "");
		}

		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}

		return operation;
	}

	/**
	 * Patch and update share the same node scoping and list flag and differ only in PATCH versus
	 * PUT.
	 */
	public static Operation<List<DNAccountDTO>> patchDNAccounts(Integer distributionNodeId,
			List<DNAccountDTO> dto) {
		Operation<List<DNAccountDTO>> operation = new Operation<List<DNAccountDTO>>(DNAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		if (distributionNodeId != null) {
			operation.addUriParam("distributionNodeId", distributionNodeId + "");
		}

		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<DNAccountDTO>> updateDNAccounts(Integer distributionNodeId,
			List<DNAccountDTO> dto) {
		Operation<List<DNAccountDTO>> operation = new Operation<List<DNAccountDTO>>(DNAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);

		if (distributionNodeId != null) {
			operation.addUriParam("distributionNodeId", distributionNodeId + "");
		}

		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	/**
	 * The upload adds its file and id with addParam rather than addUriParam; the file is added
	 * even if null, the id only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}

		return operation;
	}

	/**
	 * Deleting the picture reuses the /iconpic path of the read and upload calls, told apart only
	 * by DELETE.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	/**
	 * Reads the picture's metadata from its own iconpicbasemetadata path, typed as a single
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/dnaccount/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

}
