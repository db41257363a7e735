package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GridHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* This class builds the REST operations for Grid Hierarchy 
*
*/
public class GridHierarchyAPI {

  /**
   * Deactivate a Grid Hierarchy for a gridHierarchyId. 
   *
   * @param Integer gridHierarchyId a uri param for operation 
   * @param String reason a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> deactivateGridHierarchy(Integer gridHierarchyId,String reason) {
    // Deactivation is a DELETE on the same URL used to create, update and list hierarchies. Only
    // the uri params below pick the record.
    Operation<Object> operation = new Operation<Object>(Object.class);
    // A fresh random identifier is made on each call, so repeated calls with the same arguments
    // still yield distinct operations.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    // gridHierarchyId is added only when non-null. With both arguments null, the DELETE carries no
    // parameters.
    if(gridHierarchyId != null) {
      operation.addUriParam("gridHierarchyId",""+gridHierarchyId);
    }
    // reason is already a String, so ""+reason leaves it unchanged. The null check keeps the
    // literal text "null" from being sent as a reason.
    if(reason != null) {
      operation.addUriParam("reason",""+reason);
    }
    return operation;
  }
  /**
   * Creates a Grid Hierarchy. 
   *
   * @return Operation<GridHierarchyDTO> - The operation that can be used for invoke() 
   * @param GridHierarchyDTO dto -/api/gridhierarchy/v1 operation
   */
  public static Operation<GridHierarchyDTO> createGridHierarchy(GridHierarchyDTO dto){
    Operation<GridHierarchyDTO> operation = new Operation<GridHierarchyDTO>(GridHierarchyDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(Boolean.FALSE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Updates a list of Grid Hierarchys in the system. It will set or overwrite the attributes provided.
   *
   * @return Operation<List<GridHierarchyDTO>> - The operation that can be used for invoke() 
   * @param List<GridHierarchyDTO> dto -/api/gridhierarchy/v1 operation
   */
  public static Operation<List<GridHierarchyDTO>> patchGridHierarchys(List<GridHierarchyDTO> dto){
    // The element class is passed because List<GridHierarchyDTO>.class cannot be written.
    // setIsListMessage(TRUE) marks the body as a list.
    Operation<List<GridHierarchyDTO>> operation = new Operation<List<GridHierarchyDTO>>(GridHierarchyDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1");
    // PATCH here and PUT in updateGridHierarchys build identical operations except for the method.
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Updates a list of Grid Hierarchy in the system. It will set or overwrite the entire list with the list provided.
   *
   * @return Operation<List<GridHierarchyDTO>> - The operation that can be used for invoke() 
   * @param List<GridHierarchyDTO> dto -/api/gridhierarchy/v1 operation
   */
  public static Operation<List<GridHierarchyDTO>> updateGridHierarchys(List<GridHierarchyDTO> dto){
    Operation<List<GridHierarchyDTO>> operation = new Operation<List<GridHierarchyDTO>>(GridHierarchyDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Gets a list of Grid Hierarchy for a criteria, start &amp; range. 
   *
   * @param String criteria a uri param for operation 
   * @param Integer start a uri param for operation 
   * @param Integer range a uri param for operation 
   *
   * @return Operation<List<GridHierarchyDTO>> - The operation that can be used for invoke() 
   */

  public static Operation<List<GridHierarchyDTO>> getGridHierarchy(String criteria,Integer start,Integer range) {
    Operation<List<GridHierarchyDTO>> operation = new Operation<List<GridHierarchyDTO>>(GridHierarchyDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    // Each paging argument is sent only when non-null, but zero is kept. For example, start 0 and
    // range 50 send "0" and "50".
    if(criteria != null) {
      operation.addUriParam("criteria",""+criteria);
    }
    if(start != null) {
      operation.addUriParam("start",""+start);
    }
    if(range != null) {
      operation.addUriParam("range",""+range);
    }
    return operation;
  }
  /**
   * Get base metadata for icon pic of Grid Hierarchy 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<CMSBaseMetadataObject> - The operation that can be used for invoke() 
   */

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    // The id text comes from the Number's toString, so Long 7 sends "7" and Double 7.0 sends
    // "7.0".
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Get icon pic for Grid Hierarchy 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> getIconpic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Set icon pic for Grid Hierarchy 
   *
   * @param File file a body param for operation 
   * @param Number id a body param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> setIconpic(File file,Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    // The file is added on every call. id, when present, goes in as a body parameter through
    // addParam, not as a uri param as in the other icon methods.
    operation.addParam("file",file);
    if(id != null) {
      operation.addParam("id",""+id);
    }
    return operation;
  }
  /**
   * Deletes an icon pic 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> deleteIconPic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridhierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
}
