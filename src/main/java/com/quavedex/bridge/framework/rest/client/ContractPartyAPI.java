/*
 * Builds request descriptions for the parties of a contract, mirroring the contract-level builders
 * one path level deeper under /api/contract/contractparty/v1. Each method returns a new Operation
 * with a random UUID identifier, a path, a verb, a list flag, and a body or parameters. Most
 * methods carry the parent contractId as a URI parameter, next to any party id or body. No state
 * is shared between calls, and any null argument is left out.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContractDTO;
import com.quavedex.bridge.platform.dto.ContractPartyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
*  ContractParty API.
*/
public class ContractPartyAPI {

	/**
	 * The parent contractId goes on the URI while the DTO goes in the body. A null contractId only
	 * drops that parameter and leaves the body in place.
	 */
	public static Operation<ContractPartyDTO> createContractParty(
			Integer contractId, ContractPartyDTO dto) {
		Operation<ContractPartyDTO> o;
		o = new Operation<ContractPartyDTO>(ContractPartyDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1");
		o.setMethod(HttpRequestMethod.POST);
		o.setIsListMessage(Boolean.FALSE);
		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}

		o.setMessage(dto);

		return o;
	}

	/**
	 * Passes three URI parameters, and each is added independently. For example, (5, null, "dup")
	 * sends contractId=5 and reason=dup with no contractPartyId.
	 */
	public static Operation<Object> deactivateContractParty(Integer contractId,
			Integer contractPartyId, String reason) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1");
		o.setMethod(HttpRequestMethod.DELETE);
		o.setIsListMessage(Boolean.FALSE);

		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (contractPartyId != null) {
			o.addUriParam("contractPartyId", "" + contractPartyId);
		}
		if (reason != null) {
			o.addUriParam("reason", "" + reason);
		}

		return o;
	}

	/**
	 * The plural name follows the list payload; the constructor takes ContractPartyDTO.class as
	 * the element class, with the list flag TRUE.
	 */
	public static Operation<List<ContractPartyDTO>> updateContractPartys(
			Integer contractId, List<ContractPartyDTO> dto) {
		Operation<List<ContractPartyDTO>> o;
		o = new Operation<List<ContractPartyDTO>>(ContractPartyDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1");
		o.setMethod(HttpRequestMethod.PUT);
		o.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}

		o.setMessage(dto);

		return o;
	}

	/**
	 * Adds up to four URI parameters in a fixed order: contractId, criteria, start, range. Any
	 * that are null are skipped, so (null, null, 0, 10) sends only start=0 and range=10.
	 */
	public static Operation<List<ContractPartyDTO>> getContractParty(
			Integer contractId, String criteria, Integer start, Integer range) {
		Operation<List<ContractPartyDTO>> o;
		o = new Operation<List<ContractPartyDTO>>(ContractPartyDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.TRUE);

		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (criteria != null) {
			o.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			o.addUriParam("start", "" + start);
		}
		if (range != null) {
			o.addUriParam("range", "" + range);
		}

		return o;
	}

	/**
	 * Same parameters and body as updateContractPartys, differing only in using PATCH.
	 */
	public static Operation<List<ContractPartyDTO>> patchContractPartys(
			Integer contractId, List<ContractPartyDTO> dto) {
		Operation<List<ContractPartyDTO>> o;
		o = new Operation<List<ContractPartyDTO>>(ContractPartyDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1");
		o.setMethod(HttpRequestMethod.PATCH);
		o.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}

		o.setMessage(dto);

		return o;
	}

	/**
	 * Unlike the other party queries, this takes no contractId and returns ContractDTO items, not
	 * ContractPartyDTO. It targets the /contract sub-path under the party path.
	 */
	public static Operation<List<ContractDTO>> getContractByContractParty(
			String criteria, Integer start, Integer range) {
		Operation<List<ContractDTO>> o;
		o = new Operation<List<ContractDTO>>(ContractDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1/contract");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.TRUE);

		if (criteria != null) {
			o.addUriParam("criteria", "" + criteria);
		}
		if (start != null) {
			o.addUriParam("start", "" + start);
		}
		if (range != null) {
			o.addUriParam("range", "" + range);
		}

		return o;
	}

	/**
	 * The id is text from Number.toString, so its form depends on the runtime subclass passed in.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1/iconpic");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

	/**
	 * The file and id are plain parameters (addParam), not URI parameters. The file is attached
	 * even when null, and the id only when it is non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1/iconpic");
		o.setMethod(HttpRequestMethod.PUT);
		o.setIsListMessage(Boolean.FALSE);
		o.addParam("file", file);

		if (id != null) {
			o.addParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Uses the same path as getIconpic, so only the DELETE verb marks this as a removal.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1/iconpic");
		o.setMethod(HttpRequestMethod.DELETE);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Builds the GET for the party's iconpicbasemetadata path, with CMSBaseMetadataObject as the
	 * result class.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> o;
		o = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractparty/v1/iconpicbasemetadata");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

}
