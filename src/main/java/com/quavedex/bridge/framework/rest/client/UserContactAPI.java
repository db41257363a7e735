/*
 * Assembles unsent Operation objects for the user contact endpoints, one per static method, each
 * with a random UUID, URL, HTTP method and list flag. Single-contact calls share the base path and
 * differ only by HTTP method. The listing call adds "/all", and icon picture calls add "/iconpic"
 * or "/iconpicbasemetadata". Optional arguments are appended as URI parameters only when non-null,
 * and DTOs become the request body. Nothing is cached, so repeated calls produce separate
 * Operations with distinct identifiers.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.UserContactDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

public class UserContactAPI {
    /**
     * Sends no body; the contact id and reason are each optional URI parameters, so a null reason
     * simply drops that parameter.
     */
    public static Operation<Object> deActivateUserContact(
        Integer userContactId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (userContactId != null) {
            operation.addUriParam("userContactId", userContactId + "");
        }

        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }

        return operation;
    }

    /**
     * The element class goes to the constructor, and the TRUE list flag signals that the reply
     * holds many UserContactDTO values.
     */
    public static Operation<List<UserContactDTO>> getAllUserContacts(
        Integer userId, Boolean includeInactive) {
        Operation<List<UserContactDTO>> operation = new Operation<List<UserContactDTO>>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        if (includeInactive != null) {
            // A Boolean concatenated with "" yields "true" or "false", unlike the Integer flag
            // taken by the address listing.
            operation.addUriParam("includeInactive", includeInactive + "");
        }

        return operation;
    }

    /**
     * PUT carrying only the DTO; with no id argument, the body is the sole description of the
     * contact sent.
     */
    public static Operation<UserContactDTO> updateUserContactDTO(
        UserContactDTO contactDTO) {
        Operation<UserContactDTO> operation = new Operation<UserContactDTO>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        operation.setMessage(contactDTO);

        return operation;
    }

    /**
     * Either id may be null independently; with both null the GET reaches the base path with no
     * parameters.
     */
    public static Operation<UserContactDTO> getUserContact(
        Integer userContactId, Integer userId) {
        Operation<UserContactDTO> operation = new Operation<UserContactDTO>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (userContactId != null) {
            operation.addUriParam("userContactId", userContactId + "");
        }

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        return operation;
    }

    /**
     * POST where the user id is a URI parameter and the DTO is the body, mirroring how
     * updateUserContactDTO sends its DTO.
     */
    public static Operation<UserContactDTO> createUserContact(Integer userId,
        UserContactDTO contactDTO) {
        Operation<UserContactDTO> operation = new Operation<UserContactDTO>(UserContactDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        // Set regardless of null, because no guard surrounds the body.
        operation.setMessage(contactDTO);

        return operation;
    }

    /**
     * Number ids are rendered via their own toString, so a Long 15 becomes "15".
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
        Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1/iconpicbasemetadata");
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
        operation.setUrl("/api/tenant/user/contact/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }

    /**
     * The file and id go through addParam rather than addUriParam, the only place in this class
     * that does so.
     */
    public static Operation<Object> setIconpic(java.io.File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        // Added even when file is null, while the id below is skipped if null.
        operation.addParam("file", file);

        if (id != null) {
            operation.addParam("id", id + "");
        }

        return operation;
    }

    /**
     * DELETE on the "/iconpic" path shared with the GET and PUT above, keyed only by the optional
     * id.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/contact/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }
}
