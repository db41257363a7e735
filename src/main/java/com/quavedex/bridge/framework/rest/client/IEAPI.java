package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IEDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Class which holds the metadata of the IE APIs exposed by the microservices. This
 * operation in this class facilitates to use the over wired mechanism for triggering
 * APIs.
 */

public class IEAPI{
    
    
    /**
    * Creates IE in the system.
    * 
    * @param sxPass value sent in the X-PASS request header (optional)
    * 
    * @param dto IE object to create.
    * 
    * @return Response<IEDTO> IE 
    */
    public static Operation<IEDTO> createIE(String sxPass, IEDTO dto) {
       // Only builds the request description. The dto is the body, and the only other input is an
       // optional header.
       Operation<IEDTO> operation = new Operation<
           IEDTO>(IEDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/ie/v1");
       operation.setMethod(HttpRequestMethod.POST);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       // X-PASS is sent as a request header, not a URI parameter. A null leaves the header out
       // entirely.
       if(sxPass != null) {
        operation.addRequestHeader("X-PASS",""+ sxPass);
       }
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Update list of IEs.
    * 
    * @param dto List of IEs
    * 
    * @return Response<List<IEDTO>> IE list 
    */
    public static Operation<List<IEDTO>> updateIEs( List<IEDTO> dto) {
       Operation<List<IEDTO>> operation = new Operation<
           List<IEDTO>>(IEDTO.class);
       // A fresh random UUID per call keeps identifiers distinct.
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/ie/v1");
       operation.setMethod(HttpRequestMethod.PUT);
       
       
       // The element class IEDTO.class with a TRUE flag describes list bodies and results.
       operation.setIsListMessage(Boolean.TRUE);
       
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Returns list of IEs matching the criteria.
    * 
    * @param scriteria criteria to be used to filter query for eg: gridSystemId IN (25,78) AND name LIKE XYZ (optional)
    * 
    * @param sstart start index for pagination (optional)
    * 
    * @param srange range for pagination (optional)
    * 
    * @return Response<List<IEDTO>> IE List 
    */
    public static Operation<List<IEDTO>> getIE(String scriteria, Integer sstart, Integer srange) {
       Operation<List<IEDTO>> operation = new Operation<
           List<IEDTO>>(IEDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/ie/v1");
       operation.setMethod(HttpRequestMethod.GET);
       
       
       operation.setIsListMessage(Boolean.TRUE);
       
       // The criteria string is passed through unparsed. start and range are optional and
       // independent of it.
       if(scriteria != null) {
           operation.addUriParam("criteria",""+ scriteria);
       }
       if(sstart != null) {
           operation.addUriParam("start",""+ sstart);
       }
       if(srange != null) {
           operation.addUriParam("range",""+ srange);
       }
      
       
       return operation;
    }
    
    /**
    * Patch list of IEs.
    * 
    * @param dto List of IEs with changes
    * 
    * @return Response<List<IEDTO>> IE List 
    */
    public static Operation<List<IEDTO>> patchIEs( List<IEDTO> dto) {
       Operation<List<IEDTO>> operation = new Operation<
           List<IEDTO>>(IEDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/ie/v1");
       // Same URL, body and list flag as the PUT update. Only the method differs.
       operation.setMethod(HttpRequestMethod.PATCH);
       
       
       operation.setIsListMessage(Boolean.TRUE);
       
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Deactivates the IE with the proposed reason.
    * 
    * @param iEId Indentifier of the IE (optional)
    * 
    * @param sreason reason for deactivation of IE. This could be taken as a response of user confirmation. (optional)
    * 
    * @return Response<Object> Response object of type Object 
    */
    public static Operation<Object> deactivateIE(BigDecimal iEId, String sreason) {
       Operation<Object> operation = new Operation<Object>(Object.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/ie/v1");
       operation.setMethod(HttpRequestMethod.DELETE);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       // BigDecimal text comes from its toString, which keeps scale: 25 gives "25", but 25.0 gives
       // "25.0".
       if(iEId != null) {
        operation.addUriParam("iEId",""+ iEId);
       }
       if(sreason != null) {
           // Skipped on null so that "" + null does not send the text "null".
           operation.addUriParam("reason",""+ sreason);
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
        // The icon calls sit under the IE URL. The suffix selects metadata, bytes or the stored
        // pic.
        operation.setUrl("/api/ie/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            // The text follows the Number subclass: Long 7 gives "7", Double 7.0 gives "7.0".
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
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/v1/iconpic");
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
        operation.setUrl("/api/ie/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // file and id go through addParam, not addUriParam. The file is added even when null; only
        // id is skipped.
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
        operation.setUrl("/api/ie/v1/iconpic");
        // Same URL as getIconpic and setIconpic. DELETE selects removal.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            operation.addUriParam("id",""+ id);
        }
        return operation;
     }
}
