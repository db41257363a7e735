/*
 * Builds Operation descriptions for the contract-term attribute-master REST endpoints, which sit
 * at a top-level path with no contract or version parameters. Each static method returns a new
 * Operation carrying a random identifier, URL, HTTP verb and list flag, plus either URI parameters
 * or a body. None of them sends the request, and they share no state. Create, update, read,
 * deactivate and patch share one URL and are told apart by verb, while the iconpic calls use
 * sub-paths.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContractTermAttribMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * ContractTermAttribMaster API
 * 
 */
public class ContractTermAttrbMasterAPI {
	/**
	 * No URI parameters are added here, so the DTO body is the only input the server receives.
	 */
	public static Operation<ContractTermAttribMasterDTO> createContractTermAttribMaster(ContractTermAttribMasterDTO dto) {
		Operation<ContractTermAttribMasterDTO> operation = new Operation<ContractTermAttribMasterDTO>(ContractTermAttribMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<ContractTermAttribMasterDTO>> updateContractTermAttribMasters(List<ContractTermAttribMasterDTO> dto) {
		// Typed with the element class while the TRUE list flag marks the body as a list of
		// ContractTermAttribMasterDTO.
		Operation<List<ContractTermAttribMasterDTO>> operation = new Operation<List<ContractTermAttribMasterDTO>>(ContractTermAttribMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Each of criteria, start and range is skipped when null, so getContractTermAttribMaster(null,
	 * 0, 50) sends only start="0" and range="50".
	 */
	public static Operation<List<ContractTermAttribMasterDTO>> getContractTermAttribMaster(String criteria, Integer start, Integer range) {
		Operation<List<ContractTermAttribMasterDTO>> operation = new Operation<List<ContractTermAttribMasterDTO>>(ContractTermAttribMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1");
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

	/**
	 * The DELETE has no body; a null id leaves the contractTermAttribMasterId parameter out
	 * entirely rather than sending "null".
	 */
	public static Operation<Object> deactivateContractTermAttribMaster(Integer contractTermAttribMasterId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (contractTermAttribMasterId !=null) {
			operation.addUriParam("contractTermAttribMasterId", ""+contractTermAttribMasterId);
		}
		if (reason !=null) {
			operation.addUriParam("reason", ""+reason);
		}
		return operation;
	}

	/**
	 * PATCH counterpart of the list update, with the same URL, element class and list flag.
	 */
	public static Operation<List<ContractTermAttribMasterDTO>> patchContractTermAttribMasters(List<ContractTermAttribMasterDTO> dto) {
		Operation<List<ContractTermAttribMasterDTO>> operation = new Operation<List<ContractTermAttribMasterDTO>>(ContractTermAttribMasterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * file and id are attached through addParam, not addUriParam as elsewhere; file is added even
	 * when null, and id only when non-null.
	 */
	public static Operation<Object> setIconpic(File file, java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Uses the same URL as getIconpic; only the DELETE verb separates removal from retrieval.
	 */
	public static Operation<Object> deleteIconPic(java.lang.Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

	/**
	 * Metadata is read from its own iconpicbasemetadata path and typed as CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/contracttermattribmaster/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}

}
