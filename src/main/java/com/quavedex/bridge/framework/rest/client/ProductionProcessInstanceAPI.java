/*
 * Describes, without executing, the REST calls for production-process instances. Every static
 * method builds a new Operation carrying a random UUID, the /api/productionprocessinstance/v1 path
 * or one of its icon sub-paths, an HTTP verb and a list flag. It then fills in a body or
 * parameters and returns the Operation. No fields exist, so calls are independent and their order
 * does not matter. Listing, deactivation, patch, creation and bulk update all use the same path
 * and are told apart by verb, body and parameters.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductionProcessInstanceAPI {

	public static Operation<List<ProductionProcessInstanceDTO>> getProductionProcessInstance(String criteria,
			Integer start, Integer range) {
		Operation<List<ProductionProcessInstanceDTO>> operation = new Operation<List<ProductionProcessInstanceDTO>>(
				ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// An omitted argument leaves its parameter out entirely. For example, criteria null, start
		// 0 and range 50 add only start="0" and range="50"; 0 is sent because only null is
		// skipped.
		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);
		if (start != null)
			operation.addUriParam("start", "" + start);
		if (range != null)
			operation.addUriParam("range", "" + range);
		return operation;
	}

	public static Operation<Object> deactivateProductionProcessInstance(Integer productionProcessInstanceId,
			String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Both the instance id and the reason travel as URI parameters, since this DELETE sets no
		// message. A null id means no id parameter at all, not an empty one.
		if (productionProcessInstanceId != null)
			operation.addUriParam("productionProcessInstanceId", "" + productionProcessInstanceId);
		if (reason != null)
			operation.addUriParam("reason", "" + reason);
		return operation;
	}

	public static Operation<List<ProductionProcessInstanceDTO>> patchProductionProcessInstances(
			List<ProductionProcessInstanceDTO> dto) {
		Operation<List<ProductionProcessInstanceDTO>> operation = new Operation<List<ProductionProcessInstanceDTO>>(
				ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		// PATCH here and PUT in updateProductionProcessInstances both send a list body with the
		// flag TRUE. POST in createProductionProcessInstance sends one DTO with the flag FALSE.
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<ProductionProcessInstanceDTO> createProductionProcessInstance(
			ProductionProcessInstanceDTO dto) {
		Operation<ProductionProcessInstanceDTO> operation = new Operation<ProductionProcessInstanceDTO>(
				ProductionProcessInstanceDTO.class);
		// Each create call gets its own UUID, even when the same DTO is submitted twice.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<ProductionProcessInstanceDTO>> updateProductionProcessInstances(
			List<ProductionProcessInstanceDTO> dto) {
		Operation<List<ProductionProcessInstanceDTO>> operation = new Operation<List<ProductionProcessInstanceDTO>>(
				ProductionProcessInstanceDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// As elsewhere, a null id adds no parameter, so the Operation is returned with no way to
		// name the icon.
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added unconditionally, so a null File is still put in under "file". The id
		// is first turned to text, e.g. Long 12 becomes "12".
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		// Only the result type and the iconpicbasemetadata path separate this from getIconpic; the
		// id handling is identical.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocessinstance/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

}
