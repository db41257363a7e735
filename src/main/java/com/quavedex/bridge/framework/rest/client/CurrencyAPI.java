/*
 * Builds Operation objects for the currency endpoints: a filtered, paged list read, plus get, set
 * and delete of an icon picture and a read of its metadata. Every method starts from a new
 * Operation with a random UUID identifier and fixes its URL, verb and list flag. It then adds only
 * the non-null arguments. Nothing here sends a request; the caller receives the configured
 * Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CurrencyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CurrencyAPI {

	/**
	 * criteria, start and range are each optional: criteria null, start 0 and range 20 add only
	 * start="0" and range="20". CurrencyDTO.class goes to the constructor as the element type,
	 * while the list flag is TRUE.
	 */
	public static Operation<List<CurrencyDTO>> getCurrency( String criteria,  Integer start,  Integer range) {
		Operation<List<CurrencyDTO>> operation = new Operation<List<CurrencyDTO>>(CurrencyDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/currency/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		
			if(criteria != null) {
				// For a String, concatenating with "" leaves the text unchanged.
				operation.addUriParam("criteria", ""+ criteria);			
			}		
		
			if(start != null) {
				operation.addUriParam("start", ""+ start);			
			}		
		
			if(range != null) {
				operation.addUriParam("range", ""+ range);			
			}		
		
		return operation;
	}

	/**
	 * Returns a CMSBaseMetadataObject for the icon picture identified by id, read from its own
	 * metadata path.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/currency/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * getIconpic and deleteIconPic share one URL and the same id parameter, so only the verb
	 * differs.
	 */
	public static Operation<Object> getIconpic( Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/currency/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * As in the other set methods, the file is added without a null check, and id goes through
	 * addParam instead of becoming a URI parameter.
	 */
	public static Operation<Object> setIconpic( File file,  Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/currency/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		
			operation.addParam("file", file);		
		
			if(id != null) {
				operation.addParam("id", ""+ id);			
			}		
		
		return operation;
	}

	public static Operation<Object> deleteIconPic( Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/currency/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

}
