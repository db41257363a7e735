/*
 * Builds request descriptors for the entity ID generation service. Each static method creates a
 * new Operation, gives it a random UUID identifier, an endpoint path, an HTTP method and a
 * list-payload flag, then attaches either a message body or optional parameters and returns it.
 * The methods keep no shared state, so they can be called in any order, and they only configure
 * the object. List endpoints pass the element class as the type token and set the list flag to
 * true; that pairing is how a List result is described.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.EntityIDGenerationDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client API for executing Entityidgeneration related operations.
 */
public class EntityIDGenerationAPI {

    /**
     * POSTs a single DTO as the body, and the response is typed as a single DTO.
     */
    public static Operation<EntityIDGenerationDTO> createEntityIDGeneration(EntityIDGenerationDTO dto) {

        Operation<EntityIDGenerationDTO> operation = new Operation<>(EntityIDGenerationDTO.class);
        // Each call gets a fresh random identifier, so two operations built from the same
        // arguments still carry different identifiers.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);

        operation.setMessage(dto);

        return operation;
    }

    /**
     * Paged query: criteria, start and range each become a URI parameter only when non-null, so
     * passing all nulls yields a bare GET of the base path.
     */
    public static Operation<List<EntityIDGenerationDTO>> getEntityIDGeneration(String criteria, Integer start, Integer range) {

        // The Class token is the element type; the List shape comes from setIsListMessage(true)
        // below.
        Operation<List<EntityIDGenerationDTO>> operation = new Operation<>(EntityIDGenerationDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);

        if(null != criteria){
        	operation.addUriParam("criteria",  		""+criteria);
        }
        // Zero is not null, so start=0 and range=25 are added as "0" and "25". The empty-string
        // concatenation turns each value into its decimal text.
        if(null != start){
        	operation.addUriParam("start", 		""+start);
        }
        if(null != range){
        	operation.addUriParam("range", 		""+range);
        }

        return operation;
    }

    /**
     * DELETE carries no body: the id and reason travel only as URI parameters, and either one is
     * left out when null.
     */
    public static Operation<Object> deactivateEntityIDGeneration(Integer entityIDGenerationId, String reason) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);

        if(null != entityIDGenerationId){
        	operation.addUriParam("entityIDGenerationId", 		""+entityIDGenerationId);
        }
        if(null != reason){
        	operation.addUriParam("reason", 		""+reason);
        }

        return operation;
    }

    /**
     * PATCH here and PUT below both send the whole list as one message with the list flag set;
     * they differ only in HTTP method.
     */
    public static Operation<List<EntityIDGenerationDTO>> patchEntityIDGenerations(List<EntityIDGenerationDTO> dto) {

        Operation<List<EntityIDGenerationDTO>> operation = new Operation<>(EntityIDGenerationDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(true);

        operation.setMessage(dto);

        return operation;
    }

    public static Operation<List<EntityIDGenerationDTO>> updateEntityIDGenerations(List<EntityIDGenerationDTO> dto) {

        Operation<List<EntityIDGenerationDTO>> operation = new Operation<>(EntityIDGenerationDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(true);

        operation.setMessage(dto);

        return operation;
    }

    /**
     * The icon picture endpoints share the /iconpic path under this resource and take a Number id.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);

        if(null != id){
        	// ""+id uses the Number's own toString, so Integer 42 gives "42" while Double 42.0
        	// gives "42.0".
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }

    public static Operation<Object> getIconpic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }

    public static Operation<Object> setIconpic(File file, Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);

        // Unlike the other methods, both values go through addParam rather than addUriParam. The
        // file is added with no null check, and the id only when non-null.
        operation.addParam("file", file);
        if(null != id){
        	operation.addParam("id", 		""+id);
        }

        return operation;
    }

    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/entityidgeneration/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }


}
