/*
 * Produces unsent Operation objects for user domain endpoints: subscriptions, the current domain
 * and the domain icon picture. Each static method builds a new Operation with a random UUID, a
 * URL, an HTTP method and a list flag, then appends non-null arguments as URI parameters.
 * Subscription listing, subscribing and unsubscribing share the "/all" path and are told apart by
 * GET, PUT and DELETE. Reading and changing the current domain share the base path in the same
 * way. No state persists between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DomainDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.UUID;

public class UserDomainAPI {
    /**
     * The element class is passed because the Class object cannot carry List's type argument, and
     * the TRUE flag marks the reply as a list.
     */
    public static Operation<java.util.List<DomainDTO>> getAllSubscribedDomainsOfUser(
        Integer userId) {
        Operation<java.util.List<DomainDTO>> operation = new Operation<java.util.List<DomainDTO>>(DomainDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        return operation;
    }

    /**
     * Uses the same "/all" path as the listing GET; the PUT method is what makes this a subscribe
     * request.
     */
    public static Operation<Object> subscribeUserToDomain(Integer userId,
        String domainCode) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/all");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        if (domainCode != null) {
            // Concatenating a String with "" leaves its text unchanged.
            operation.addUriParam("domainCode", domainCode + "");
        }

        return operation;
    }

    /**
     * Takes no user id, so only the domain code is sent with this PUT.
     */
    public static Operation<DomainDTO> changeCurrentDomainOfUser(
        String domainCode) {
        Operation<DomainDTO> operation = new Operation<DomainDTO>(DomainDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        if (domainCode != null) {
            operation.addUriParam("domainCode", domainCode + "");
        }

        return operation;
    }

    /**
     * Same path and parameters as subscribeUserToDomain, differing only in using DELETE.
     */
    public static Operation<Object> unSubscribeUserFromDomain(Integer userId,
        String domainCode) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/all");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        if (domainCode != null) {
            operation.addUriParam("domainCode", domainCode + "");
        }

        return operation;
    }

    /**
     * Sends no parameters at all; the GET on the base path is the entire request.
     */
    public static Operation<DomainDTO> getCurrentDomainOfUser() {
        Operation<DomainDTO> operation = new Operation<DomainDTO>(DomainDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        return operation;
    }

    /**
     * The id is a Number rendered by its own toString, e.g. a Long 3 gives "3".
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
        Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }

    public static Operation<Object> getIconpic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }

    /**
     * Both the file and the id are added with addParam, not addUriParam.
     */
    public static Operation<Object> setIconpic(java.io.File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        // Added unconditionally, even when file is null, while the id below is omitted when null.
        operation.addParam("file", file);

        if (id != null) {
            operation.addParam("id", id + "");
        }

        return operation;
    }

    /**
     * DELETE on the "/iconpic" path that getIconpic and setIconpic also use.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/domain/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }
}
