package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GridSystemHierarchyDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* This class builds the REST operations for Grid System Hierarchy 
*
*/
public class GridSystemHierarchyAPI {

  /**
   * Deactivate a Grid System Hierarchy for a gridSystemHierarchyId. 
   *
   * @param Integer gridSystemHierarchyId a uri param for operation 
   * @param String reason a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> deactivateGridSystemHierarchy(Integer gridSystemHierarchyId,String reason) {
    // Deactivation is a DELETE on the same URL used to create, update and list these hierarchies.
    // The uri params alone pick the record.
    Operation<Object> operation = new Operation<Object>(Object.class);
    // Each call gets its own random identifier, so repeated builds with the same arguments stay
    // distinct.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    // gridSystemHierarchyId is added only when non-null. With both arguments null, the DELETE goes
    // out bare.
    if(gridSystemHierarchyId != null) {
      operation.addUriParam("gridSystemHierarchyId",""+gridSystemHierarchyId);
    }
    // The null check keeps the literal text "null" from being sent as the reason, because ""+null
    // yields "null".
    if(reason != null) {
      operation.addUriParam("reason",""+reason);
    }
    return operation;
  }
  /**
   * Updates a list of Grid System Hierarchies in the system. It will set or overwrite the entire list with the list provided.
   *
   * @return Operation<List<GridSystemHierarchyDTO>> - The operation that can be used for invoke() 
   * @param List<GridSystemHierarchyDTO> dto -/api/gridsystemhierarchy/v1 operation
   */
  public static Operation<List<GridSystemHierarchyDTO>> updateGridSystemHierarchys(List<GridSystemHierarchyDTO> dto){
    // The element class is given because the list type cannot be named at runtime.
    // setIsListMessage(TRUE) carries the list shape.
    Operation<List<GridSystemHierarchyDTO>> operation = new Operation<List<GridSystemHierarchyDTO>>(GridSystemHierarchyDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Creates a Grid System Hierarchy. 
   *
   * @return Operation<GridSystemHierarchyDTO> - The operation that can be used for invoke() 
   * @param GridSystemHierarchyDTO dto -/api/gridsystemhierarchy/v1 operation
   */
  public static Operation<GridSystemHierarchyDTO> createGridSystemHierarchy(GridSystemHierarchyDTO dto){
    Operation<GridSystemHierarchyDTO> operation = new Operation<GridSystemHierarchyDTO>(GridSystemHierarchyDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1");
    operation.setMethod(HttpRequestMethod.POST);
    // Create takes one GridSystemHierarchyDTO, so the list flag is FALSE, unlike update and patch.
    operation.setIsListMessage(Boolean.FALSE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Gets a list of Grid System Hierarchy for a criteria, start &amp; range. 
   *
   * @param String criteria a uri param for operation 
   * @param Integer start a uri param for operation 
   * @param Integer range a uri param for operation 
   *
   * @return Operation<List<GridSystemHierarchyDTO>> - The operation that can be used for invoke() 
   */

  public static Operation<List<GridSystemHierarchyDTO>> getGridSystemHierarchy(String criteria,Integer start,Integer range) {
    Operation<List<GridSystemHierarchyDTO>> operation = new Operation<List<GridSystemHierarchyDTO>>(GridSystemHierarchyDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    // Only null arguments are left out. Zero still goes out, so start 0 and range 10 send "0" and
    // "10".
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
   * Patch a list of Grid System Hierarchies in the system. It will set or overwrite the attributes provided.
   *
   * @return Operation<List<GridSystemHierarchyDTO>> - The operation that can be used for invoke() 
   * @param List<GridSystemHierarchyDTO> dto -/api/gridsystemhierarchy/v1 operation
   */
  public static Operation<List<GridSystemHierarchyDTO>> patchGridSystemHierarchys(List<GridSystemHierarchyDTO> dto){
    Operation<List<GridSystemHierarchyDTO>> operation = new Operation<List<GridSystemHierarchyDTO>>(GridSystemHierarchyDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1");
    // This builds the same operation as updateGridSystemHierarchys except that the method is PATCH
    // instead of PUT.
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Get base metadata for icon pic of Grid System Hierarchy 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<CMSBaseMetadataObject> - The operation that can be used for invoke() 
   */

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    // The id text is the Number's toString, so Integer 3 sends "3" and Double 3.0 sends "3.0".
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Get icon pic for Grid System Hierarchy 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> getIconpic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Set icon pic for Grid System Hierarchy 
   *
   * @param File file a body param for operation 
   * @param Number id a body param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> setIconpic(File file,Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    // The file is added on every call, and only id is optional. Here id is a body parameter via
    // addParam, while the other icon methods put it in the URI.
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
    // The DELETE targets the iconpic URL, not the base URL, so it removes only the icon, not the
    // hierarchy record.
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystemhierarchy/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
}
