package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.bridge.platform.dto.GridSystemRegionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class which holds the metadata of APIs exposed by the microservice Gridsystem. This
 * operation in this class facilitates to use the over wired mechanism for triggering
 * APIs.
 */

public class GridsystemregionAPI{
    
    
    /**
    * Service API to create a grid system region
    * 
    * @param sgridSystemId Indentifier of the grid system (optional)
    * 
    * @param ssimulate to run a simulation with minimum information without data persistence(optional)
    * 
    * @param dto grid system region
    * 
    * @return Response<Map<GridSystemRegionDTO,List<GridDTO>> GridSystemRegionDTO and List<GridDTO> 
    */
    public static Operation<Map<GridSystemRegionDTO,List<GridDTO>>> createGridSystemRegion(Integer sgridSystemId, Boolean ssimulate, GridSystemRegionDTO dto) {
       // Only builds the request description; nothing is sent here. The payload is the single dto
       // as the body, plus up to two optional URI parameters.
       Operation<Map<GridSystemRegionDTO,List<GridDTO>>> operation = new Operation<
           Map<GridSystemRegionDTO,List<GridDTO>>>(Object.class);
       // Each call gets a fresh random UUID, so two operations built from the same arguments still
       // carry different identifiers.
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       // Create, update, patch, get and deactivate all share this one URL. Only the HTTP method
       // tells them apart.
       operation.setUrl("/api/gridsystem/gridsystemregion/v1");
       operation.setMethod(HttpRequestMethod.POST);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
        // A null argument is left out entirely. Without the check, "" + null would send the
        // literal text "null".
        if(sgridSystemId != null) {
            operation.addUriParam("gridSystemId",""+ sgridSystemId);
        }
        if(ssimulate != null) {
            // The Boolean goes out as "true" or "false". A null sends no simulate parameter at
            // all.
            operation.addUriParam("simulate",""+ ssimulate);
        }
       
        
      
        // The dto becomes the request body. It is passed on without a null check.
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Service API to update the gridsystem region
    * 
    * @param sgridSystemId Indentifier of the grid system (optional)
    * 
    * @param dto list of grid system regions
    * 
    * @return Response<List<GridSystemRegionDTO>> List of GridSystemRegionDTO 
    */
    public static Operation<List<GridSystemRegionDTO>> updateGridSystemRegions(Integer sgridSystemId, List<GridSystemRegionDTO> dto) {
       // The class token is the element type, not a List class. List-shaped calls in these classes
       // pair it with a TRUE list flag, so change both together.
       Operation<List<GridSystemRegionDTO>> operation = new Operation<
           List<GridSystemRegionDTO>>(GridSystemRegionDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/gridsystem/gridsystemregion/v1");
       operation.setMethod(HttpRequestMethod.PUT);
       
       
       // TRUE because both the body and the result are lists of regions.
       operation.setIsListMessage(Boolean.TRUE);
       
       if(sgridSystemId != null) {
        operation.addUriParam("gridSystemId",""+ sgridSystemId);
       }
       
        
      
       operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Service API to deactivate gridsystem region
    * 
    * @param sgridSystemId Indentifier of the grid system (optional)
    * 
    * @param sgridSystemRegionId Indentifier of the grid system region (optional)
    * 
    * @param sreason reason for deactivation of gridsystemregion(could be taken as response of user confirmation) (optional)
    * 
    * @return Response<Object> Response object of type Object 
    */
    public static Operation<Object> deactivateGridSystemRegion(Integer sgridSystemId, Integer sgridSystemRegionId, String sreason) {
       Operation<Object> operation = new Operation<Object>(Object.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/gridsystem/gridsystemregion/v1");
       // DELETE sends no body here. The grid system, region and reason travel only as URI
       // parameters.
       operation.setMethod(HttpRequestMethod.DELETE);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       if(sgridSystemId != null) {
        operation.addUriParam("gridSystemId",""+ sgridSystemId);
       }
       if(sgridSystemRegionId != null) {
        operation.addUriParam("gridSystemRegionId",""+ sgridSystemRegionId);
       }
       // The reason text is added as given. The null check only keeps a literal "null" out of the
       // request.
       if(sreason != null) {
           operation.addUriParam("reason",""+ sreason);
       }
       
       
      
       
       return operation;
    }
    
    /**
    * Service API to patch the gridsystem region
    * 
    * @param sgridSystemId Indentifier of the grid system (optional)
    * 
    * @param dto list of grid system regions
    * 
    * @return Response<List<GridSystemRegionDTO>> List of GridSystemRegionDTO 
    */
    public static Operation<List<GridSystemRegionDTO>> patchGridSystemRegions(Integer sgridSystemId, List<GridSystemRegionDTO> dto) {
       Operation<List<GridSystemRegionDTO>> operation = new Operation<
           List<GridSystemRegionDTO>>(GridSystemRegionDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/gridsystem/gridsystemregion/v1");
       // Same URL, parameters and list flag as the PUT update. Only the method differs.
       operation.setMethod(HttpRequestMethod.PATCH);
       
       
       operation.setIsListMessage(Boolean.TRUE);
       
        if(sgridSystemId != null) {
            operation.addUriParam("gridSystemId",""+ sgridSystemId);
        }
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Service API to get grid system regions
    * 
    * @param sgridSystemId Indentifier of the grid system (optional)
    * 
    * @param scriteria criteria to be used to filter query for eg: gridSystemId IN (25,78) AND name LIKE XYZ (optional)
    * 
    * @param sstart start index for pagination (optional)
    * 
    * @param srange range for pagination (optional)
    * 
    * @return Response<List<GridSystemRegionDTO>> List of GridSystemRegionDTO 
    */
    public static Operation<List<GridSystemRegionDTO>> getGridSystemRegion(Integer sgridSystemId, String scriteria, Integer sstart, Integer srange) {
       Operation<List<GridSystemRegionDTO>> operation = new Operation<
           List<GridSystemRegionDTO>>(GridSystemRegionDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/gridsystem/gridsystemregion/v1");
       operation.setMethod(HttpRequestMethod.GET);
       
       
       operation.setIsListMessage(Boolean.TRUE);
       
       if(sgridSystemId != null) {
        operation.addUriParam("gridSystemId",""+ sgridSystemId);
       }
       // The criteria string is passed through unparsed, for example gridSystemId IN (25,78) AND
       // name LIKE XYZ.
       if(scriteria != null) {
           operation.addUriParam("criteria",""+ scriteria);
       }
       // start and range are independent, so either may be sent alone. For example, start 20 and
       // range 10 go out as "20" and "10".
       if(sstart != null) {
           operation.addUriParam("start",""+ sstart);
       }
       if(srange != null) {
           operation.addUriParam("range",""+ srange);
       }
      
       
       return operation;
    }
    
    
    /**
     * Get Base metadata object of the Icon/Pic stored in CMS. Along with basic
     * metadata, CMS also returns details like URL which can be used to retrieve
     * the image
     * 
     * @param id
     *            Indentifier of the image
     * @return Response<Response object of type CMSBaseMetadataObject>
     */
     public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The icon calls sit under the region URL. The suffix selects metadata, the byte stream or
        // the stored pic.
        operation.setUrl("/api/gridsystem/gridsystemregion/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            // id is a Number, so its text depends on the subclass: Long 7 gives "7", but Double
            // 7.0 gives "7.0".
            operation.addUriParam("id",""+ id);
        }
       
        return operation;
     }
    
     /**
     * Retrieve the byte stream of the image
     * 
     * @param id
     *            Indentifier of the image
     * @return Response<Response object of type Object>
     */
     public static Operation<Object> getIconpic(Number id) {
        // The response type is Object because the body is the image byte stream, not a DTO.
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/gridsystem/gridsystemregion/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            operation.addUriParam("id",""+ id);
        }
       
        return operation;
     }
    
     /**
     * Set a icon or pic
     * 
     * @param file
     *            File to be stored in CMS. For valid file extensions refer system configuration.
     * @param id
     *            Indentifier of the image.
     * @return Operation with a response of type Object
     */
     public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/gridsystem/gridsystemregion/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // Unlike the other icon calls, file and id go through addParam rather than addUriParam.
        // The file is added even when null; only id is skipped.
        operation.addParam("file",file);
        if(id != null) {
            operation.addParam("id",""+ id);
        }
        return operation;
     }
    
     /**
     * Remove the existing iconpic
     * 
     * @param id
     *            Identifier of the object
     * @return Operation with a response of type Object
     */
     public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/gridsystem/gridsystemregion/v1/iconpic");
        // Same URL as getIconpic and setIconpic. DELETE is what selects removal.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            operation.addUriParam("id",""+ id);
        }
        return operation;
     }
}
