/*
 * Builds request Operations for the signature endpoints under /api/orderlineitem/signature/v1.
 * These fetch and create a signature keyed by orderLineItemId, and read, upload, delete and
 * describe an icon picture on sub-paths. Every method is a stateless factory that sets a random
 * identifier, the path, the HTTP method and a FALSE list flag, then adds only the arguments that
 * are not null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.OrderLineItemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class OLIDeliverySignatureAPI {
	public static Operation<Object> getOLIDeliverySignature(Integer orderLineItemId) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/orderlineitem/signature/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (orderLineItemId != null) {
			operation.addUriParam("orderLineItemId", orderLineItemId + "");
		}
		return operation;
	}

	/**
	 * A POST without a message body: the only input is the optional orderLineItemId URI parameter.
	 * The response is still typed as OrderLineItemDTO, unlike the untyped Object used by the GET
	 * above.
	 */
	public static Operation<OrderLineItemDTO> createOLIDeliverySignature(Integer orderLineItemId) {
		Operation<OrderLineItemDTO> operation = new Operation<OrderLineItemDTO>(OrderLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/orderlineitem/signature/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (orderLineItemId != null) {
			operation.addUriParam("orderLineItemId", orderLineItemId + "");
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/orderlineitem/signature/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * The file and id go through addParam, not the addUriParam used by the neighbouring icon
	 * methods. The file is added unconditionally, while a null id is left out; an id of Long 15 is
	 * sent as "15".
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/orderlineitem/signature/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/orderlineitem/signature/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Handles the id the same way as getIconpic, but uses a separate iconpicbasemetadata path and
	 * a CMSBaseMetadataObject response type.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/orderlineitem/signature/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
