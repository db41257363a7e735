/*
 * Builds request descriptors for contract terms, which sit under the defaultcontract path and are
 * addressed through an optional defaultContractId, plus their icon picture endpoints. Every static
 * method allocates a fresh Operation, gives it a random identifier, fixes its url, HTTP method and
 * list flag, and attaches only the non-null arguments before returning it unsent. Writes put the
 * DTO or list in the message; reads and deactivation put everything in URI parameters. No state is
 * kept between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DefaultContractTermDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Definition for DefaultContractTermAPI API
 * 
 */
@SuppressWarnings("deprecation")
public class DefaultContractTermAPI {

    /**
     * createDefaultContractTerm - API to createDefaultContractTerm
     *
     * http-method:POST,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1
     * 
     */

    public static Operation<DefaultContractTermDTO> createDefaultContractTerm(Integer defaultContractId,
            DefaultContractTermDTO dto) {
        // Single-term create: the class token is the term DTO and the list flag below is FALSE.
        Operation<DefaultContractTermDTO> defaultContractTermOp = new Operation<DefaultContractTermDTO>(
                DefaultContractTermDTO.class);
        // Drawing a new UUID each time means no two built operations share an identifier, even for
        // repeated identical calls.
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1");
        defaultContractTermOp.setMethod(HttpRequestMethod.POST);
        defaultContractTermOp.setIsListMessage(Boolean.FALSE);
        // The parent id is added only when present. A null id omits the parameter entirely rather
        // than sending the text "null" that "" + null would produce.
        if(defaultContractId != null) {
            defaultContractTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // The dto becomes the message regardless of the id check above, and null is stored
        // unchanged.
        defaultContractTermOp.setMessage(dto);

        return defaultContractTermOp;
    }

    /**
     * updateDefaultContractTerms - API to updateDefaultContractTerms
     *
     * http-method:PUT,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1
     * 
     */

    public static Operation<List<DefaultContractTermDTO>> updateDefaultContractTerms(Integer defaultContractId,
            List<DefaultContractTermDTO> dto) {
        // Bulk update uses the element class as the token, because a generic List has no class
        // literal, and marks the operation with the TRUE list flag below.
        Operation<List<DefaultContractTermDTO>> defaultContractTermOp = new Operation<List<DefaultContractTermDTO>>(
                DefaultContractTermDTO.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1");
        defaultContractTermOp.setMethod(HttpRequestMethod.PUT);
        defaultContractTermOp.setIsListMessage(Boolean.TRUE);
        if(defaultContractId != null) {
            defaultContractTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // The list goes in as a single message. An empty list is attached exactly like a full one.
        defaultContractTermOp.setMessage(dto);

        return defaultContractTermOp;
    }

    /**
     * getDefaultContractTerm - API to getDefaultContractTerm
     *
     * http-method:GET,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1
     * 
     */

    public static Operation<List<DefaultContractTermDTO>> getDefaultContractTerm(Integer defaultContractId,
            String criteria, Integer start, Integer range) {
        // The read operation sets no message, so all four optional inputs are expressed as URI
        // parameters.
        Operation<List<DefaultContractTermDTO>> defaultContractTermOp = new Operation<List<DefaultContractTermDTO>>(
                DefaultContractTermDTO.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1");
        defaultContractTermOp.setMethod(HttpRequestMethod.GET);
        defaultContractTermOp.setIsListMessage(Boolean.TRUE);
        if(defaultContractId != null) {
            defaultContractTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // criteria is a String, so concatenating with "" does not alter it. Skipping null keeps
        // "null" from reaching the server as a filter.
        if(criteria != null) {
            defaultContractTermOp.addUriParam("criteria",""+criteria);
        }
        // start and range are independent. Supplying range 50 alone adds only a range of "50", and
        // no default is substituted for start.
        if(start != null) {
            defaultContractTermOp.addUriParam("start",""+start);
        }
        if(range != null) {
            defaultContractTermOp.addUriParam("range",""+range);
        }
        return defaultContractTermOp;
    }

    /**
     * deactivateDefaultContractTerm - API to deactivateDefaultContractTerm
     *
     * http-method:DELETE,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1
     * 
     */

    public static Operation<Object> deactivateDefaultContractTerm(Integer defaultContractId,
            Integer defaultContractTermId, String reason) {
        // Typed Object because deactivation is not bound to the term DTO.
        Operation<Object> defaultContractTermOp = new Operation<Object>(Object.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1");
        defaultContractTermOp.setMethod(HttpRequestMethod.DELETE);
        defaultContractTermOp.setIsListMessage(Boolean.FALSE);
        if(defaultContractId != null) {
            defaultContractTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        // The term id and the parent id are each optional. With both null, the url alone
        // identifies nothing more specific than the endpoint.
        if(defaultContractTermId != null) {
            defaultContractTermOp.addUriParam("defaultContractTermId",""+defaultContractTermId);
        }
        if(reason != null) {
            defaultContractTermOp.addUriParam("reason",""+reason);
        }
        return defaultContractTermOp;
    }

    /**
     * patchDefaultContractTerms - API to patchDefaultContractTerms
     *
     * http-method:PATCH,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1
     * 
     */

    public static Operation<List<DefaultContractTermDTO>> patchDefaultContractTerms(Integer defaultContractId,
            List<DefaultContractTermDTO> dto) {
        // Mirrors updateDefaultContractTerms, including the element class token and the TRUE list
        // flag; only the method is PATCH.
        Operation<List<DefaultContractTermDTO>> defaultContractTermOp = new Operation<List<DefaultContractTermDTO>>(
                DefaultContractTermDTO.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1");
        defaultContractTermOp.setMethod(HttpRequestMethod.PATCH);
        defaultContractTermOp.setIsListMessage(Boolean.TRUE);
        if(defaultContractId != null) {
            defaultContractTermOp.addUriParam("defaultContractId",""+defaultContractId);
        }
        defaultContractTermOp.setMessage(dto);

        return defaultContractTermOp;
    }

    /**
     * getIconpic - API to getIconpic
     *
     * http-method:GET,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1/iconpic
     * 
     */

    public static Operation<Object> getIconpic(Number id) {
        // The icon picture methods accept any Number. The id is keyed as "id", not as
        // defaultContractTermId.
        Operation<Object> defaultContractTermOp = new Operation<Object>(Object.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1/iconpic");
        defaultContractTermOp.setMethod(HttpRequestMethod.GET);
        defaultContractTermOp.setIsListMessage(Boolean.FALSE);
        // "" + id uses the subtype's toString, so a Long 12 gives "12" and a Double 12.0 gives
        // "12.0".
        if(id != null) {
            defaultContractTermOp.addUriParam("id",""+id);
        }
        return defaultContractTermOp;
    }

    /**
     * setIconpic - API to setIconpic
     *
     * http-method:PUT,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1/iconpic
     * 
     */

    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> defaultContractTermOp = new Operation<Object>(Object.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1/iconpic");
        defaultContractTermOp.setMethod(HttpRequestMethod.PUT);
        defaultContractTermOp.setIsListMessage(Boolean.FALSE);
        // The File object is attached under "file" with no null check. The id goes through
        // addParam as text, unlike the addUriParam calls in the other icon picture methods.
        defaultContractTermOp.addParam("file",file);
        if(id != null) {
            defaultContractTermOp.addParam("id",""+id);
        }
        return defaultContractTermOp;
    }

    /**
     * deleteIconPic - API to deleteIconPic
     *
     * http-method:DELETE,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1/iconpic
     * 
     */

    public static Operation<Object> deleteIconPic(Number id) {
        // The same url as getIconpic and setIconpic; the DELETE method is the only difference from
        // the get.
        Operation<Object> defaultContractTermOp = new Operation<Object>(Object.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1/iconpic");
        defaultContractTermOp.setMethod(HttpRequestMethod.DELETE);
        defaultContractTermOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            defaultContractTermOp.addUriParam("id",""+id);
        }
        return defaultContractTermOp;
    }

    /**
     * getIconpicBaseMetadata - API to getIconpicBaseMetadata
     *
     * http-method:GET,
     * uri-template:/api/defaultcontract/defaultcontractterm/v1/iconpicbasemetadata
     * 
     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // Typed with CMSBaseMetadataObject rather than the term DTO. The url ends in
        // iconpicbasemetadata instead of iconpic.
        Operation<CMSBaseMetadataObject> defaultContractTermOp = new Operation<CMSBaseMetadataObject>(
                CMSBaseMetadataObject.class);
        defaultContractTermOp.setOperationIdentifier(UUID.randomUUID().toString());
        defaultContractTermOp.setUrl("/api/defaultcontract/defaultcontractterm/v1/iconpicbasemetadata");
        defaultContractTermOp.setMethod(HttpRequestMethod.GET);
        defaultContractTermOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            defaultContractTermOp.addUriParam("id",""+id);
        }
        return defaultContractTermOp;
    }

}
