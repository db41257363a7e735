/*
 * Builds request descriptors for the customer account transaction resource and its icon picture
 * paths, but never sends them. Each static method creates a new Operation and gives it a random
 * UUID, a path, an HTTP verb and a list flag. It then adds each argument that is not null as a
 * string parameter and, for writes, stores the DTO or list as the message. Create, update, get,
 * deactivate and patch share one path and differ only by verb. The class holds no state, so
 * operations can be built in any order and are run by the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerAccountTransactionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class CustomerAccountTransactionAPI {

  /** 
   * create CustomerAccountTransactionDTO 
   
   */
  public static Operation<CustomerAccountTransactionDTO> createCustomerAccountTransaction(Integer customerAccountId, CustomerAccountTransactionDTO dto) {
    // The Operation is typed by the single DTO it returns, which matches the FALSE list flag set
    // below.
    Operation<CustomerAccountTransactionDTO> operation = new Operation<CustomerAccountTransactionDTO>(CustomerAccountTransactionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(Boolean.FALSE);
    // The null check matters because null + "" would send the literal text "null". With the check,
    // a null id leaves the parameter out, while 42 becomes the string "42".
    if(customerAccountId != null){
      operation.addUriParam("customerAccountId", customerAccountId + "");
    }
    // The DTO is stored unchanged as the message, and no null check is made on it.
    operation.setMessage(dto);
    return operation;
  }

  /** 
   * update CustomerAccountTransactionDTOs 
   
   */
  public static Operation<List<CustomerAccountTransactionDTO>> updateCustomerAccountTransactions(Integer customerAccountId, List<CustomerAccountTransactionDTO> dto) {
    // The element class goes to the constructor because Java has no class literal for
    // List<CustomerAccountTransactionDTO>. The TRUE list flag below records that the message is a
    // list.
    Operation<List<CustomerAccountTransactionDTO>> operation = new Operation<List<CustomerAccountTransactionDTO>>(CustomerAccountTransactionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    if(customerAccountId != null){
      operation.addUriParam("customerAccountId", customerAccountId + "");
    }
    operation.setMessage(dto);
    return operation;
  }

  /** 
   * get CustomerAccountTransactionDTOs 
   
   */
  public static Operation<List<CustomerAccountTransactionDTO>> getCustomerAccountTransaction(Integer customerAccountId, String criteria, Integer start, Integer range) {
    // A read sets no message, so every input travels as an optional URI parameter.
    Operation<List<CustomerAccountTransactionDTO>> operation = new Operation<List<CustomerAccountTransactionDTO>>(CustomerAccountTransactionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    if(customerAccountId != null){
      operation.addUriParam("customerAccountId", customerAccountId + "");
    }
    if(criteria != null){
      operation.addUriParam("criteria", criteria + "");
    }
    // start and range are checked one at a time. With start 20 and range 10 both are sent as "20"
    // and "10", and a null for either drops only that parameter.
    if(start != null){
      operation.addUriParam("start", start + "");
    }
    if(range != null){
      operation.addUriParam("range", range + "");
    }
    return operation;
  }

  /** 
   * deactivate the CustomerAccountTransactionDTO 
   
   */
  public static Operation<Object> deactivateCustomerAccountTransaction(Integer customerAccountId, Integer customerAccountTransactionId, String reason) {
    // The result is typed as plain Object because no DTO class is bound to the deactivation
    // response.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1");
    // Deactivation is a DELETE on the shared path. The account id, transaction id and reason go
    // only as URI parameters, so if both ids are null no target is named.
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(customerAccountId != null){
      operation.addUriParam("customerAccountId", customerAccountId + "");
    }
    if(customerAccountTransactionId != null){
      operation.addUriParam("customerAccountTransactionId", customerAccountTransactionId + "");
    }
    if(reason != null){
      operation.addUriParam("reason", reason + "");
    }
    return operation;
  }

  /** 
   *update CustomerAccountTransactionDTOs 
   
   */
  public static Operation<List<CustomerAccountTransactionDTO>> patchCustomerAccountTransactions(Integer customerAccountId, List<CustomerAccountTransactionDTO> dto) {
    // This matches updateCustomerAccountTransactions except for the PATCH verb, and the whole list
    // is still sent as the message.
    Operation<List<CustomerAccountTransactionDTO>> operation = new Operation<List<CustomerAccountTransactionDTO>>(CustomerAccountTransactionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.TRUE);
    if(customerAccountId != null){
      operation.addUriParam("customerAccountId", customerAccountId + "");
    }
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Get icon pic
   
   */
  public static Operation<Object> getIconpic(Number id) {
    // The id is any Number and is turned into text by concatenation, so Integer 7 gives "7" but
    // Double 7.0 gives "7.0".
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", id + "");
     }
    return operation;
  }

  /**
   * Set icon pic
   
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    // The values are attached with addParam, not addUriParam. The file is added even when it is
    // null, while id is added only when it is present.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    operation.addParam("file", file);
    if(id != null){
      operation.addParam("id", "" + id);
    }
    return operation;
  }

   /**
    * Delete icon pic
   
   */
  public static Operation<Object> deleteIconPic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  /**
   * get basemetadata of icon pic 
   
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    // The response is bound to CMSBaseMetadataObject and comes from the separate
    // iconpicbasemetadata path.
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customeraccount/customeraccounttransaction/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", id + "");
    }
    return operation;
  }

}
