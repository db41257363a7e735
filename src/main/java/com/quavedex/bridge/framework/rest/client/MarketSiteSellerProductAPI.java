/*
 * Builds request descriptions for seller products, which are nested under a market site and a
 * seller, and for their icon pictures. Each static method returns a new Operation carrying a
 * random UUID identifier, the lowercase product path, an HTTP method and a list flag. It also
 * carries whichever arguments are non-null as parameters, plus the body for writes. Nothing is
 * sent here, and no state is shared between calls. The create, update, patch, list and deactivate
 * methods take the parent marketSiteId and marketSiteSellerId; the icon methods take only a
 * numeric id.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MarketSiteSellerProductAPI{

    /**
     * Builds the POST for a single product, so the list flag is false. Both parent ids are
     * optional: a null one is omitted rather than turned into the string "null".
     */
    public static Operation<MarketSiteSellerProductDTO> createMarketSiteSellerProduct(Integer marketSiteId, Integer marketSiteSellerId, MarketSiteSellerProductDTO dto){

        Operation<MarketSiteSellerProductDTO> operation = new Operation<MarketSiteSellerProductDTO>(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);
        // Each call draws a new random UUID, so repeated builds with equal arguments are still
        // distinct operations.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(marketSiteSellerId == null)) {
            operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
        }
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Builds a bulk PUT. The Operation is constructed with the element class
     * MarketSiteSellerProductDTO, and setIsListMessage(true) is what signals that the body and
     * result are lists.
     */
    public static Operation<List<MarketSiteSellerProductDTO>> updateMarketSiteSellerProducts(Integer marketSiteId,
            Integer marketSiteSellerId, List<MarketSiteSellerProductDTO> dto){

        Operation<List<MarketSiteSellerProductDTO>> operation = new Operation<List<MarketSiteSellerProductDTO>>(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(marketSiteSellerId == null)) {
            operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
        }
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Builds the GET for listing products, with no body. Each of the five arguments becomes a URI
     * parameter only when non-null, so (3, 9, null, 40, 20) yields marketSiteId=3,
     * marketSiteSellerId=9, start=40 and range=20.
     */
    public static Operation<List<MarketSiteSellerProductDTO>> getMarketSiteSellerProduct(Integer marketSiteId, Integer marketSiteSellerId, String criteria, Integer start, Integer range){

        Operation<List<MarketSiteSellerProductDTO>> operation = new Operation<List<MarketSiteSellerProductDTO>>(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(marketSiteSellerId == null)) {
            operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
        }
        if(!(criteria == null)) {
            // String concatenation with "" keeps the criteria text unchanged; the empty-string
            // prefix only matters for the numeric arguments.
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
     * Builds the DELETE for one product. Up to three ids and the reason go as URI parameters, and
     * any that is null is dropped. The result is typed as plain Object.
     */
    public static Operation<Object> deactivateMarketSiteSellerProduct(Integer marketSiteId, Integer marketSiteSellerId,
            Integer marketSiteSellerProductId, String reason){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(marketSiteSellerId == null)) {
            operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
        }
        if(!(marketSiteSellerProductId == null)) {
            operation.addUriParam("marketSiteSellerProductId", "" + marketSiteSellerProductId);
        }
        if(!(reason == null)) {
            operation.addUriParam("reason", "" + reason);
        }
        return operation;
    }

    /**
     * Same as updateMarketSiteSellerProducts except for the PATCH method; a change to parameters
     * in one should likely be mirrored in the other.
     */
    public static Operation<List<MarketSiteSellerProductDTO>> patchMarketSiteSellerProducts(Integer marketSiteId,
            Integer marketSiteSellerId, List<MarketSiteSellerProductDTO> dto){

        Operation<List<MarketSiteSellerProductDTO>> operation = new Operation<List<MarketSiteSellerProductDTO>>(com.quavedex.bridge.platform.dto.MarketSiteSellerProductDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);
        if(!(marketSiteId == null)) {
            operation.addUriParam("marketSiteId", "" + marketSiteId);
        }
        if(!(marketSiteSellerId == null)) {
            operation.addUriParam("marketSiteSellerId", "" + marketSiteSellerId);
        }
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Reads a product icon picture by id. The id is turned into text through toString, so an
     * Integer 12 becomes "12" and a Double 12.0 becomes "12.0".
     */
    public static Operation<Object> getIconpic(Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Uploads the icon picture with PUT, sending file and id through addParam instead of
     * addUriParam. The file is added unconditionally, while id is skipped when null.
     */
    public static Operation<Object> setIconpic(File file, Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if(!(id == null)) {
            operation.addParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Uses the same iconpic path as getIconpic and setIconpic, with DELETE instead.
     */
    public static Operation<Object> deleteIconPic(Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Typed to CMSBaseMetadataObject, not Object, and pointed at iconpicbasemetadata; the id
     * handling matches the other icon methods.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){

        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/marketsite/marketsiteseller/marketsitesellerproduct/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }


}
