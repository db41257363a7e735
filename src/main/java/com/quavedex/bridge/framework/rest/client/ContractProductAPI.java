/*
 * Builds request descriptions for products under a contract version. Each product call is scoped
 * by contractId and contractVersionId as URI parameters under
 * /api/contract/contractversion/contractproduct/v1. Each method returns a new Operation with a
 * random UUID identifier, path, verb and list flag, and adds a body or parameters only for
 * non-null inputs. Nothing is sent here and no state is kept between calls, so the returned
 * Operation must be run by the caller. The iconpic methods drop both parent ids and address the
 * icon by a single id.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContractProductDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
*  ContractProduct API.
*/
public class ContractProductAPI {

	/**
	 * Both parent ids go on the URI, each only when non-null, and the DTO goes in the body. A call
	 * with contractId 3 and a null contractVersionId sends contractId=3 alone, beside the body.
	 */
	public static Operation<ContractProductDTO> createContractProduct(
			Integer contractId, Integer contractVersionId,
			ContractProductDTO dto) {
		Operation<ContractProductDTO> o;
		o = new Operation<ContractProductDTO>(ContractProductDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1");
		o.setMethod(HttpRequestMethod.POST);
		o.setIsListMessage(Boolean.FALSE);
		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (contractVersionId != null) {
			o.addUriParam("contractVersionId", "" + contractVersionId);
		}

		o.setMessage(dto);

		return o;
	}

	/**
	 * The whole list is sent in one PUT, with the element class ContractProductDTO.class and the
	 * list flag TRUE.
	 */
	public static Operation<List<ContractProductDTO>> updateContractProducts(
			Integer contractId, Integer contractVersionId,
			List<ContractProductDTO> dto) {
		Operation<List<ContractProductDTO>> o;
		o = new Operation<List<ContractProductDTO>>(ContractProductDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1");
		o.setMethod(HttpRequestMethod.PUT);
		o.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (contractVersionId != null) {
			o.addUriParam("contractVersionId", "" + contractVersionId);
		}

		o.setMessage(dto);

		return o;
	}

	/**
	 * Up to five URI parameters are added, in order: contractId, contractVersionId, criteria,
	 * start, range. For example, (1, 2, null, 0, 25) sends contractId=1, contractVersionId=2,
	 * start=0 and range=25.
	 */
	public static Operation<List<ContractProductDTO>> getContractProduct(
			Integer contractId, Integer contractVersionId, String criteria,
			Integer start, Integer range) {
		Operation<List<ContractProductDTO>> o;
		o = new Operation<List<ContractProductDTO>>(ContractProductDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.TRUE);

		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (contractVersionId != null) {
			o.addUriParam("contractVersionId", "" + contractVersionId);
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
	 * Sends DELETE with up to four URI parameters and no body. The product to deactivate is named
	 * by contractProductId next to its two parent ids.
	 */
	public static Operation<Object> deactivateContractProduct(
			Integer contractId, Integer contractVersionId,
			Integer contractProductId, String reason) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1");
		o.setMethod(HttpRequestMethod.DELETE);
		o.setIsListMessage(Boolean.FALSE);

		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (contractVersionId != null) {
			o.addUriParam("contractVersionId", "" + contractVersionId);
		}
		if (contractProductId != null) {
			o.addUriParam("contractProductId", "" + contractProductId);
		}
		if (reason != null) {
			o.addUriParam("reason", "" + reason);
		}

		return o;
	}

	/**
	 * Identical to updateContractProducts in parameters and body, but uses PATCH.
	 */
	public static Operation<List<ContractProductDTO>> patchContractProducts(
			Integer contractId, Integer contractVersionId,
			List<ContractProductDTO> dto) {
		Operation<List<ContractProductDTO>> o;
		o = new Operation<List<ContractProductDTO>>(ContractProductDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1");
		o.setMethod(HttpRequestMethod.PATCH);
		o.setIsListMessage(Boolean.TRUE);
		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (contractVersionId != null) {
			o.addUriParam("contractVersionId", "" + contractVersionId);
		}

		o.setMessage(dto);

		return o;
	}

	/**
	 * No contract or version id is sent, only the icon's own id from Number.toString. A Long 9
	 * gives "9" and a Float 9 gives "9.0".
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1/iconpic");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Sends a PUT with file and id as plain parameters through addParam. The file is attached
	 * unconditionally, and the id only when it is non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1/iconpic");
		o.setMethod(HttpRequestMethod.PUT);
		o.setIsListMessage(Boolean.FALSE);
		o.addParam("file", file);

		if (id != null) {
			o.addParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Shares the iconpic path with the get and set methods, so the DELETE verb alone selects
	 * removal.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1/iconpic");
		o.setMethod(HttpRequestMethod.DELETE);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Builds the GET for the product's iconpicbasemetadata path, with CMSBaseMetadataObject as the
	 * result class.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> o;
		o = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/contractversion/contractproduct/v1/iconpicbasemetadata");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

}
