/*
 * Builds request descriptors for the customer issue reg action reason resource and its icon
 * picture paths, and leaves running them to the caller. Each method starts a new Operation and
 * stamps it with a random UUID and the resource path or an icon sub-path. It picks the HTTP verb,
 * marks whether the message is a list, and adds each non-null argument as a string parameter. The
 * writes create, update and patch also store the DTO or list as the message. No method shares
 * state with another.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomerIssueRegActionReasonDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * The class has only static builders and no fields, so results never depend on earlier calls.
 */
public class CustomerIssueRegActionReasonAPI {

  /** 
   * create CustomerIssueRegActionReasonDTO 
   *
   */
  public static Operation<CustomerIssueRegActionReasonDTO> createCustomerIssueRegActionReason(CustomerIssueRegActionReasonDTO dto) {
    // A single DTO goes in as the message, and the list flag stays FALSE to match the
    // single-object result type.
    Operation<CustomerIssueRegActionReasonDTO> operation = new Operation<CustomerIssueRegActionReasonDTO>(CustomerIssueRegActionReasonDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(Boolean.FALSE);
    operation.setMessage(dto);
    return operation;
  }

  /** 
   * update CustomerIssueRegActionReasonDTOs 
   *
   */
  public static Operation<List<CustomerIssueRegActionReasonDTO>> updateCustomerIssueRegActionReasons(List<CustomerIssueRegActionReasonDTO> dto) {
    // The constructor receives CustomerIssueRegActionReasonDTO.class for a list result, because
    // erasure leaves no List<...> class literal. The TRUE flag below completes the list typing.
    Operation<List<CustomerIssueRegActionReasonDTO>> operation = new Operation<List<CustomerIssueRegActionReasonDTO>>(CustomerIssueRegActionReasonDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }

  /** 
   * get CustomerIssueRegActionReasonDTOs 
   *
   */
  public static Operation<List<CustomerIssueRegActionReasonDTO>> getCustomerIssueRegActionReason(String criteria, Integer start, Integer range) {
    // This read sets no message. Each query input is optional and is added as a URI parameter only
    // when it is not null.
    Operation<List<CustomerIssueRegActionReasonDTO>> operation = new Operation<List<CustomerIssueRegActionReasonDTO>>(CustomerIssueRegActionReasonDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    if(criteria != null){
      operation.addUriParam("criteria", criteria + "");
    }
    if(start != null){
      operation.addUriParam("start", start + "");
    }
    // A range of 25 is sent as "25". Omitting range does not affect whether start or criteria are
    // sent.
    if(range != null){
      operation.addUriParam("range", range + "");
    }
    return operation;
  }

  /** 
   * deactivate the CustomerIssueRegActionReasonDTO 
   *
   */
  public static Operation<Object> deactivateCustomerIssueRegActionReason(Integer customerIssueRegActionReasonId, String reason) {
    // Deactivation returns an untyped Object result.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1");
    // DELETE on the main path selects deactivation. The reason id and the free-text reason both
    // travel as URI parameters.
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(customerIssueRegActionReasonId != null){
      operation.addUriParam("customerIssueRegActionReasonId", customerIssueRegActionReasonId + "");
    }
    if(reason != null){
      operation.addUriParam("reason", reason + "");
    }
    return operation;
  }

  /** 
   *update CustomerIssueRegActionReasonDTOs 
   *
   */
  public static Operation<List<CustomerIssueRegActionReasonDTO>> patchCustomerIssueRegActionReasons(List<CustomerIssueRegActionReasonDTO> dto) {
    // Only the PATCH verb separates this from the update builder, and both send the full list as
    // the message.
    Operation<List<CustomerIssueRegActionReasonDTO>> operation = new Operation<List<CustomerIssueRegActionReasonDTO>>(CustomerIssueRegActionReasonDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1");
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
    // The icon id is a Number, so its text follows that type's toString, for example Long 9 gives
    // "9".
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1/iconpic");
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
    operation.setUrl("/api/customerissueregactionreason/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    // The file is sent as a plain parameter through addParam even if it is null. The id is only
    // added when given.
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
    // The same iconpic path as get and set, where DELETE selects removal. A null id sends no id
    // parameter.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1/iconpic");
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
    // The metadata response is bound to CMSBaseMetadataObject, not Object, and comes from the
    // iconpicbasemetadata path.
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/customerissueregactionreason/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null){
      operation.addUriParam("id", id + "");
    }
    return operation;
  }

}
