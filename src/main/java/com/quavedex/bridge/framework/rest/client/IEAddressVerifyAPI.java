package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AddressDTO;
import com.quavedex.bridge.platform.dto.VerificationDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.math.BigDecimal;
import java.util.UUID;

/**
 * Class which holds the metadata of the IE address verification APIs exposed by the
 * microservices. This operation in this class facilitates to use the over wired
 * mechanism for triggering APIs.
 */

public class IEAddressVerifyAPI{
    
    
    /**
    * Verifies the IE address and returns the VerificationDTO.
    * 
    * @param iEId Indentifier of the IE (optional)
    * 
    * @param dto Address to verify
    * 
    * @return Response<VerificationDTO> VerificationDTO 
    */
    public static Operation<VerificationDTO> verifyIEAddress(BigDecimal iEId, AddressDTO dto) {
       // The body type and response type differ: an AddressDTO is sent and a VerificationDTO comes
       // back.
       Operation<VerificationDTO> operation = new Operation<
           VerificationDTO>(VerificationDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/ie/address/verify/v1");
       // PUT with a body, even though the call verifies rather than stores.
       operation.setMethod(HttpRequestMethod.PUT);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       if(iEId != null) {
        // The BigDecimal goes out through toString, so scale is kept: 25.0 is sent as "25.0", not
        // "25".
        operation.addUriParam("iEId",""+ iEId);
       }
       
        
      
        // The address becomes the request body and is passed on without a null check.
        operation.setMessage(dto);
      
       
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
        // The icon calls sit under the verify URL. The suffix selects metadata, bytes or the
        // stored pic.
        operation.setUrl("/api/ie/address/verify/v1/iconpicbasemetadata");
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
        operation.setUrl("/api/ie/address/verify/v1/iconpic");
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
        operation.setUrl("/api/ie/address/verify/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // file and id are request parameters through addParam. The file is added even when null;
        // only id is skipped.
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
        operation.setUrl("/api/ie/address/verify/v1/iconpic");
        // Same URL as getIconpic and setIconpic. DELETE selects removal.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            operation.addUriParam("id",""+ id);
        }
        return operation;
     }
}
