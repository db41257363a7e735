/*
 * Builds request descriptors for the dnaccount transaction endpoints and their icon picture
 * endpoints, without sending anything. Every static method creates a new Operation whose type
 * argument is the expected response and stamps it with a fresh random identifier. It then sets a
 * fixed url and HTTP method, sets the list flag, and attaches each non-null argument either as a
 * named parameter or as the message. The methods share no state, so they can be called in any
 * order, and each returned Operation is independent of the others.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DNAccountTransactionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Definition for DNAccountTransactionAPI API
 * 
 */
@SuppressWarnings("deprecation")
public class DNAccountTransactionAPI {

    /**
     * createDNAccountTransaction - API to createDNAccountTransaction
     *
     * http-method:POST, uri-template:/api/dnaccount/dnaccounttransaction/v1
     * 
     */

    public static Operation<DNAccountTransactionDTO> createDNAccountTransaction(Integer dNAccountId,
            DNAccountTransactionDTO dto) {
        // The class token and the response type are both the single DTO here, and the list flag
        // below is FALSE. The bulk update, get and patch methods pass the same token but set the
        // flag to TRUE.
        Operation<DNAccountTransactionDTO> dnAccountTransactionOp = new Operation<DNAccountTransactionDTO>(
                DNAccountTransactionDTO.class);
        // A new random UUID is drawn on every call, so two operations built from identical
        // arguments still carry different identifiers.
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.POST);
        dnAccountTransactionOp.setIsListMessage(Boolean.FALSE);
        // The null check decides whether the parameter appears at all. Without it, "" + null would
        // add the literal text "null". With dNAccountId 42 the added value is "42".
        if(dNAccountId != null) {
            dnAccountTransactionOp.addUriParam("dNAccountId",""+dNAccountId);
        }
        // Only the id is guarded, so the dto is stored as the message even when it is null.
        dnAccountTransactionOp.setMessage(dto);

        return dnAccountTransactionOp;
    }

    /**
     * updateDNAccountTransactions - API to updateDNAccountTransactions
     *
     * http-method:PUT, uri-template:/api/dnaccount/dnaccounttransaction/v1
     * 
     */

    public static Operation<List<DNAccountTransactionDTO>> updateDNAccountTransactions(Integer dNAccountId,
            List<DNAccountTransactionDTO> dto) {
        // Java has no class literal for a generic List, so the element class is passed as the
        // token and is paired with setIsListMessage(TRUE) below.
        Operation<List<DNAccountTransactionDTO>> dnAccountTransactionOp = new Operation<List<DNAccountTransactionDTO>>(
                DNAccountTransactionDTO.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.PUT);
        dnAccountTransactionOp.setIsListMessage(Boolean.TRUE);
        if(dNAccountId != null) {
            dnAccountTransactionOp.addUriParam("dNAccountId",""+dNAccountId);
        }
        // The whole list becomes one message. An empty list is attached the same way, because
        // nothing here inspects its size.
        dnAccountTransactionOp.setMessage(dto);

        return dnAccountTransactionOp;
    }

    /**
     * getDNAccountTransaction - API to getDNAccountTransaction
     *
     * http-method:GET, uri-template:/api/dnaccount/dnaccounttransaction/v1
     * 
     */

    public static Operation<List<DNAccountTransactionDTO>> getDNAccountTransaction(Integer dNAccountId, String criteria,
            Integer start, Integer range) {
        // A read sets no message, so every input travels through addUriParam. Each of the four
        // arguments is optional and independent of the others.
        Operation<List<DNAccountTransactionDTO>> dnAccountTransactionOp = new Operation<List<DNAccountTransactionDTO>>(
                DNAccountTransactionDTO.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.GET);
        dnAccountTransactionOp.setIsListMessage(Boolean.TRUE);
        if(dNAccountId != null) {
            dnAccountTransactionOp.addUriParam("dNAccountId",""+dNAccountId);
        }
        // criteria is already a String, so "" + criteria leaves it unchanged. The null check again
        // keeps a literal "null" out.
        if(criteria != null) {
            dnAccountTransactionOp.addUriParam("criteria",""+criteria);
        }
        // start and range are added separately and no default is filled in. Passing start 20 with
        // range null yields only a start parameter of "20".
        if(start != null) {
            dnAccountTransactionOp.addUriParam("start",""+start);
        }
        if(range != null) {
            dnAccountTransactionOp.addUriParam("range",""+range);
        }
        return dnAccountTransactionOp;
    }

    /**
     * deactivateDNAccountTransaction - API to deactivateDNAccountTransaction
     *
     * http-method:DELETE, uri-template:/api/dnaccount/dnaccounttransaction/v1
     * 
     */

    public static Operation<Object> deactivateDNAccountTransaction(Integer dNAccountId, Integer dNAccountTransactionId,
            String reason) {
        // Object.class is the token because this call is not typed to any DTO, so the caller
        // receives an untyped result.
        Operation<Object> dnAccountTransactionOp = new Operation<Object>(Object.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.DELETE);
        dnAccountTransactionOp.setIsListMessage(Boolean.FALSE);
        if(dNAccountId != null) {
            dnAccountTransactionOp.addUriParam("dNAccountId",""+dNAccountId);
        }
        // Both ids are optional. If both are null, only the reason (or nothing at all) is
        // attached, and the url stays the same either way.
        if(dNAccountTransactionId != null) {
            dnAccountTransactionOp.addUriParam("dNAccountTransactionId",""+dNAccountTransactionId);
        }
        if(reason != null) {
            dnAccountTransactionOp.addUriParam("reason",""+reason);
        }
        return dnAccountTransactionOp;
    }

    /**
     * patchDNAccountTransactions - API to patchDNAccountTransactions
     *
     * http-method:PATCH, uri-template:/api/dnaccount/dnaccounttransaction/v1
     * 
     */

    public static Operation<List<DNAccountTransactionDTO>> patchDNAccountTransactions(Integer dNAccountId,
            List<DNAccountTransactionDTO> dto) {
        // Apart from the HTTP method, this matches updateDNAccountTransactions step for step,
        // including the element class token and the TRUE list flag.
        Operation<List<DNAccountTransactionDTO>> dnAccountTransactionOp = new Operation<List<DNAccountTransactionDTO>>(
                DNAccountTransactionDTO.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.PATCH);
        dnAccountTransactionOp.setIsListMessage(Boolean.TRUE);
        if(dNAccountId != null) {
            dnAccountTransactionOp.addUriParam("dNAccountId",""+dNAccountId);
        }
        dnAccountTransactionOp.setMessage(dto);

        return dnAccountTransactionOp;
    }

    /**
     * getIconpic - API to getIconpic
     *
     * http-method:GET, uri-template:/api/dnaccount/dnaccounttransaction/v1/iconpic
     * 
     */

    public static Operation<Object> getIconpic(Number id) {
        // The icon picture methods take a Number rather than an Integer. "" + id uses that value's
        // toString, giving "7" for a Long 7 but "7.0" for a Double 7.0.
        Operation<Object> dnAccountTransactionOp = new Operation<Object>(Object.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1/iconpic");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.GET);
        dnAccountTransactionOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            dnAccountTransactionOp.addUriParam("id",""+id);
        }
        return dnAccountTransactionOp;
    }

    /**
     * setIconpic - API to setIconpic
     *
     * http-method:PUT, uri-template:/api/dnaccount/dnaccounttransaction/v1/iconpic
     * 
     */

    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> dnAccountTransactionOp = new Operation<Object>(Object.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1/iconpic");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.PUT);
        dnAccountTransactionOp.setIsListMessage(Boolean.FALSE);
        // The File object itself is added under "file" with no null check. The id goes through
        // addParam as text, not through addUriParam as in the other icon picture methods.
        dnAccountTransactionOp.addParam("file",file);
        if(id != null) {
            dnAccountTransactionOp.addParam("id",""+id);
        }
        return dnAccountTransactionOp;
    }

    /**
     * deleteIconPic - API to deleteIconPic
     *
     * http-method:DELETE, uri-template:/api/dnaccount/dnaccounttransaction/v1/iconpic
     * 
     */

    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> dnAccountTransactionOp = new Operation<Object>(Object.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1/iconpic");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.DELETE);
        dnAccountTransactionOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            dnAccountTransactionOp.addUriParam("id",""+id);
        }
        return dnAccountTransactionOp;
    }

    /**
     * getIconpicBaseMetadata - API to getIconpicBaseMetadata
     *
     * http-method:GET,
     * uri-template:/api/dnaccount/dnaccounttransaction/v1/iconpicbasemetadata
     * 
     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // Typed with CMSBaseMetadataObject rather than the transaction DTO. The url differs from
        // getIconpic only by its iconpicbasemetadata ending.
        Operation<CMSBaseMetadataObject> dnAccountTransactionOp = new Operation<CMSBaseMetadataObject>(
                CMSBaseMetadataObject.class);
        dnAccountTransactionOp.setOperationIdentifier(UUID.randomUUID().toString());
        dnAccountTransactionOp.setUrl("/api/dnaccount/dnaccounttransaction/v1/iconpicbasemetadata");
        dnAccountTransactionOp.setMethod(HttpRequestMethod.GET);
        dnAccountTransactionOp.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            dnAccountTransactionOp.addUriParam("id",""+id);
        }
        return dnAccountTransactionOp;
    }

}
