/*
 * Builds Operation objects for the governance endpoint: a POST to /api/governance/v1 to govern a
 * tenant, a DELETE on the same path to undo it, plus icon picture operations beneath it. Each
 * method returns a new Operation with a random UUID identifier and the list flag false, carrying
 * only URI or form parameters and never a message body.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * Client API for executing Governance related operations.
 */
public class GovernanceAPI {

    /**
     * The tenant id is the only input and is sent as a URI parameter; with null, the POST is built
     * with no parameters at all.
     */
    public static Operation<Object> governTenant(Integer tenantId) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/governance/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(false);

        if(null != tenantId){
        	operation.addUriParam("tenantId", 		""+tenantId);
        }

        return operation;
    }

    /**
     * Takes no arguments and adds no parameters: the operation is just DELETE on the base path, so
     * which tenant it applies to is not set here.
     */
    public static Operation<Object> ungovernTenant() {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/governance/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);


        return operation;
    }

    /**
     * Metadata and picture reads both take an optional Number id, on separate paths.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/governance/v1/iconpicbasemetadata");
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
        operation.setUrl("/api/governance/v1/iconpic");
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
        operation.setUrl("/api/governance/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);

        // The file is added unconditionally through addParam; the id joins it only when non-null.
        operation.addParam("file", file);
        if(null != id){
        	operation.addParam("id", 		""+id);
        }

        return operation;
    }

    /**
     * Same /iconpic path as the get and set methods; only the DELETE verb distinguishes it.
     */
    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/governance/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }


}
