/*
 * Builds request descriptions for the unit-of-measure service: a paged, filtered list of UomDTO
 * and the icon-picture calls. Each static method returns a new Operation with a random UUID, a
 * fixed URL, verb and list flag, and only the non-null arguments attached. No fields are kept, so
 * the calls are independent of each other.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.UomDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* RESTFul Opertaions of UOM
*/
public class UOMAPI{


     /**
      * start and range are sent only when non-null. With start 20 and range 10 the params are
      * start=20 and range=10, and with both null neither is sent. The declared type is
      * List<UomDTO> but the constructor gets UomDTO.class, and the list flag is TRUE.
      */
     public static Operation< List<UomDTO>> getUom (String criteria, Integer start, Integer range){
        Operation<List<UomDTO>> operation = new Operation<List<UomDTO>>(UomDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/uom/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        if(criteria!=null){
            operation.addUriParam("criteria",""+criteria); 
        }
        if(start!=null){
            operation.addUriParam("start",""+start); 
        }
        if(range!=null){
            operation.addUriParam("range",""+range); 
        }
        return operation;

    }

     /**
      * Typed to CMSBaseMetadataObject, while getIconpic on the sibling path is left as untyped
      * Object.
      */
     public static Operation< CMSBaseMetadataObject> getIconpicBaseMetadata (Number id){
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/uom/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     public static Operation< Object> getIconpic (Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/uom/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     /**
      * As in the other icon uploads, file and id use addParam rather than addUriParam, and file is
      * added even when null.
      */
     public static Operation< Object> setIconpic (File file, Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/uom/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        operation.addParam("file", file);
        if(id!=null){
            operation.addParam("id",""+id); 
        }
        return operation;

    }

     public static Operation< Object> deleteIconPic (Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/uom/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

}
