/*
 * Builds request descriptors, without sending them, for the customer issue reg action resource and
 * its icon picture paths. Every method makes a fresh Operation typed by the expected result and
 * gives it a random UUID, a path, a verb and a list flag. Optional arguments are skipped when
 * null, and create, update and patch also store the DTO or list as the message. No parent id is
 * attached, so each request addresses the resource path directly.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerIssueRegActionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * The class has no fields, so each call builds and returns its own Operation.
 */
public class CustomerIssueRegActionAPI {

  /** 
   * create CustomerIssueRegActionDTO 
   *
   */
  public static Operation<CustomerIssueRegActionDTO> createCustomerIssueRegAction(CustomerIssueRegActionDTO dto) {
    // Create has no URI parameters, and its only payload is the DTO set as the message.
    Operation<CustomerIssueRegActionDTO> operation = new Operation<CustomerIssueRegActionDTO>(CustomerIssueRegActionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(Boolean.FALSE);
    operation.setMessage(dto);
    return operation;
  }

  /** 
   * update CustomerIssueRegActionDTOs 
   *
   */
  public static Operation<List<CustomerIssueRegActionDTO>> updateCustomerIssueRegActions(List<CustomerIssueRegActionDTO> dto) {
    // The DTO class is passed in place of List<CustomerIssueRegActionDTO>, because the generic
    // list type has no class literal. setIsListMessage(TRUE) marks the list.
    Operation<List<CustomerIssueRegActionDTO>> operation = new Operation<List<CustomerIssueRegActionDTO>>(CustomerIssueRegActionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }

  /** 
   * get CustomerIssueRegActionDTOs 
   *
   */
  public static Operation<List<CustomerIssueRegActionDTO>> getCustomerIssueRegAction(String criteria, Integer start, Integer range) {
    // criteria, start and range are each sent as text only when not null. Calling with all three
    // null gives a bare GET on the path.
    Operation<List<CustomerIssueRegActionDTO>> operation = new Operation<List<CustomerIssueRegActionDTO>>(CustomerIssueRegActionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    if(criteria != null){
      operation.addUriParam("criteria", criteria + "");
    }
    if(start != null){
      operation.addUriParam("start", start + "");
    }
    if(range != null){
      operation.addUriParam("range", range + "");
    }
    return operation;
  }

  /** 
   * deactivate the CustomerIssueRegActionDTO 
   *
   */
  public static Operation<Object> deactivateCustomerIssueRegAction(Integer customerIssueRegActionId, String reason) {
    // The result is typed as Object. Deactivation is a DELETE on the same path as create and read,
    // with the id and reason as URI parameters, so an id of 15 is sent as "15".
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(customerIssueRegActionId != null){
      operation.addUriParam("customerIssueRegActionId", customerIssueRegActionId + "");
    }
    if(reason != null){
      operation.addUriParam("reason", reason + "");
    }
    return operation;
  }

  /** 
   *update CustomerIssueRegActionDTOs 
   *
   */
  public static Operation<List<CustomerIssueRegActionDTO>> patchCustomerIssueRegActions(List<CustomerIssueRegActionDTO> dto) {
    // This is the same as the update builder apart from the PATCH verb.
    Operation<List<CustomerIssueRegActionDTO>> operation = new Operation<List<CustomerIssueRegActionDTO>>(CustomerIssueRegActionDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Get icon pic
   *
   */
  public static Operation<Object> getIconpic(Number id) {
    // GET on the iconpic sub-path. A null id leaves the request with no id parameter at all.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", id + "");
     }
    return operation;
  }

  /**
   * Set icon pic
   *
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    // The file is added through addParam with no null check, unlike id below, which is only
    // appended when present.
    operation.addParam("file", file);
    if(id != null){
      operation.addParam("id", "" + id);
    }
    return operation;
  }

   /**
    * Delete icon pic
   *
   */
  public static Operation<Object> deleteIconPic(Number id) {
    // "" + id produces the same text as the id + "" used by the get method for this path.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  /**
   * get basemetadata of icon pic 
   *
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    // This is the only method here whose response is bound to CMSBaseMetadataObject, and it reads
    // from the iconpicbasemetadata path.
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregaction/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", id + "");
    }
    return operation;
  }

}
