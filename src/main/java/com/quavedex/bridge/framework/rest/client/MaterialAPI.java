/*
 * Builds request descriptions for the material endpoint and its icon picture sub-paths. Unlike the
 * seller classes, materials have no parent ids, so the create, update and patch methods carry only
 * a body. Each static method returns a fresh Operation with a random UUID identifier, a path, an
 * HTTP method and a list flag. Null arguments are skipped rather than sent, and nothing is sent or
 * shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MaterialDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MaterialAPI{

    /**
     * Builds the list GET; criteria, start and range each appear only when non-null, so (null, 0,
     * 50) sends start=0 and range=50 and no criteria.
     */
    public static Operation<List<MaterialDTO>> getMaterial(String criteria, Integer start, Integer range){

        Operation<List<MaterialDTO>> operation = new Operation<List<MaterialDTO>>(com.quavedex.bridge.platform.dto.MaterialDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);
        if(!(criteria == null)) {
            operation.addUriParam("criteria", "" + criteria);
        }
        if(!(start == null)) {
            operation.addUriParam("start", "" + start);
        }
        if(!(range == null)) {
            operation.addUriParam("range", "" + range);
        }
        return operation;
    }

    /**
     * The only setup besides the fixed fields is setMessage(dto), so a POST built here has no URI
     * parameters at all.
     */
    public static Operation<MaterialDTO> createMaterial(MaterialDTO dto){

        Operation<MaterialDTO> operation = new Operation<MaterialDTO>(com.quavedex.bridge.platform.dto.MaterialDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Builds a bulk PUT. The Operation gets the element class MaterialDTO, and
     * setIsListMessage(true) marks the list shape.
     */
    public static Operation<List<MaterialDTO>> updateMaterials(List<MaterialDTO> dto){

        Operation<List<MaterialDTO>> operation = new Operation<List<MaterialDTO>>(com.quavedex.bridge.platform.dto.MaterialDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Builds the DELETE for one material. A null materialId or reason is left out, so calling with
     * (null, null) yields a DELETE on the bare path.
     */
    public static Operation<Object> deactivateMaterial(Integer materialId, String reason){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if(!(materialId == null)) {
            operation.addUriParam("materialId", "" + materialId);
        }
        if(!(reason == null)) {
            operation.addUriParam("reason", "" + reason);
        }
        return operation;
    }

    /**
     * Same as updateMaterials except for the PATCH method.
     */
    public static Operation<List<MaterialDTO>> patchMaterials(List<MaterialDTO> dto){

        Operation<List<MaterialDTO>> operation = new Operation<List<MaterialDTO>>(com.quavedex.bridge.platform.dto.MaterialDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);
        operation.setMessage(dto);
        return operation;
    }

    /**
     * Because id is a Number, "" + id uses its toString: Long 5 gives "5", while Double 5.0 gives
     * "5.0".
     */
    public static Operation<Object> getIconpic(Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Uploads with PUT and uses addParam, not addUriParam, for both values. The file is added even
     * when null, while a null id is skipped.
     */
    public static Operation<Object> setIconpic(File file, Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);
        operation.addParam("file", file);
        if(!(id == null)) {
            operation.addParam("id", "" + id);
        }
        return operation;
    }

    public static Operation<Object> deleteIconPic(Number id){

        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }

    /**
     * Reads from iconpicbasemetadata and is typed to CMSBaseMetadataObject instead of Object.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){

        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/material/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);
        if(!(id == null)) {
            operation.addUriParam("id", "" + id);
        }
        return operation;
    }


}
