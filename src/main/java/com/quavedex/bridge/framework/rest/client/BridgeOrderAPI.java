/*
 * Creates unsent Operation descriptions for the bridge-order resource at /api/bridgeorder/v1.
 * Create, bulk update, paged query, deactivate and bulk patch use the base path, while
 * icon-picture get, upload, delete and metadata use subpaths. Each method builds a new Operation
 * with a random UUID, sets the verb and list flag, and attaches either the DTO body or parameters
 * that are skipped when null. Unlike the auth resources, it offers no count call and identifies
 * orders by BigDecimal.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.BridgeOrderDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class BridgeOrderAPI {
	/**
	Create operation
	*/
	public static Operation<BridgeOrderDTO> createBridgeOrder(BridgeOrderDTO dto) {
		 // One order goes in and one is expected back, so the list flag stays false.
		 Operation<BridgeOrderDTO> operation = new Operation<BridgeOrderDTO>(BridgeOrderDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1");
		 operation.setMethod(HttpRequestMethod.POST);
		 operation.setIsListMessage(false);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	Update operation
	*/
	public static Operation<List<BridgeOrderDTO>> updateBridgeOrders(List<BridgeOrderDTO> dto) {
		 // The whole list travels as a single PUT body; the Operation gets the element class and
		 // the true flag marks it a list.
		 Operation<List<BridgeOrderDTO>> operation = new Operation<List<BridgeOrderDTO>>(BridgeOrderDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(true);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	GET operation
	*/
	public static Operation<List<BridgeOrderDTO>> getBridgeOrder(String criteria, Integer start, Integer range) {
		 Operation<List<BridgeOrderDTO>> operation = new Operation<List<BridgeOrderDTO>>(BridgeOrderDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(true);
		 // criteria, start and range are independent: getBridgeOrder("x", null, 50) sends criteria
		 // and range but no start.
		 if (criteria != null) {
		 	 operation.addUriParam("criteria", ""+criteria);
		 }
		 if (start != null) {
		 	 operation.addUriParam("start", ""+start);
		 }
		 if (range != null) {
		 	 operation.addUriParam("range", ""+range);
		 }
		 return operation;
	} 

	/**
	DELETE operation
	*/
	public static Operation<Object> deactivateBridgeOrder(BigDecimal bridgeOrderId, String reason) {
		 // Deactivation maps its reply to plain Object and uses DELETE without a body.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (bridgeOrderId != null) {
		 	 // ""+bridgeOrderId uses BigDecimal.toString, which keeps scale and may use exponent
		 	 // form: 100 with scale 2 is sent as "100.00", and new BigDecimal("1E+3") as "1E+3",
		 	 // not "1000".
		 	 operation.addUriParam("bridgeOrderId", ""+bridgeOrderId);
		 }
		 if (reason != null) {
		 	 operation.addUriParam("reason", ""+reason);
		 }
		 return operation;
	} 

	/**
	PATCH operation
	*/
	public static Operation<List<BridgeOrderDTO>> patchBridgeOrders(List<BridgeOrderDTO> dto) {
		 Operation<List<BridgeOrderDTO>> operation = new Operation<List<BridgeOrderDTO>>(BridgeOrderDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1");
		 // Same body and flag as the update above; only PATCH in place of PUT distinguishes the
		 // two.
		 operation.setMethod(HttpRequestMethod.PATCH);
		 operation.setIsListMessage(true);
		 operation.setMessage(dto);
		 return operation;
	} 

	public static Operation<Object> getIconpic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(false);
		 // The file is attached without a null check; id goes in as text through addParam only
		 // when present.
		 operation.addParam("file",file);
		 if (id != null) {
		 	 operation.addParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/bridgeorder/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 // Deletion of the icon uses the same id-only URI parameter as getIconpic.
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 // The metadata path is iconpicbasemetadata, separate from iconpic, and the reply maps to
		 // CMSBaseMetadataObject.
		 operation.setUrl("/api/bridgeorder/v1/iconpicbasemetadata");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

}
