/*
 * Builds request descriptions for the market-site seller endpoint and its icon picture sub-paths.
 * Each static method creates a new Operation and gives it a random UUID identifier, a path, an
 * HTTP method and a list flag. It then adds whichever arguments are non-null as parameters,
 * attaches a body for writes, and returns the Operation without sending it. The methods share no
 * state, so each call yields an independent Operation and they can be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MarketSiteSellerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MarketSiteSellerAPI{

    /**
     * Builds the POST that creates one seller, so the list flag is false. A null marketSiteId is
     * left out, and dto is handed to setMessage without any check.
     */
    public static Operation<MarketSiteSellerDTO> createMarketSiteSeller(Integer marketSiteId, MarketSiteSellerDTO dto){

        Operation<MarketSiteSellerDTO> operation = new Operation<MarketSiteSellerDTO>(com.quavedex.bridge.platform.dto.MarketSiteSellerDTO.class);
        // A fresh UUID per call means two operations built from identical arguments still carry
        // different identifiers.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        // The null check matters because "" + null would give the text "null"; for 42 the
        // parameter becomes "42".
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Builds the PUT that replaces several sellers at once. The constructor gets the element class
     * MarketSiteSellerDTO, not a List class, and setIsListMessage(true) is what marks the body and
     * result as a list.
     */
    public static Operation<List<MarketSiteSellerDTO>> updateMarketSiteSellers(Integer marketSiteId, List<MarketSiteSellerDTO> dto){

        Operation<List<MarketSiteSellerDTO>> operation = new Operation<List<MarketSiteSellerDTO>>(com.quavedex.bridge.platform.dto.MarketSiteSellerDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Builds the GET that lists sellers; it has no body. Each argument is added only when
     * non-null, so (5, null, 0, 20) yields marketSiteId=5, start=0 and range=20 with no criteria
     * entry.
     */
    public static Operation<List<MarketSiteSellerDTO>> getMarketSiteSeller(Integer marketSiteId, String criteria, Integer start, Integer range){

        Operation<List<MarketSiteSellerDTO>> operation = new Operation<List<MarketSiteSellerDTO>>(com.quavedex.bridge.platform.dto.MarketSiteSellerDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(criteria == null)) {
            operation.addUriParam("criteria", "" + criteria);
        }
        if(!(start == null)) {
            operation.addUriParam("start", "" + start);
        }
        if(!(range == null)) {
            operation.addUriParam("range", "" + range);
        }
        return operation;
    }

    /**
     * Builds the DELETE for one seller, with the reason text sent as a URI parameter. The result
     * is typed as plain Object.
     */
    public static Operation<Object> deactivateMarketSiteSeller(Integer marketSiteId, Integer marketSiteSellerId, String reason){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(marketSiteSellerId == null)) {
            operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
        }
        if(!(reason == null)) {
            operation.addUriParam("reason", "" + reason);
        }
        return operation;
    }

    /**
     * Differs from updateMarketSiteSellers only in using PATCH; the path, list flag and parameters
     * are the same.
     */
    public static Operation<List<MarketSiteSellerDTO>> patchMarketSiteSellers(Integer marketSiteId, List<MarketSiteSellerDTO> dto){

        Operation<List<MarketSiteSellerDTO>> operation = new Operation<List<MarketSiteSellerDTO>>(com.quavedex.bridge.platform.dto.MarketSiteSellerDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Since id is a Number, "" + id uses its toString: Long 7 gives "7", while Double 7.0 gives
     * "7.0".
     */
    public static Operation<Object> getIconpic(Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Uploads the icon picture with PUT. Unlike the other methods, this one adds file and id
     * through addParam rather than addUriParam. The file is added even when null, while a null id
     * is skipped.
     */
    public static Operation<Object> setIconpic(File file, Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if(!(id == null)) {
            operation.addParam("id", "" + id);
        }
        return operation;
    }

    public static Operation<Object> deleteIconPic(Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Same id handling as getIconpic, but on the iconpicbasemetadata path and typed to
     * CMSBaseMetadataObject.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){

        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/MarketSite/MarketSiteSeller/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }


}
