/*
 * Builds request descriptions for the contract-term REST endpoints nested under a contract
 * version. Each static method returns a new Operation holding a random identifier, URL, HTTP verb,
 * list flag, parameters and, for writes, a body. Nothing here sends the request, and the methods
 * share no state, so they can be called in any order. Create, update, read, deactivate and patch
 * share one URL and differ only by verb, while the iconpic methods use their own sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContractTermDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * ContractTerm API
 *
 */
public class ContractTermAPI {
	/**
	 * Builds a POST with a single DTO body; contractId and contractVersionId become URI parameters
	 * only when non-null, so contractId 42 adds contractId="42" and a null contractId adds
	 * nothing.
	 */
	public static Operation<ContractTermDTO> createContractTerm(Integer contractId, Integer contractVersionId, ContractTermDTO dto) {
		Operation<ContractTermDTO> operation = new Operation<ContractTermDTO>(ContractTermDTO.class);
		// Each call draws a fresh random UUID, so two Operations built from identical arguments
		// still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// The null check matters because string concatenation turns null into the text "null",
		// which would otherwise be sent as a parameter value.
		if (contractId != null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (contractVersionId != null) {
			operation.addUriParam("contractVersionId", ""+contractVersionId);
		}
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<ContractTermDTO>> updateContractTerms(Integer contractId, Integer contractVersionId, List<ContractTermDTO> dto) {
		// The Operation is typed with the element class ContractTermDTO, and the TRUE list flag
		// set below marks the body as a list of that class.
		Operation<List<ContractTermDTO>> operation = new Operation<List<ContractTermDTO>>(ContractTermDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (contractVersionId != null) {
			operation.addUriParam("contractVersionId", ""+contractVersionId);
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Every argument is optional and each non-null one becomes a URI parameter, so with all five
	 * null the GET carries no parameters; start 20 and range 10 are passed on unchanged as "20"
	 * and "10".
	 */
	public static Operation<List<ContractTermDTO>> getContractTerm(Integer contractId, Integer contractVersionId, String criteria, Integer start,
	        Integer range) {
		Operation<List<ContractTermDTO>> operation = new Operation<List<ContractTermDTO>>(ContractTermDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (contractId !=null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (contractVersionId !=null) {
			operation.addUriParam("contractVersionId", ""+contractVersionId);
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
	 * Deactivation goes out as a DELETE with no body; the term id and the optional reason travel
	 * only as URI parameters, and the response is typed as plain Object.
	 */
	public static Operation<Object> deactivateContractTerm(Integer contractId, Integer contractVersionId, Integer contractTermId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (contractId !=null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (contractVersionId !=null) {
			operation.addUriParam("contractVersionId", ""+contractVersionId);
		}
		if (contractTermId !=null) {
			operation.addUriParam("contractTermId", ""+contractTermId);
		}
		if (reason !=null) {
			operation.addUriParam("reason", ""+reason);
		}
		return operation;
	}

	public static Operation<List<ContractTermDTO>> patchContractTerms(Integer contractId, Integer contractVersionId, List<ContractTermDTO> dto) {
		Operation<List<ContractTermDTO>> operation = new Operation<List<ContractTermDTO>>(ContractTermDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			operation.addUriParam("contractId", ""+contractId);
		}
		if (contractVersionId != null) {
			operation.addUriParam("contractVersionId", ""+contractVersionId);
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Taking java.lang.Number lets any numeric wrapper serve as id; it is rendered with its own
	 * toString, so Long 7 gives "7" but Double 7.0 gives "7.0".
	 */
	public static Operation<Object> getIconpic(java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Unlike the other builders, file and id go in through addParam rather than addUriParam, and
	 * the file is added whether or not it is null.
	 */
	public static Operation<Object> setIconpic(File file, java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", ""+id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Metadata comes from the separate iconpicbasemetadata path and is typed as
	 * CMSBaseMetadataObject rather than Object.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contract/contractversion/contractterm/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

}
