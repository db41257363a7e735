/*
 * Builds descriptions of REST calls for production processes without sending anything. Each static
 * method creates a new Operation and stamps it with a random UUID, an endpoint path, an HTTP verb
 * and a list flag. It then attaches a body, URI parameters or addParam parameters, and hands the
 * Operation back for execution elsewhere. The class has no fields, so its methods share no state
 * and can be called in any order. Create, update, query, deactivate and patch all target one path
 * and differ only in verb and payload.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProductionProcessDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductionProcessAPI {

	public static Operation<ProductionProcessDTO> createProductionProcess(ProductionProcessDTO dto) {
		// The constructor receives the class of the single DTO that this call carries as its body.
		Operation<ProductionProcessDTO> operation = new Operation<ProductionProcessDTO>(ProductionProcessDTO.class);
		// A fresh random UUID on every call means two operations built from identical arguments
		// still carry distinct identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<ProductionProcessDTO>> updateProductionProcesss(List<ProductionProcessDTO> dto) {
		// The element class is passed rather than List, because List<ProductionProcessDTO>.class
		// cannot be written in Java. The TRUE list flag below is what marks the message as holding
		// several DTOs.
		Operation<List<ProductionProcessDTO>> operation = new Operation<List<ProductionProcessDTO>>(ProductionProcessDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<List<ProductionProcessDTO>> getProductionProcess(String criteria, Integer start,
			Integer range) {
		Operation<List<ProductionProcessDTO>> operation = new Operation<List<ProductionProcessDTO>>(ProductionProcessDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each optional argument is added only when non-null. Without the check, "" + null would
		// produce the text "null" and add it as a real value. Numbers are turned to text by
		// concatenation, so start 20 becomes "20".
		if (criteria != null)
			operation.addUriParam("criteria", "" + criteria);
		if (start != null)
			operation.addUriParam("start", "" + start);
		if (range != null)
			operation.addUriParam("range", "" + range);
		return operation;
	}

	public static Operation<Object> deactivateProductionProcess(Integer productionProcessId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1");
		// Deactivation is a DELETE on the shared path with no body. The record id and the reason
		// are passed only as URI parameters.
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (productionProcessId != null)
			operation.addUriParam("productionProcessId", "" + productionProcessId);
		if (reason != null)
			operation.addUriParam("reason", "" + reason);
		return operation;
	}

	public static Operation<List<ProductionProcessDTO>> patchProductionProcesss(List<ProductionProcessDTO> dto) {
		Operation<List<ProductionProcessDTO>> operation = new Operation<List<ProductionProcessDTO>>(ProductionProcessDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// id is typed Number, so its text depends on the subclass: Integer 7 gives "7", while
		// Double 7.0 gives "7.0".
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Unlike the other calls, the file and id are added through addParam rather than
		// addUriParam. The file goes in even when null, but a null id is left out.
		operation.addParam("file", file);
		if (id != null)
			operation.addParam("id", "" + id);
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		// Same id handling as getIconpic, but it uses the iconpicbasemetadata path and is typed
		// CMSBaseMetadataObject instead of Object.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/productionprocess/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
			operation.addUriParam("id", "" + id);
		return operation;
	}

}
