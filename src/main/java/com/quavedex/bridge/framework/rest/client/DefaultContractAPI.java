/*
 * Builds request descriptors for the top-level default contract endpoints and their icon picture
 * endpoints. Unlike the nested clients, no parent id is taken, so the body-carrying methods attach
 * only the message. Each static method makes a new Operation with a random identifier, a fixed url
 * and method, and a list flag, attaches the non-null arguments, and returns it unsent. The methods
 * are stateless and can be used in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DefaultContractDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Definition for DefaultContractAPI API
 * 
 */
@SuppressWarnings("deprecation")
public class DefaultContractAPI {

    /**
     * updateDefaultContracts - API to updateDefaultContracts
     *
     * http-method:PUT, uri-template:/api/defaultcontract/v1
     * 
     */

    public static Operation<List<DefaultContractDTO>> updateDefaultContracts(List<DefaultContractDTO> dto) {
        // With no parent id to add, the update operation carries the list as its only input. The
        // element class is the token because a generic List has no class literal.
        Operation<List<DefaultContractDTO>> defaultContractOp = new Operation<List<DefaultContractDTO>>(
                DefaultContractDTO.class);
        // A fresh identifier per call keeps operations built from the same arguments
        // distinguishable.
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1");
        defaultContractOp.setMethod(HttpRequestMethod.PUT);
        defaultContractOp.setIsListMessage(Boolean.TRUE);
        // The list is stored as given, whether it is empty or null.
        defaultContractOp.setMessage(dto);

        return defaultContractOp;
    }

    /**
     * getDefaultContract - API to getDefaultContract
     *
     * http-method:GET, uri-template:/api/defaultcontract/v1
     * 
     */

    public static Operation<List<DefaultContractDTO>> getDefaultContract(String criteria, Integer start,
            Integer range) {
        // Every query input is optional. With all three null, the operation carries only its url,
        // method and flags.
        Operation<List<DefaultContractDTO>> defaultContractOp = new Operation<List<DefaultContractDTO>>(
                DefaultContractDTO.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1");
        defaultContractOp.setMethod(HttpRequestMethod.GET);
        defaultContractOp.setIsListMessage(Boolean.TRUE);
        if(criteria != null) {
            defaultContractOp.addUriParam("criteria",""+criteria);
        }
        // Integers become decimal text, so start 0 gives "0" and is still added, because only null
        // is skipped.
        if(start != null) {
            defaultContractOp.addUriParam("start",""+start);
        }
        if(range != null) {
            defaultContractOp.addUriParam("range",""+range);
        }
        return defaultContractOp;
    }

    /**
     * deactivateDefaultContract - API to deactivateDefaultContract
     *
     * http-method:DELETE, uri-template:/api/defaultcontract/v1
     * 
     */

    public static Operation<Object> deactivateDefaultContract(Integer defaultContractId, String reason) {
        // The deactivate call is typed Object because it is not bound to the contract DTO.
        Operation<Object> defaultContractOp = new Operation<Object>(Object.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1");
        defaultContractOp.setMethod(HttpRequestMethod.DELETE);
        defaultContractOp.setIsListMessage(Boolean.FALSE);
        // Guarding each value prevents "" + null from producing the text "null". For example,
        // defaultContractId 5 with reason null adds only "5" under defaultContractId.
        if(defaultContractId != null) {
            defaultContractOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        if(reason != null) {
            defaultContractOp.addUriParam("reason",""+reason);
        }
        return defaultContractOp;
    }

    /**
     * patchDefaultContracts - API to patchDefaultContracts
     *
     * http-method:PATCH, uri-template:/api/defaultcontract/v1
     * 
     */

    public static Operation<List<DefaultContractDTO>> patchDefaultContracts(List<DefaultContractDTO> dto) {
        // Same shape as updateDefaultContracts; only the HTTP method differs.
        Operation<List<DefaultContractDTO>> defaultContractOp = new Operation<List<DefaultContractDTO>>(
                DefaultContractDTO.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1");
        defaultContractOp.setMethod(HttpRequestMethod.PATCH);
        defaultContractOp.setIsListMessage(Boolean.TRUE);
        defaultContractOp.setMessage(dto);

        return defaultContractOp;
    }

    /**
     * createDefaultContract - API to createDefaultContract
     *
     * http-method:POST, uri-template:/api/defaultcontract/v1
     * 
     */

    public static Operation<DefaultContractDTO> createDefaultContract(DefaultContractDTO dto) {
        // The single-item create pairs the DTO class token with a FALSE list flag, in contrast to
        // the bulk update and patch above.
        Operation<DefaultContractDTO> defaultContractOp = new Operation<DefaultContractDTO>(DefaultContractDTO.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1");
        defaultContractOp.setMethod(HttpRequestMethod.POST);
        defaultContractOp.setIsListMessage(Boolean.FALSE);
        defaultContractOp.setMessage(dto);

        return defaultContractOp;
    }

    /**
     * getIconpic - API to getIconpic
     *
     * http-method:GET, uri-template:/api/defaultcontract/v1/iconpic
     * 
     */

    public static Operation<Object> getIconpic(Number id) {
        // The icon picture calls take a Number, so any numeric subtype is accepted.
        Operation<Object> defaultContractOp = new Operation<Object>(Object.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1/iconpic");
        defaultContractOp.setMethod(HttpRequestMethod.GET);
        defaultContractOp.setIsListMessage(Boolean.FALSE);
        // "" + id relies on the subtype's toString, so an Integer 3 gives "3" and a Double 3.0
        // gives "3.0".
        if(id != null) {
            defaultContractOp.addUriParam("id",""+id);
        }
        return defaultContractOp;
    }

    /**
     * setIconpic - API to setIconpic
     *
     * http-method:PUT, uri-template:/api/defaultcontract/v1/iconpic
     * 
     */

    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> defaultContractOp = new Operation<Object>(Object.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1/iconpic");
        defaultContractOp.setMethod(HttpRequestMethod.PUT);
        defaultContractOp.setIsListMessage(Boolean.FALSE);
        // The file is added unconditionally and as an object. The id below goes through addParam
        // rather than addUriParam.
        defaultContractOp.addParam("file",file);
        if(id != null) {
            defaultContractOp.addParam("id",""+id);
        }
        return defaultContractOp;
    }

    /**
     * deleteIconPic - API to deleteIconPic
     *
     * http-method:DELETE, uri-template:/api/defaultcontract/v1/iconpic
     * 
     */

    public static Operation<Object> deleteIconPic(Number id) {
        // Shares its url with getIconpic and setIconpic; only the HTTP method distinguishes these
        // three operations.
        Operation<Object> defaultContractOp = new Operation<Object>(Object.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1/iconpic");
        defaultContractOp.setMethod(HttpRequestMethod.DELETE);
        defaultContractOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            defaultContractOp.addUriParam("id",""+id);
        }
        return defaultContractOp;
    }

    /**
     * getIconpicBaseMetadata - API to getIconpicBaseMetadata
     *
     * http-method:GET, uri-template:/api/defaultcontract/v1/iconpicbasemetadata
     * 
     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // Typed with CMSBaseMetadataObject so the response maps to that metadata class instead of
        // the contract DTO.
        Operation<CMSBaseMetadataObject> defaultContractOp = new Operation<CMSBaseMetadataObject>(
                CMSBaseMetadataObject.class);
        defaultContractOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractOp.setUrl("/api/defaultcontract/v1/iconpicbasemetadata");
        defaultContractOp.setMethod(HttpRequestMethod.GET);
        defaultContractOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            defaultContractOp.addUriParam("id",""+id);
        }
        return defaultContractOp;
    }

}
