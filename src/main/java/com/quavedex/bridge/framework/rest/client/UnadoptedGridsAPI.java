/*
 * Builds request descriptions for the unadopted grids service: one search by position and radius
 * with attribute filters, plus the icon-picture calls. Each static method returns a fresh
 * Operation with a random UUID, a fixed URL, verb and list flag, and only the non-null arguments
 * attached. The class keeps no state, so the calls can be made in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.unadopted.dto.UnadoptedGridsDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
* RESTFul Opertaions of UnadoptedGrids
*/
public class UnadoptedGridsAPI{


     /**
      * The search is typed to a single UnadoptedGridsDTO with the list flag FALSE, not a list.
      * Doubles become text through Double.toString, so positionLat 51.5 gives "51.5", but a radius
      * of 0.0005 gives "5.0E-4" and 12000000.0 gives "1.2E7".
      */
     public static Operation< UnadoptedGridsDTO> getAllUnadoptedGrids (Double positionLat, Double positionLong, Double radius, Boolean nullRegionalCoordinate, Integer responseCount, String gridSystemCode, String[] excludeAttributes, String[] includeAttributes){
        Operation<UnadoptedGridsDTO> operation = new Operation<UnadoptedGridsDTO>(UnadoptedGridsDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/unadoptedgrids/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(positionLat!=null){
            operation.addUriParam("positionLat",""+positionLat); 
        }
        if(positionLong!=null){
            operation.addUriParam("positionLong",""+positionLong); 
        }
        if(radius!=null){
            operation.addUriParam("radius",""+radius); 
        }
        if(nullRegionalCoordinate!=null){
            operation.addUriParam("nullRegionalCoordinate",""+nullRegionalCoordinate); 
        }
        if(responseCount!=null){
            operation.addUriParam("responseCount",""+responseCount); 
        }
        if(gridSystemCode!=null){
            operation.addUriParam("gridSystemCode",""+gridSystemCode); 
        }
        // array parameters are sent as comma-separated values
        if(excludeAttributes!=null){
            // For excludeAttributes {"name","code"} the value is "name,code". A null array leaves
            // the param out, and String.join writes any null element as "null".
            operation.addUriParam("excludeAttributes",String.join(",", excludeAttributes)); 
        }
        if(includeAttributes!=null){
            // includeAttributes is joined the same way. The two filters are checked separately, so
            // both can be sent on one request.
            operation.addUriParam("includeAttributes",String.join(",", includeAttributes)); 
        }
        return operation;

    }

     public static Operation< Object> getIconpic (Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/unadoptedgrids/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     /**
      * file is added through addParam even when null, and id through addParam too, unlike the
      * addUriParam used by getIconpic and deleteIconPic.
      */
     public static Operation< Object> setIconpic (File file, Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/unadoptedgrids/v1/iconpic");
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
        operation.setUrl("/api/unadoptedgrids/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     /**
      * Typed to CMSBaseMetadataObject for the iconpicbasemetadata path; id is left out when null.
      */
     public static Operation< CMSBaseMetadataObject> getIconpicBaseMetadata (Number id){
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/unadoptedgrids/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

}
