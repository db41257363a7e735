/*
 * Builds request Operations for order line items under /api/bridgeorder/orderlineitem/v1. Create,
 * update and patch send a whole list of OrderLineItemDTO as the body and expect a list back. The
 * query method filters and slices the results through optional parameters, and deactivation and
 * the icon picture calls take single scalar arguments. Each method is an independent factory with
 * no shared state, and sending the Operation is left to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.OrderLineItemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrderLineItemAPI {
	/**
	 * Bulk PUT: the list argument becomes the message body. The Operation is built with the
	 * element class OrderLineItemDTO plus a TRUE list flag to describe a List response. An empty
	 * or null list is passed through without any check.
	 */
	public static Operation<List<OrderLineItemDTO>> updateOrderLineItems(List<OrderLineItemDTO> dto) {
		Operation<List<OrderLineItemDTO>> operation = new Operation<List<OrderLineItemDTO>>(OrderLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Each of criteria, start and range is optional and added only when it is not null. The
	 * numbers are sent as given with no range check, so start 20 and range 10 become the
	 * parameters "20" and "10", and a negative value would be sent as well.
	 */
	public static Operation<List<OrderLineItemDTO>> getOrderLineItem(String criteria, Integer start, Integer range) {
		Operation<List<OrderLineItemDTO>> operation = new Operation<List<OrderLineItemDTO>>(OrderLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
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

	public static Operation<List<OrderLineItemDTO>> createOrderLineItem(List<OrderLineItemDTO> dto) {
		Operation<List<OrderLineItemDTO>> operation = new Operation<List<OrderLineItemDTO>>(OrderLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Unlike the list calls, this uses a single Object response and a FALSE list flag. The id and
	 * reason are added independently, so either one may be sent alone.
	 */
	public static Operation<Object> deactivateOrderLineItem(Integer orderLineItemId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (orderLineItemId != null) {
			operation.addUriParam("orderLineItemId", orderLineItemId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}

	/**
	 * The PATCH method is the only difference from updateOrderLineItems; the body, path, list flag
	 * and element class are identical.
	 */
	public static Operation<List<OrderLineItemDTO>> patchOrderLineItems(List<OrderLineItemDTO> dto) {
		Operation<List<OrderLineItemDTO>> operation = new Operation<List<OrderLineItemDTO>>(OrderLineItemDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * The upload uses addParam for both the file and the id, instead of the addUriParam used by
	 * the other icon calls. The file is added even when it is null.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1/iconpic");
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
		operation.setUrl("/api/bridgeorder/orderlineitem/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/bridgeorder/orderlineitem/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}
}
