package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* This class builds the REST operations for Grid 
*
*/
public class GridAPI {

  /**
   * Updates a list of Grid in the system. It will set or overwrite the entire list with the list provided.
   *
   * @return Operation<List<GridDTO>> - The operation that can be used for invoke() 
   * @param List<GridDTO> dto -/api/gridsystem/gridsystemregion/grid/v1 operation
   */
  public static Operation<List<GridDTO>> updateGrids(List<GridDTO> dto){
    // GridDTO.class is the element type, not a List type, because generic types are erased at
    // runtime. The list shape is carried by setIsListMessage(TRUE) below.
    Operation<List<GridDTO>> operation = new Operation<List<GridDTO>>(GridDTO.class); 
    // Every call builds a new Operation with its own random identifier, so two operations built
    // from the same list never share one.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1");
    // PUT, PATCH and POST all use this same URL with GridDTO bodies. Only the method and the list
    // flag tell them apart.
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Creates a Grid. 
   *
   * @return Operation<GridDTO> - The operation that can be used for invoke() 
   * @param GridDTO dto -/api/gridsystem/gridsystemregion/grid/v1 operation
   */
  public static Operation<GridDTO> createGrid(GridDTO dto){
    Operation<GridDTO> operation = new Operation<GridDTO>(GridDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1");
    operation.setMethod(HttpRequestMethod.POST);
    // Create sends one GridDTO, so the list flag is FALSE, while update and patch send a list.
    operation.setIsListMessage(Boolean.FALSE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Updates a list of Grid in the system. It will set or overwrite the attributes provided.
   *
   * @return Operation<List<GridDTO>> - The operation that can be used for invoke() 
   * @param List<GridDTO> dto -/api/gridsystem/gridsystemregion/grid/v1 operation
   */
  public static Operation<List<GridDTO>> patchGrids(List<GridDTO> dto){
    Operation<List<GridDTO>> operation = new Operation<List<GridDTO>>(GridDTO.class); 
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.TRUE);
    operation.setMessage(dto);
    return operation;
  }
  /**
   * Deactivate a Grid for a gridSystemId,gridSystemRegionId &amp; gridId. 
   *
   * @param Integer gridSystemId a uri param for operation 
   * @param Integer gridSystemRegionId a uri param for operation 
   * @param Integer gridId a uri param for operation 
   * @param String reason a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> deactivateGrid(Integer gridSystemId,Integer gridSystemRegionId,Integer gridId,String reason) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    // Each id is added only when non-null, since ""+null would send the text "null". With all four
    // arguments null, the DELETE goes out with no parameters at all.
    if(gridSystemId != null) {
      operation.addUriParam("gridSystemId",""+gridSystemId);
    }
    if(gridSystemRegionId != null) {
      operation.addUriParam("gridSystemRegionId",""+gridSystemRegionId);
    }
    if(gridId != null) {
      operation.addUriParam("gridId",""+gridId);
    }
    if(reason != null) {
      operation.addUriParam("reason",""+reason);
    }
    return operation;
  }
  /**
   * Gets a list of Grid for a criteria, start &amp; range. 
   *
   * @param String criteria a uri param for operation 
   * @param Integer start a uri param for operation 
   * @param Integer range a uri param for operation 
   *
   * @return Operation<List<GridDTO>> - The operation that can be used for invoke() 
   */

  public static Operation<List<GridDTO>> getGrid(String criteria,Integer start,Integer range) {
    Operation<List<GridDTO>> operation = new Operation<List<GridDTO>>(GridDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.TRUE);
    // Only null is left out; zero is still sent. For example, start 0 and range 20 go out as "0"
    // and "20".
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
   * Get base metadata for icon pic of Grid 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<CMSBaseMetadataObject> - The operation that can be used for invoke() 
   */

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    // ""+id uses the Number's own toString, so Integer 42 sends "42" but Double 42.0 sends "42.0".
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Get icon pic for Grid 
   *
   * @param Number id a uri param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> getIconpic(Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
  /**
   * Set icon pic for Grid 
   *
   * @param File file a body param for operation 
   * @param Number id a body param for operation 
   *
   * @return Operation<ANY> - The operation that can be used for invoke() 
   */

  public static Operation<Object> setIconpic(File file,Number id) {
    Operation<Object> operation = new Operation<Object>(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.FALSE);
    // The file is always added, and only id is optional. Here id goes in through addParam
    // alongside the file, while getIconpic and deleteIconPic put it in the URI with addUriParam.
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
    operation.setUrl("/api/gridsystem/gridsystemregion/grid/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.FALSE);
    if(id != null) {
      operation.addUriParam("id",""+id);
    }
    return operation;
  }
}
