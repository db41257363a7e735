/*
 * Static factory methods that build Operation objects for the market site REST endpoints. Most of
 * them share one base URL and differ only by HTTP method, list flag and payload. Create, update
 * and patch carry DTOs as the operation message, while list lookup and deactivation pass optional
 * string parameters. The icon-picture methods target sub-paths of the same resource. Each call
 * builds an independent Operation with its own random UUID and no shared state.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MarketSiteDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MarketSiteAPI {

	/**
	 * The DTO is attached as the message, not as parameters; a single object is expected back, so
	 * the list flag is false.
	 */
	public static Operation<MarketSiteDTO> createMarketSite(MarketSiteDTO dto) {
		Operation<MarketSiteDTO> operation = new Operation<MarketSiteDTO>(MarketSiteDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The whole list goes in as one message under PUT. The constructor gets MarketSiteDTO.class
	 * because the element type is all a Class can carry, and the list flag marks the reply as a
	 * list.
	 */
	public static Operation<List<MarketSiteDTO>> updateMarketSites(List<MarketSiteDTO> dto) {
		Operation<List<MarketSiteDTO>> operation = new Operation<List<MarketSiteDTO>>(MarketSiteDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * All three filters are optional and each is skipped when null rather than sent as "null". For
	 * example, criteria null, start 20 and range 10 produce only "start"="20" and "range"="10".
	 */
	public static Operation<List<MarketSiteDTO>> getMarketSite(String criteria , Integer start , Integer range ) {
		Operation<List<MarketSiteDTO>> operation = new Operation<List<MarketSiteDTO>>(MarketSiteDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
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
	 * DELETE with the site id and an optional free-text reason. Both are passed as uri parameters,
	 * so no message body is set.
	 */
	public static Operation<Object> deactivateMarketSite(Integer marketSiteId , String reason ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(marketSiteId != null){
			operation.addUriParam("marketSiteId", marketSiteId+"");
		}
		if(reason != null){
			operation.addUriParam("reason", reason+"");
		}
		return operation;
	}

	/**
	 * Same shape as updateMarketSites but with PATCH; the list is sent as the message and a list
	 * is expected back.
	 */
	public static Operation<List<MarketSiteDTO>> patchMarketSites(List<MarketSiteDTO> dto) {
		Operation<List<MarketSiteDTO>> operation = new Operation<List<MarketSiteDTO>>(MarketSiteDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * The Number id is turned into text by its own toString, so an Integer 3 becomes "3".
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * The file is added unconditionally. The id follows through addParam rather than addUriParam,
	 * so it travels with the file instead of the way the other icon calls send it.
	 */
	public static Operation<Object> setIconpic(File file , Number id ) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		operation.addParam("file", file);
		if(id != null){
			operation.addParam("id", id+"");
		}
		return operation;
	}

	/**
	 * Same path and "id" uri parameter as getIconpic, with DELETE.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

	/**
	 * Metadata for the icon picture has its own path and is read as CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/MarketSite/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if(id != null){
			operation.addUriParam("id", id+"");
		}
		return operation;
	}

}
