/*
 * Builds request descriptions for customer issue register records and their icon pictures, against
 * paths under /api/customerissueregister/v1. Each static method makes a new Operation with a
 * random UUID as its identifier. It fixes the URL, HTTP method and list flag, adds only the
 * non-null arguments, and hands the Operation back for a caller to execute. These record methods
 * take no parent id, so create, update and patch carry just the DTO or DTO list.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerIssueRegisterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerIssueRegisterAPI {

	/**
	 * A single DTO goes in the body with the list flag off; the dto is not checked for null and is
	 * passed to setMessage as it is.
	 */
	public static Operation<CustomerIssueRegisterDTO> createCustomerIssueRegister(CustomerIssueRegisterDTO dto) {
		Operation<CustomerIssueRegisterDTO> operation = new Operation<CustomerIssueRegisterDTO>(
				CustomerIssueRegisterDTO.class);
		// A new random UUID per call keeps identifiers distinct even for repeated identical
		// requests.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<CustomerIssueRegisterDTO>> updateCustomerIssueRegisters(
			List<CustomerIssueRegisterDTO> dto) {
		// Update (PUT) and patch (PATCH) build the same Operation apart from the method, both
		// giving the element class and flagging the body as a list.
		Operation<List<CustomerIssueRegisterDTO>> operation = new Operation<List<CustomerIssueRegisterDTO>>(
				CustomerIssueRegisterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);

		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Each query argument is optional: with criteria null, start 10 and range 20, only start="10"
	 * and range="20" are added.
	 */
	public static Operation<List<CustomerIssueRegisterDTO>> getCustomerIssueRegister(String criteria, Integer start,
			Integer range) {
		Operation<List<CustomerIssueRegisterDTO>> operation = new Operation<List<CustomerIssueRegisterDTO>>(
				CustomerIssueRegisterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);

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
	 * Deactivation uses DELETE with no body; the record id and reason are both URI parameters and
	 * each is left out when null.
	 */
	public static Operation<Object> deactivateCustomerIssueRegister(Integer customerIssueRegisterId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (customerIssueRegisterId != null) {
			operation.addUriParam("customerIssueRegisterId", customerIssueRegisterId + "");
		}

		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}

		return operation;
	}

	public static Operation<List<CustomerIssueRegisterDTO>> patchCustomerIssueRegisters(
			List<CustomerIssueRegisterDTO> dto) {
		Operation<List<CustomerIssueRegisterDTO>> operation = new Operation<List<CustomerIssueRegisterDTO>>(
				CustomerIssueRegisterDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	/**
	 * The file is attached through addParam with no null check, while the id goes through addParam
	 * only when present, as a decimal string.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}

		return operation;
	}

	/**
	 * Removing the picture targets the same /iconpic path as reading and uploading it; only the
	 * HTTP method tells the three apart.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

	/**
	 * Fetches the picture's metadata from the separate iconpicbasemetadata path, typed as one
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customerissueregister/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);

		if (id != null) {
			operation.addUriParam("id", id + "");
		}

		return operation;
	}

}
