/*
 * Produces Operation objects for reading global reference data and managing its icon picture.
 * Three GET builders target different paths: /data for paged criteria search, the base path
 * filtered by class and parent, and /parent filtered by class and child. All three return lists,
 * so each passes the GlobalRefDataDTO element type with the list flag set. Every argument is
 * optional and contributes a URI parameter only when non-null.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GlobalRefDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client API for executing Globalrefdata related operations.
 */
public class GlobalRefDataAPI {

    /**
     * Paged search on the /data path. For example, criteria "x", start null and range 10 adds only
     * the criteria and range parameters.
     */
    public static Operation<List<GlobalRefDataDTO>> getGlobalRefDataByCriteria(String criteria, Integer start, Integer range) {

        Operation<List<GlobalRefDataDTO>> operation = new Operation<>(GlobalRefDataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/globalrefdata/v1/data");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);

        if(null != criteria){
        	operation.addUriParam("criteria",  		""+criteria);
        }
        if(null != start){
        	operation.addUriParam("start", 		""+start);
        }
        if(null != range){
        	operation.addUriParam("range", 		""+range);
        }

        return operation;
    }

    /**
     * Filters by refClass together with a parent class and parent value; all three null gives an
     * unfiltered GET of the base path.
     */
    public static Operation<List<GlobalRefDataDTO>> getAllGlobalRefData(String refClass, String parentRefClass, String parentRefData) {

        Operation<List<GlobalRefDataDTO>> operation = new Operation<>(GlobalRefDataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/globalrefdata/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);

        if(null != refClass){
        	operation.addUriParam("refClass", 		""+refClass);
        }
        if(null != parentRefClass){
        	operation.addUriParam("parentRefClass", 		""+parentRefClass);
        }
        if(null != parentRefData){
        	operation.addUriParam("parentRefData", 		""+parentRefData);
        }

        return operation;
    }

    /**
     * Note the pairing: the /parent path is queried with child class and child value parameters,
     * not parent ones.
     */
    public static Operation<List<GlobalRefDataDTO>> getGlobalRefData(String refClass, String childRefClass, String childRefData) {

        Operation<List<GlobalRefDataDTO>> operation = new Operation<>(GlobalRefDataDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/globalrefdata/v1/parent");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(true);

        if(null != refClass){
        	operation.addUriParam("refClass", 		""+refClass);
        }
        if(null != childRefClass){
        	operation.addUriParam("childRefClass", 		""+childRefClass);
        }
        if(null != childRefData){
        	operation.addUriParam("childRefData", 		""+childRefData);
        }

        return operation;
    }

    /**
     * Same icon metadata pattern as the other resource clients, with the path rooted at
     * /api/globalrefdata/v1.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/globalrefdata/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }

    /**
     * The picture is typed as Object, so the caller gets no specific response class.
     */
    public static Operation<Object> getIconpic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/globalrefdata/v1/iconpic");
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
        operation.setUrl("/api/globalrefdata/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(false);

        // The file is attached regardless of null, and only the id is guarded. Both use addParam
        // rather than addUriParam.
        operation.addParam("file", file);
        if(null != id){
        	operation.addParam("id", 		""+id);
        }

        return operation;
    }

    /**
     * DELETE on the same /iconpic path as get and set; the HTTP method alone tells the three
     * apart.
     */
    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/globalrefdata/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(false);

        if(null != id){
        	operation.addUriParam("id", 		""+id);
        }

        return operation;
    }


}
