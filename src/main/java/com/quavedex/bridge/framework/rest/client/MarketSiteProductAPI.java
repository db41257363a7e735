/*
 * Static factory methods that build Operation objects for products belonging to a market site.
 * Every product call is scoped by an optional "marketSiteId" uri parameter, added before anything
 * else. Create, update and patch then attach DTOs as the message, while lookup and deactivation
 * add further optional string parameters. Icon-picture calls use only an "id". Each call returns
 * its own Operation with a fresh UUID and no shared state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MarketSiteProductDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MarketSiteProductAPI {

	/**
	 * The site id, when non-null, goes in as a uri parameter while the product DTO is the message.
	 * A single MarketSiteProductDTO is expected back.
	 */
	public static Operation<MarketSiteProductDTO> createMarketSiteProduct(Integer marketSiteId , MarketSiteProductDTO dto) {
		Operation<MarketSiteProductDTO> operation = new Operation<MarketSiteProductDTO>(MarketSiteProductDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * PUT of a whole product list for one site. The constructor gets the element class and the
	 * list flag is true, so the reply is read as a list.
	 */
	public static Operation<List<MarketSiteProductDTO>> updateMarketSiteProducts(Integer marketSiteId , List<MarketSiteProductDTO> dto) {
		Operation<List<MarketSiteProductDTO>> operation = new Operation<List<MarketSiteProductDTO>>(MarketSiteProductDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * All four parameters are optional and skipped when null. For example, site 5, criteria null,
	 * start 10 and range 25 produce "marketSiteId"="5", "start"="10" and "range"="25".
	 */
	public static Operation<List<MarketSiteProductDTO>> getMarketSiteProduct(Integer marketSiteId , String criteria , Integer start , Integer range ) {
		Operation<List<MarketSiteProductDTO>> operation = new Operation<List<MarketSiteProductDTO>>(MarketSiteProductDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1");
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
	 * Both ids and the reason are uri parameters; with DELETE no message is set. A null product id
	 * simply leaves "marketSiteProductId" out rather than sending "null".
	 */
	public static Operation<Object> deactivateMarketSiteProduct(Integer marketSiteId , Integer marketSiteProductId , String reason ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		if(marketSiteProductId != null){
			operation.addUriParam("marketSiteProductId", marketSiteProductId+"");
		}
		if(reason != null){
			operation.addUriParam("reason", reason+"");
		}
		return operation;
	}

	/**
	 * Same shape as updateMarketSiteProducts but with PATCH: site id as a uri parameter and the
	 * list as the message.
	 */
	public static Operation<List<MarketSiteProductDTO>> patchMarketSiteProducts(Integer marketSiteId , List<MarketSiteProductDTO> dto) {
		Operation<List<MarketSiteProductDTO>> operation = new Operation<List<MarketSiteProductDTO>>(MarketSiteProductDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The icon id is a Number converted by its own toString, so a Long 9 becomes "9".
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * The file is added with no null check. The id, if given, follows through addParam, whereas
	 * getIconpic and deleteIconPic use addUriParam.
	 */
	public static Operation<Object> setIconpic(File file , Number id ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		return operation;
	}

	/**
	 * DELETE on the same icon path, with the id as the "id" uri parameter.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * Icon metadata has its own "iconpicbasemetadata" path and is read as CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/MarketSiteProduct/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

}
