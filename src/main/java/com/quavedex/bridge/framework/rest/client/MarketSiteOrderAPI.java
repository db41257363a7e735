/*
 * Static factory methods that build Operation objects for the market site order endpoints. Orders
 * are identified by numbers wrapped in LinkedBigDecimalDTO, and deactivation takes the order id as
 * a BigDecimal. Order calls pass only named string parameters and never set a message. Each method
 * creates a separate Operation with a fresh UUID, a fixed URL, method and list flag, adding each
 * non-null argument, so calls can be made in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.linked.LinkedBigDecimalDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class MarketSiteOrderAPI {

	/**
	 * Order creation sends only ids: the site plus shipping address, billing address and user
	 * contact, each optional and omitted when null. No message is set, so nothing but these
	 * parameters describes the order. The result is read as a single LinkedBigDecimalDTO.
	 */
	public static Operation<LinkedBigDecimalDTO> createMarketSiteOrder(Integer marketSiteId , Integer shippingAddressId , Integer billingAddressId , Integer userContactId ) {
		Operation<LinkedBigDecimalDTO> operation = new Operation<LinkedBigDecimalDTO>(LinkedBigDecimalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		if(shippingAddressId != null){
			operation.addUriParam("shippingAddressId", shippingAddressId+"");
		}
		if(billingAddressId != null){
			operation.addUriParam("billingAddressId", billingAddressId+"");
		}
		if(userContactId != null){
			operation.addUriParam("userContactId", userContactId+"");
		}
		return operation;
	}

	/**
	 * Lookup within one site. The element class is LinkedBigDecimalDTO and the list flag is true,
	 * so the reply is treated as a list of them. Criteria, start and range are each optional, e.g.
	 * start 0 and range 50 become "0" and "50".
	 */
	public static Operation<List<LinkedBigDecimalDTO>> getMarketSiteOrder(Integer marketSiteId , String criteria , Integer start , Integer range ) {
		Operation<List<LinkedBigDecimalDTO>> operation = new Operation<List<LinkedBigDecimalDTO>>(LinkedBigDecimalDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		if(criteria != null){
			operation.addUriParam("criteria", criteria+"");
		}
		if(start != null){
			operation.addUriParam("start", start+"");
		}
		if(range != null){
			operation.addUriParam("range", range+"");
		}
		return operation;
	}

	/**
	 * The order id is a BigDecimal, and +"" uses BigDecimal.toString, which keeps scale and may
	 * use exponent form. new BigDecimal("12.50") becomes "12.50", and new BigDecimal("1E+3")
	 * becomes "1E+3", not "1000".
	 */
	public static Operation<Object> deactivateMarketSiteOrder(Integer marketSiteId , BigDecimal marketSiteOrderId , String reason ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		if(marketSiteOrderId != null){
			operation.addUriParam("marketSiteOrderId", marketSiteOrderId+"");
		}
		if(reason != null){
			operation.addUriParam("reason", reason+"");
		}
		return operation;
	}

	/**
	 * Icon picture fetch under the order path; the Number id is converted with its own toString.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * File first, then the optional id through addParam, not addUriParam as in the GET and DELETE
	 * icon calls.
	 */
	public static Operation<Object> setIconpic(File file , Number id ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		return operation;
	}

	/**
	 * DELETE on the same path and "id" uri parameter as getIconpic.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * Icon metadata has its own path and is read as CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/marketsite/marketsiteorder/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

}
