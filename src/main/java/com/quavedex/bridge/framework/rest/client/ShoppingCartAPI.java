package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MarketSiteShoppingCartDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories that only build Operation descriptions for the shopping cart endpoints. Each
 * call returns a new Operation and sends nothing itself.
 */
public class ShoppingCartAPI {
	// API Definition 
 	
	/**		
	 * Returns list of shoppingCarts 
	 * versions exposed : v1 
	 */ 
	public static Operation<List<MarketSiteShoppingCartDTO>> getShoppingCart(Integer marketSiteId , String criteria , Integer start , Integer range ){ 
		// The Operation is given the element class, not List. setIsListMessage(true) marks the
		// payload as a list of that class, so the two must be changed together.
		Operation<List<MarketSiteShoppingCartDTO>> op = new Operation<>(MarketSiteShoppingCartDTO.class); 
		// A fresh random identifier per call, so two operations built from the same arguments
		// still differ.
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/marketsite/shoppingCart/v1"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(true); 
		// Parameters are added only when non-null. A null argument leaves the key out entirely,
		// while 0 or an empty criteria string is still sent.
		if(marketSiteId != null){
			op.addUriParam("marketSiteId", marketSiteId + ""); 
		}
		
		if(criteria != null){
			op.addUriParam("criteria", criteria + ""); 
		}
		
		if(start != null){
			op.addUriParam("start", start + ""); 
		}
		
		if(range != null){
			op.addUriParam("range", range + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Gets Shopping Cart icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Shopping Cart, whose icon picture needs to be fetched.
	 */ 
	public static Operation<Object> getIconpic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		// GET, PUT and DELETE share this path; only the HTTP method selects the action.
		op.setUrl("/api/marketsite/shoppingCart/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Uploads the Shopping Cart icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param file : icon picture file data
	 * @param id : ID of Shopping Cart, whose icon picture needs to be uploaded.
	 */ 
	public static Operation<Object> setIconpic(File file , Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/marketsite/shoppingCart/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.PUT); 
		op.setIsListMessage(false); 
		// Upload values go through addParam rather than addUriParam. The file is added even when
		// null, and id travels alongside it instead of as a URI parameter.
		op.addParam("file", file );
		
		
		if(id != null){
			op.addParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Delete Shopping Cart icon picture of an ID. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Shopping Cart, whose icon picture needs to be deleted.
	 */ 
	public static Operation<Object> deleteIconPic(Number id ){ 
		Operation<Object> op = new Operation<>(Object.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/marketsite/shoppingCart/v1/iconpic"); 
		op.setMethod(HttpRequestMethod.DELETE); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	 
	/**		
	 * Returns Shopping Cart icon pic base metadata. 
	 * versions exposed : v1 
	 * 
	 * @param id : ID of Shopping Cart, whose icon pic base metadata needs to be fetched.
	 */ 
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id ){ 
		Operation<CMSBaseMetadataObject> op = new Operation<>(CMSBaseMetadataObject.class); 
		op.setOperationIdentifier(UUID.randomUUID().toString()); 
		op.setUrl("/api/marketsite/shoppingCart/v1/iconpicbasemetadata"); 
		op.setMethod(HttpRequestMethod.GET); 
		op.setIsListMessage(false); 
		if(id != null){
			op.addUriParam("id", id + ""); 
		}
		
		return op; 
	} 
	
}
