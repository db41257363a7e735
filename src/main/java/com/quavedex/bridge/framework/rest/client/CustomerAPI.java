/*
 * Builds Operation objects for the customer endpoints without sending them. The list read and the
 * size count pass optional criteria, and for the list also paging, as URI parameters. Create,
 * update and patch pass a DTO or a DTO list as the message through setMessage. Deactivation is a
 * DELETE on the same base URL, carrying the customer id and a reason. Each call makes a new
 * Operation with its own random UUID, so calls share no state. The icon-picture methods follow the
 * same pattern as the other client classes, under the customer path.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerAPI {

	/**
	 * Sends a whole list with PUT. The list becomes the message, the list flag is TRUE, and
	 * CustomerDTO.class is the element type given to the constructor.
	 */
	public static Operation<List<CustomerDTO>> updateCustomers( List<CustomerDTO> dto) {
		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		// dto is not checked for null or emptiness before it becomes the message.
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Shares its base URL with update, patch, create and deactivate; the GET verb selects the
	 * read. For example, criteria "abc" with start and range null adds only criteria="abc".
	 */
	public static Operation<List<CustomerDTO>> getCustomer( String criteria,  Integer start,  Integer range) {
		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		
			if(criteria != null) {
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
	 * Deactivation is a DELETE, with the reason sent as a URI parameter next to customerId. A null
	 * reason is simply left out.
	 */
	public static Operation<Object> deactivateCustomer( Integer customerId,  String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(customerId != null) {
				operation.addUriParam("customerId", ""+ customerId);			
			}		
		
			if(reason != null) {
				operation.addUriParam("reason", ""+ reason);			
			}		
		
		return operation;
	}

	/**
	 * Differs from updateCustomers only in the PATCH verb; the URL, list flag and message are set
	 * the same way.
	 */
	public static Operation<List<CustomerDTO>> patchCustomers( List<CustomerDTO> dto) {
		Operation<List<CustomerDTO>> operation = new Operation<List<CustomerDTO>>(CustomerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Returns a single Integer, so the list flag is FALSE. It takes criteria but no start or
	 * range, and criteria null gives a bare GET on the size path.
	 */
	public static Operation<Integer> getCustomerSize( String criteria) {
		Operation<Integer> operation = new Operation<Integer>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1/size");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(criteria != null) {
				operation.addUriParam("criteria", ""+ criteria);			
			}		
		
		return operation;
	}

	/**
	 * Creates one customer with POST. The single DTO is the message, and the response is read as
	 * CustomerDTO.
	 */
	public static Operation<CustomerDTO> createCustomer( CustomerDTO dto) {
		Operation<CustomerDTO> operation = new Operation<CustomerDTO>(CustomerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> getIconpic( Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * The file is added even if null, while id goes through addParam only when present.
	 */
	public static Operation<Object> setIconpic( File file,  Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1/iconpic");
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
		operation.setUrl("/api/customer/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * Reads the icon picture's metadata from the separate iconpicbasemetadata path as a
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

}
