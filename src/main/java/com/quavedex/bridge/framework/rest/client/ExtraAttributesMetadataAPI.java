/*
 * Assembles Operation objects for the extra attributes metadata endpoints under
 * /api/extraattributesmetadata/v1, plus icon picture sub-paths. Every method follows the same
 * steps: construct with a response type token, stamp a random UUID, set the path and HTTP verb,
 * mark whether the payload is a list, then add a body or the non-null parameters. Nothing is
 * shared between calls, and the returned object carries all the settings. Create, bulk update and
 * bulk patch send DTOs as the message, while deactivate, query and the icon methods use parameters
 * only.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ExtraAttributesMetadataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client API for executing Extraattributesmetadata related operations.
 */
public class ExtraAttributesMetadataAPI {

    /**
     * Single-object create: the DTO is the message and the list flag stays false.
     */
    public static Operation<ExtraAttributesMetadataDTO> createExtraAttributesMetadata(ExtraAttributesMetadataDTO dto) {

        Operation<ExtraAttributesMetadataDTO> operation = new Operation<>(ExtraAttributesMetadataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);

        operation.setMessage(dto);

        return operation;
    }

    /**
     * Bulk replace via PUT: the whole list is one message, described by the element class plus the
     * list flag.
     */
    public static Operation<List<ExtraAttributesMetadataDTO>> updateExtraAttributesMetadatas(List<ExtraAttributesMetadataDTO> dto) {

        Operation<List<ExtraAttributesMetadataDTO>> operation = new Operation<>(ExtraAttributesMetadataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);

        operation.setMessage(dto);

        return operation;
    }

    /**
     * Both parameters are optional. A call with a null id still builds a DELETE of the base path,
     * carrying just the reason or no parameters at all.
     */
    public static Operation<Object> deactivateExtraAttributesMetadata(Integer extraAttributesMetadataId, String reason) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);

        if(null != extraAttributesMetadataId){
        	operation.addUriParam("extraAttributesMetadataId", 		""+extraAttributesMetadataId);
        }
        if(null != reason){
        	operation.addUriParam("reason", 		""+reason);
        }

        return operation;
    }

    /**
     * Same list body shape as the PUT above, but sent with PATCH.
     */
    public static Operation<List<ExtraAttributesMetadataDTO>> patchExtraAttributesMetadatas(List<ExtraAttributesMetadataDTO> dto) {

        Operation<List<ExtraAttributesMetadataDTO>> operation = new Operation<>(ExtraAttributesMetadataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);

        operation.setMessage(dto);

        return operation;
    }

    /**
     * Each query parameter is added only if non-null. Criteria is already a String, so the
     * concatenation leaves its text unchanged.
     */
    public static Operation<List<ExtraAttributesMetadataDTO>> getExtraAttributesMetadata(String criteria, Integer start, Integer range) {

        Operation<List<ExtraAttributesMetadataDTO>> operation = new Operation<>(ExtraAttributesMetadataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);

        if(null != criteria){
        	operation.addUriParam("criteria",  		""+criteria);
        }
        if(null != start){
        	// An Integer start of 0 is still added as "0", since only null is skipped.
        	operation.addUriParam("start", 		""+start);
        }
        if(null != range){
        	operation.addUriParam("range", 		""+range);
        }

        return operation;
    }

    /**
     * Metadata about the stored icon picture is typed as CMSBaseMetadataObject, whereas the
     * picture itself below is typed as plain Object.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }

    public static Operation<Object> getIconpic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }

    /**
     * The File goes in through addParam unconditionally, even when null. The id, when present, is
     * converted to text and also added through addParam rather than as a URI parameter.
     */
    public static Operation<Object> setIconpic(File file, Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);

        operation.addParam("file", file);
        if(null != id){
        	operation.addParam("id", 		""+id);
        }

        return operation;
    }

    /**
     * Removes by id alone with DELETE; a null id produces a request with no id parameter.
     */
    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/extraattributesmetadata/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }


}
