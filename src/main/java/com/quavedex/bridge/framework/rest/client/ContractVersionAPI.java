/*
 * Builds Operation descriptions for contract-version endpoints nested under a contract, plus one
 * lookup that returns contracts. Every static method starts a new Operation with a random
 * identifier and sets its URL, verb and list flag. It then adds only the non-null arguments as URI
 * parameters and, for create, update and patch, the body. Nothing here sends the request or keeps
 * state, so calls are independent. The contract-term builders extend this same
 * /api/contract/contractversion path with /contractterm.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContractDTO;
import com.quavedex.bridge.platform.dto.ContractVersionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * ContractVersion API
 *
 */
public class ContractVersionAPI {
	/**
	 * contractId scopes the new version to a contract; when it is null the parameter is left out
	 * and only the DTO body is sent.
	 */
	public static Operation<ContractVersionDTO> createContractVersion(Integer contractId, ContractVersionDTO dto) {
		Operation<ContractVersionDTO> operation = new Operation<ContractVersionDTO>(ContractVersionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (contractId != null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<ContractVersionDTO>> updateContractVersions(Integer contractId, List<ContractVersionDTO> dto) {
		// The element class ContractVersionDTO, together with the TRUE list flag, describes a list
		// body.
		Operation<List<ContractVersionDTO>> operation = new Operation<List<ContractVersionDTO>>(ContractVersionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * All four filters are optional, so getContractVersion(5, null, null, null) sends only
	 * contractId="5".
	 */
	public static Operation<List<ContractVersionDTO>> getContractVersion(Integer contractId, String criteria, Integer start,
	        Integer range) {
		Operation<List<ContractVersionDTO>> operation = new Operation<List<ContractVersionDTO>>(ContractVersionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (contractId !=null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (criteria !=null) {
			operation.addUriParam("criteria", ""+criteria);
		}
		if (start !=null) {
			operation.addUriParam("start", ""+start);
		}
		if (range !=null) {
			operation.addUriParam("range", ""+range);
		}
		return operation;
	}

	/**
	 * Both ids are sent when non-null, alongside an optional reason; no body is set, so the DELETE
	 * carries only URI parameters.
	 */
	public static Operation<Object> deactivateContractVersion(Integer contractId, Integer contractVersionId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (contractId !=null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (contractVersionId !=null) {
			operation.addUriParam("contractVersionId", ""+contractVersionId);
		}
		if (reason !=null) {
			operation.addUriParam("reason", ""+reason);
		}
		return operation;
	}

	/**
	 * Same shape as updateContractVersions, differing only in the PATCH verb.
	 */
	public static Operation<List<ContractVersionDTO>> patchContractVersions(Integer contractId, List<ContractVersionDTO> dto) {
		Operation<List<ContractVersionDTO>> operation = new Operation<List<ContractVersionDTO>>(ContractVersionDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Returns ContractDTO items, not versions, from the /contract sub-path; it takes no
	 * contractId, so the only filters it can send are criteria, start and range.
	 */
	public static Operation<List<ContractDTO>> getContractByContractVersion(String criteria, Integer start, Integer range) {
		// Typed with ContractDTO.class even though the URL sits under contractversion, so the
		// result is a list of contracts.
		Operation<List<ContractDTO>> operation = new Operation<List<ContractDTO>>(ContractDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1/contract");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (criteria !=null) {
			operation.addUriParam("criteria", ""+criteria);
		}
		if (start !=null) {
			operation.addUriParam("start", ""+start);
		}
		if (range !=null) {
			operation.addUriParam("range", ""+range);
		}
		return operation;
	}

	public static Operation<Object> getIconpic(java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * file and id are attached with addParam rather than as URI parameters; the file is always
	 * attached and id only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Shares the iconpic URL with getIconpic and setIconpic, so the DELETE verb alone marks
	 * removal.
	 */
	public static Operation<Object> deleteIconPic(java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * The numeric id is rendered with its own toString, so Long 12 becomes "12" in the id
	 * parameter.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

}
