/*
 * Builds request descriptors for product terms under the defaultcontract path, addressed through
 * an optional defaultContractId, and for their icon picture endpoints. Each static method creates
 * a new Operation, assigns a random identifier, sets a fixed url and HTTP method, sets the list
 * flag, and adds each non-null argument as a parameter or as the message. The result is returned
 * without being sent. Nothing is shared between methods, so they may be called in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DefaultProductTermDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Definition for DefaultProductTermAPI API
 * 
 */
@SuppressWarnings("deprecation")
public class DefaultProductTermAPI {

    /**
     * createDefaultProductTerm - API to createDefaultProductTerm
     *
     * http-method:POST,
     * uri-template:/api/defaultcontract/defaultproductterm/v1
     * 
     */

    public static Operation<DefaultProductTermDTO> createDefaultProductTerm(Integer defaultContractId,
            DefaultProductTermDTO dto) {
        // Single create: the token is the product term DTO and the list flag is FALSE.
        Operation<DefaultProductTermDTO> defaultProductTermOp = new Operation<DefaultProductTermDTO>(
                DefaultProductTermDTO.class);
        // A new random identifier per call keeps repeated identical requests distinct.
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1");
        defaultProductTermOp.setMethod(HttpRequestMethod.POST);
        defaultProductTermOp.setIsListMessage(Boolean.FALSE);
        // Only a non-null parent id is added, since "" + null would otherwise yield the text
        // "null". With defaultContractId 9 the value is "9".
        if(defaultContractId != null) {
            defaultProductTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // The dto is stored as the message as given, and a null dto is not rejected here.
        defaultProductTermOp.setMessage(dto);

        return defaultProductTermOp;
    }

    /**
     * updateDefaultProductTerms - API to updateDefaultProductTerms
     *
     * http-method:PUT,
     * uri-template:/api/defaultcontract/defaultproductterm/v1
     * 
     */

    public static Operation<List<DefaultProductTermDTO>> updateDefaultProductTerms(Integer defaultContractId,
            List<DefaultProductTermDTO> dto) {
        // The element class serves as the token for the List response because Java offers no
        // List<T> class literal. setIsListMessage(TRUE) below accompanies it.
        Operation<List<DefaultProductTermDTO>> defaultProductTermOp = new Operation<List<DefaultProductTermDTO>>(
                DefaultProductTermDTO.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1");
        defaultProductTermOp.setMethod(HttpRequestMethod.PUT);
        defaultProductTermOp.setIsListMessage(Boolean.TRUE);
        if(defaultContractId != null) {
            defaultProductTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // The full list is attached as one message, whether it holds many items or none.
        defaultProductTermOp.setMessage(dto);

        return defaultProductTermOp;
    }

    /**
     * getDefaultProductTerm - API to getDefaultProductTerm
     *
     * http-method:GET,
     * uri-template:/api/defaultcontract/defaultproductterm/v1
     * 
     */

    public static Operation<List<DefaultProductTermDTO>> getDefaultProductTerm(Integer defaultContractId,
            String criteria, Integer start, Integer range) {
        // No message is set for the read, so every input is an optional URI parameter and any
        // combination of nulls is accepted.
        Operation<List<DefaultProductTermDTO>> defaultProductTermOp = new Operation<List<DefaultProductTermDTO>>(
                DefaultProductTermDTO.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1");
        defaultProductTermOp.setMethod(HttpRequestMethod.GET);
        defaultProductTermOp.setIsListMessage(Boolean.TRUE);
        if(defaultContractId != null) {
            defaultProductTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // criteria passes through unchanged because it is already a String.
        if(criteria != null) {
            defaultProductTermOp.addUriParam("criteria",""+criteria);
        }
        // start and range are checked separately. Setting start 10 with range null adds only a
        // start of "10", and nothing supplies a default range.
        if(start != null) {
            defaultProductTermOp.addUriParam("start",""+start);
        }
        if(range != null) {
            defaultProductTermOp.addUriParam("range",""+range);
        }
        return defaultProductTermOp;
    }

    /**
     * deactivateDefaultProductTerm - API to deactivateDefaultProductTerm
     *
     * http-method:DELETE,
     * uri-template:/api/defaultcontract/defaultproductterm/v1
     * 
     */

    public static Operation<Object> deactivateDefaultProductTerm(Integer defaultContractId,
            Integer defaultProductTermId, String reason) {
        // Deactivation is typed Object since it is not mapped to the product term DTO.
        Operation<Object> defaultProductTermOp = new Operation<Object>(Object.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1");
        defaultProductTermOp.setMethod(HttpRequestMethod.DELETE);
        defaultProductTermOp.setIsListMessage(Boolean.FALSE);
        if(defaultContractId != null) {
            defaultProductTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // The product term id is keyed as defaultProductTermId. Like the parent id and the reason,
        // it is omitted when null.
        if(defaultProductTermId != null) {
            defaultProductTermOp.addUriParam("defaultProductTermId",""+defaultProductTermId);
        }
        if(reason != null) {
            defaultProductTermOp.addUriParam("reason",""+reason);
        }
        return defaultProductTermOp;
    }

    /**
     * patchDefaultProductTerms - API to patchDefaultProductTerms
     *
     * http-method:PATCH,
     * uri-template:/api/defaultcontract/defaultproductterm/v1
     * 
     */

    public static Operation<List<DefaultProductTermDTO>> patchDefaultProductTerms(Integer defaultContractId,
            List<DefaultProductTermDTO> dto) {
        // Identical to updateDefaultProductTerms except for the PATCH method, with the same token
        // and list flag.
        Operation<List<DefaultProductTermDTO>> defaultProductTermOp = new Operation<List<DefaultProductTermDTO>>(
                DefaultProductTermDTO.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1");
        defaultProductTermOp.setMethod(HttpRequestMethod.PATCH);
        defaultProductTermOp.setIsListMessage(Boolean.TRUE);
        if(defaultContractId != null) {
            defaultProductTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        defaultProductTermOp.setMessage(dto);

        return defaultProductTermOp;
    }

    /**
     * getIconpic - API to getIconpic
     *
     * http-method:GET,
     * uri-template:/api/defaultcontract/defaultproductterm/v1/iconpic
     * 
     */

    public static Operation<Object> getIconpic(Number id) {
        // The icon picture methods take a Number keyed as "id", not as defaultProductTermId.
        Operation<Object> defaultProductTermOp = new Operation<Object>(Object.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1/iconpic");
        defaultProductTermOp.setMethod(HttpRequestMethod.GET);
        defaultProductTermOp.setIsListMessage(Boolean.FALSE);
        // "" + id follows the subtype's toString, so an Integer 4 gives "4" and a Double 4.0 gives
        // "4.0".
        if(id != null) {
            defaultProductTermOp.addUriParam("id",""+id);
        }
        return defaultProductTermOp;
    }

    /**
     * setIconpic - API to setIconpic
     *
     * http-method:PUT,
     * uri-template:/api/defaultcontract/defaultproductterm/v1/iconpic
     * 
     */

    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> defaultProductTermOp = new Operation<Object>(Object.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1/iconpic");
        defaultProductTermOp.setMethod(HttpRequestMethod.PUT);
        defaultProductTermOp.setIsListMessage(Boolean.FALSE);
        // The file is added as an object without a null check. The id below is added through
        // addParam as text rather than through addUriParam.
        defaultProductTermOp.addParam("file",file);
        if(id != null) {
            defaultProductTermOp.addParam("id",""+id);
        }
        return defaultProductTermOp;
    }

    /**
     * deleteIconPic - API to deleteIconPic
     *
     * http-method:DELETE,
     * uri-template:/api/defaultcontract/defaultproductterm/v1/iconpic
     * 
     */

    public static Operation<Object> deleteIconPic(Number id) {
        // It shares the iconpic url with the get and set calls; only the DELETE method tells them
        // apart.
        Operation<Object> defaultProductTermOp = new Operation<Object>(Object.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1/iconpic");
        defaultProductTermOp.setMethod(HttpRequestMethod.DELETE);
        defaultProductTermOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            defaultProductTermOp.addUriParam("id",""+id);
        }
        return defaultProductTermOp;
    }

    /**
     * getIconpicBaseMetadata - API to getIconpicBaseMetadata
     *
     * http-method:GET,
     * uri-template:/api/defaultcontract/defaultproductterm/v1/iconpicbasemetadata
     * 
     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // Typed with CMSBaseMetadataObject rather than the product term DTO, and pointed at
        // iconpicbasemetadata instead of iconpic.
        Operation<CMSBaseMetadataObject> defaultProductTermOp = new Operation<CMSBaseMetadataObject>(
                CMSBaseMetadataObject.class);
        defaultProductTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultProductTermOp.setUrl("/api/defaultcontract/defaultproductterm/v1/iconpicbasemetadata");
        defaultProductTermOp.setMethod(HttpRequestMethod.GET);
        defaultProductTermOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            defaultProductTermOp.addUriParam("id",""+id);
        }
        return defaultProductTermOp;
    }

}
