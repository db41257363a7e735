package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GridSystemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* This class builds the REST operations for Grid System 
*
*/
public class GridSystemAPI {

  /**
   * Updates a list of Grid System in the system. It will set or overwrite the attributes provided.
   *
   * @return Operation<List<GridSystemDTO>> - The operation that can be used for invoke() 
   * @param List<GridSystemDTO> dto -/api/gridsystem/v1 operation
   */
  public static Operation<List<GridSystemDTO>> patchGridSystems(List<GridSystemDTO> dto){
    // GridSystemDTO.class names the element type, because generics are erased.
    // setIsListMessage(TRUE) below says the body is a list of them.
    Operation<List<GridSystemDTO>> operation = new Operation<List<GridSystemDTO>>(GridSystemDTO.class); 
    // A new random identifier is made per call, so no two operations share one.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1");
    // PATCH and the PUT in updateGridSystems use the same URL and list body. Only this method
    // value differs.
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Creates a Grid System. 
   *
   * @return Operation<GridSystemDTO> - The operation that can be used for invoke() 
   * @param GridSystemDTO dto -/api/gridsystem/v1 operation
   */
  public static Operation<GridSystemDTO> createGridSystem(GridSystemDTO dto){
    Operation<GridSystemDTO> operation = new Operation<GridSystemDTO>(GridSystemDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1");
    operation.setMethod(HttpRequestMethod.POST);
    // Create sends a single GridSystemDTO, so the list flag is FALSE, unlike update and patch.
    operation.setIsListMessage(Boolean.FALSE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Deactivate a Grid System for a gridSystemId. 
   *
   * @param Integer gridSystemId a uri param for operation 
   * @param String reason a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> deactivateGridSystem(Integer gridSystemId,String reason) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    // Deactivation reuses the base URL with DELETE. The record is chosen only by the uri params
    // added below.
    operation.setUrl("/api/gridsystem/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    // Arguments are added only when non-null, since ""+null would send "null". With both null, the
    // DELETE has no parameters.
    if(gridSystemId != null) {
      operation.addUriParam("gridSystemId",""+gridSystemId);
    }
    if(reason != null) {
      operation.addUriParam("reason",""+reason);
    }
    return operation;
  }
  /**
   * Updates a list of Grid System in the system. It will set or overwrite the entire list with the list provided.
   *
   * @return Operation<List<GridSystemDTO>> - The operation that can be used for invoke() 
   * @param List<GridSystemDTO> dto -/api/gridsystem/v1 operation
   */
  public static Operation<List<GridSystemDTO>> updateGridSystems(List<GridSystemDTO> dto){
    Operation<List<GridSystemDTO>> operation = new Operation<List<GridSystemDTO>>(GridSystemDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Gets a list of Grid System for a criteria, start &amp; range. 
   *
   * @param String criteria a uri param for operation 
   * @param Integer start a uri param for operation 
   * @param Integer range a uri param for operation 
   *
   * @return Operation<List<GridSystemDTO>> - The operation that can be used for invoke() 
   */

  public static Operation<List<GridSystemDTO>> getGridSystem(String criteria,Integer start,Integer range) {
    Operation<List<GridSystemDTO>> operation = new Operation<List<GridSystemDTO>>(GridSystemDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    if(criteria != null) {
      operation.addUriParam("criteria",""+criteria);
    }
    // Only null is skipped, so start 0 is still sent as "0".
    if(start != null) {
      operation.addUriParam("start",""+start);
    }
    if(range != null) {
      operation.addUriParam("range",""+range);
    }
    return operation;
  }
  /**
   * Get base metadata for icon pic of Grid system 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<CMSBaseMetadataObject> - The operation that can be used for invoke() 
   */

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    // The Number's toString is used, so Double 5.0 sends "5.0" where Integer 5 sends "5".
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Get icon pic for Grid System 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> getIconpic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Set icon pic for Grid System 
   *
   * @param File file a body param for operation 
   * @param Number id a body param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> setIconpic(File file,Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    // The file is always added. id is optional and goes through addParam as a body value, while
    // getIconpic and deleteIconPic send it via addUriParam.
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
    operation.setUrl("/api/gridsystem/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
}
