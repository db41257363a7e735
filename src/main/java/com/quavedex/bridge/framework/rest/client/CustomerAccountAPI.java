/*
 * Builds Operation objects for customer-account endpoints, which sit under a customer. Every
 * method that is not about the icon picture takes a customerId and adds it as a URI parameter when
 * it is not null. Create, update and patch carry a DTO or a DTO list as the message. The read adds
 * optional criteria and paging, and deactivation adds the account id and a reason. All of these
 * share one base URL and are told apart by HTTP verb and parameters. The icon-picture methods are
 * keyed by a Number id, as in the other client classes.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerAccountDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerAccountAPI {

	/**
	 * Adds the customerId URI parameter before setting the DTO message. A null customerId leaves
	 * the parameter out, but the DTO is still set.
	 */
	public static Operation<CustomerAccountDTO> createCustomerAccount( Integer customerId,  CustomerAccountDTO dto) {
		Operation<CustomerAccountDTO> operation = new Operation<CustomerAccountDTO>(CustomerAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(customerId != null) {
				operation.addUriParam("customerId", ""+ customerId);			
			}		
		
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Uses PUT with a list message, the list flag TRUE and CustomerAccountDTO.class as the element
	 * type. One customerId is added for the whole list, not one per DTO.
	 */
	public static Operation<List<CustomerAccountDTO>> updateCustomerAccounts( Integer customerId,  List<CustomerAccountDTO> dto) {
		Operation<List<CustomerAccountDTO>> operation = new Operation<List<CustomerAccountDTO>>(CustomerAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		
			if(customerId != null) {
				operation.addUriParam("customerId", ""+ customerId);			
			}		
		
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Up to four URI parameters, each added only when non-null. For example, customerId 3,
	 * criteria null, start 10 and range 5 add customerId="3", start="10" and range="5".
	 */
	public static Operation<List<CustomerAccountDTO>> getCustomerAccount( Integer customerId,  String criteria,  Integer start,  Integer range) {
		Operation<List<CustomerAccountDTO>> operation = new Operation<List<CustomerAccountDTO>>(CustomerAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		
			if(customerId != null) {
				operation.addUriParam("customerId", ""+ customerId);			
			}		
		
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
	 * None of the three arguments is checked, so all three null produce a DELETE with no
	 * parameters. Otherwise each non-null value becomes a URI parameter, the reason included.
	 */
	public static Operation<Object> deactivateCustomerAccount( Integer customerId,  Integer customerAccountId,  String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(customerId != null) {
				operation.addUriParam("customerId", ""+ customerId);			
			}		
		
			if(customerAccountId != null) {
				operation.addUriParam("customerAccountId", ""+ customerAccountId);			
			}		
		
			if(reason != null) {
				operation.addUriParam("reason", ""+ reason);			
			}		
		
		return operation;
	}

	/**
	 * Identical to updateCustomerAccounts except for the PATCH verb.
	 */
	public static Operation<List<CustomerAccountDTO>> patchCustomerAccounts( Integer customerId,  List<CustomerAccountDTO> dto) {
		Operation<List<CustomerAccountDTO>> operation = new Operation<List<CustomerAccountDTO>>(CustomerAccountDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		
			if(customerId != null) {
				operation.addUriParam("customerId", ""+ customerId);			
			}		
		
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Reads the icon picture by a Number id. Concatenation uses toString, so a Long 9 becomes "9".
	 */
	public static Operation<Object> getIconpic( Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * id is added through addParam next to the file rather than as a URI parameter, and the file
	 * is added even when null.
	 */
	public static Operation<Object> setIconpic( File file,  Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1/iconpic");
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
		operation.setUrl("/api/customer/customeraccount/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

	/**
	 * Expects a CMSBaseMetadataObject from the iconpicbasemetadata path, with id added only when
	 * present.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata( Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/customer/customeraccount/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		
			if(id != null) {
				operation.addUriParam("id", ""+ id);			
			}		
		
		return operation;
	}

}
