/*
 * Builds Operation descriptions for a landmark search and for landmark icon-picture requests,
 * without sending anything. Each static method puts a fresh random UUID, a URL, an HTTP method and
 * a list flag on a new Operation and then adds the parameters that are non-null. The methods share
 * no state, and the caller runs whatever they return.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LandmarkDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public class LandmarkAPI{

    /**
     * Retrieve the landmarks matching the criteria.
     */
    public static Operation<List<LandmarkDTO>> getLandmark(String criteria) {
        // LandmarkDTO is the element class and the list flag is TRUE, because one criteria string
        // can match many landmarks.
        Operation<List<LandmarkDTO>> operation = new Operation<>(LandmarkDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/landmark//v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(TRUE);

        // A null criteria adds nothing, so the request carries no criteria at all. A non-null
        // string is passed through as given, with no encoding done here.
        if(criteria!=null){
            operation.addUriParam("criteria", "" +criteria);
        }
        return operation;
    }

    /**
     * Retrieve icon picture associated with a landmark and base metadata of file type
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The metadata reply is one CMSBaseMetadataObject, so the list flag stays FALSE.
        operation.setUrl("/api/landmark/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Retrieve icon picture associated with a landmark
     */
    public static Operation<Object> getIconpic(Number id) {
        // The reply is typed as Object, so the picture content is not mapped to a DTO.
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/landmark/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Associate new icon picture with a landmark.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/landmark/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(FALSE);

        // The file is added unconditionally. id is added only when non-null, and through addParam
        // rather than the addUriParam used by the get and delete icon methods.
        operation.addParam("file",file);
        if(id!=null){
            operation.addParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Delete Icon Pic associated with a Landmark
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // This is the same path as get and set icon, and the DELETE method picks the action.
        operation.setUrl("/api/landmark/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            // A null id leaves the request with no id parameter rather than failing here.
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

}
