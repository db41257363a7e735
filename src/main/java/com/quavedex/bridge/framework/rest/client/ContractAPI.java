/*
 * Builds request descriptions for the contract endpoints without sending anything. Each static
 * method creates a new Operation, gives it a fresh random UUID as its identifier, and sets the
 * path, HTTP verb and whether the payload is a list. It then attaches either a body or named
 * parameters and returns the Operation for the caller to run. No state is shared between calls, so
 * the methods can be called in any order. Any null argument is simply left out of the request.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ContractDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
*  Contract API.
*/
public class ContractAPI {

	/**
	 * Sends the single DTO as the body with the list flag FALSE. The result type is ContractDTO,
	 * the class passed to the constructor.
	 */
	public static Operation<ContractDTO> createContract(ContractDTO dto) {
		Operation<ContractDTO> o;
		o = new Operation<ContractDTO>(ContractDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1");
		o.setMethod(HttpRequestMethod.POST);
		o.setIsListMessage(Boolean.FALSE);
		o.setMessage(dto);

		return o;
	}

	/**
	 * The constructor gets the element class ContractDTO.class, because a List class literal
	 * cannot be written in Java; the TRUE list flag is set alongside it. The whole list goes in
	 * one PUT to the same path used by create.
	 */
	public static Operation<List<ContractDTO>> updateContracts(
			List<ContractDTO> dto) {
		Operation<List<ContractDTO>> o;
		o = new Operation<List<ContractDTO>>(ContractDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1");
		o.setMethod(HttpRequestMethod.PUT);
		o.setIsListMessage(Boolean.TRUE);
		o.setMessage(dto);

		return o;
	}

	/**
	 * Each non-null argument becomes a URI parameter, and "" + value turns it into text. For
	 * example, getContract("x", 0, 20) adds criteria=x, start=0 and range=20, while
	 * getContract(null, null, 50) adds only range=50.
	 */
	public static Operation<List<ContractDTO>> getContract(String criteria,
			Integer start, Integer range) {
		Operation<List<ContractDTO>> o;
		o = new Operation<List<ContractDTO>>(ContractDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1");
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
	 * Uses DELETE with the id and reason as URI parameters and no body. The result type is plain
	 * Object.
	 */
	public static Operation<Object> deactivateContract(Integer contractId,
			String reason) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1");
		o.setMethod(HttpRequestMethod.DELETE);
		o.setIsListMessage(Boolean.FALSE);

		if (contractId != null) {
			o.addUriParam("contractId", "" + contractId);
		}
		if (reason != null) {
			o.addUriParam("reason", "" + reason);
		}

		return o;
	}

	/**
	 * Same shape as updateContracts but with PATCH, so only the verb tells the two requests apart.
	 */
	public static Operation<List<ContractDTO>> patchContracts(
			List<ContractDTO> dto) {
		Operation<List<ContractDTO>> o;
		o = new Operation<List<ContractDTO>>(ContractDTO.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1");
		o.setMethod(HttpRequestMethod.PATCH);
		o.setIsListMessage(Boolean.TRUE);
		o.setMessage(dto);

		return o;
	}

	/**
	 * The id is a Number, and "" + id uses its toString, so an Integer 7 gives "7" but a Double
	 * 7.0 gives "7.0".
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1/iconpic");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Unlike the other methods, file and id go through addParam rather than addUriParam. The file
	 * is added even when null, while id is added only when it is non-null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1/iconpic");
		o.setMethod(HttpRequestMethod.PUT);
		o.setIsListMessage(Boolean.FALSE);
		o.addParam("file", file);

		if (id != null) {
			o.addParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Targets the same iconpic path as getIconpic, and only the DELETE verb differs.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> o;
		o = new Operation<Object>(Object.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1/iconpic");
		o.setMethod(HttpRequestMethod.DELETE);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

	/**
	 * Builds the GET for the iconpicbasemetadata path, with CMSBaseMetadataObject as the result
	 * class.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> o;
		o = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		o.setOperationIdentifier(UUID.randomUUID().toString());
		o.setUrl("/api/contract/v1/iconpicbasemetadata");
		o.setMethod(HttpRequestMethod.GET);
		o.setIsListMessage(Boolean.FALSE);

		if (id != null) {
			o.addUriParam("id", "" + id);
		}

		return o;
	}

}
