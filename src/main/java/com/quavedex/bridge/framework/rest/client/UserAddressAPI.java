/*
 * Builds request descriptions for the user address endpoints without sending anything. Each static
 * method creates a new Operation typed to the expected reply and stamps it with a random UUID. It
 * then sets the URL, HTTP method and list flag, and attaches optional URI parameters or a body
 * before returning it for a caller to execute. No state is shared between calls, so every returned
 * Operation is independent. A null argument is left out of the request rather than sent.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.UserAddressDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

public class UserAddressAPI {
    /**
     * Both arguments are optional, so calling with two nulls yields a DELETE on the address base
     * path that carries no parameters at all.
     */
    public static Operation<Object> deActivateUserAddress(Integer userAddressId,
        String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (userAddressId != null) {
            // Concatenating with "" turns the Integer into its decimal text, so 42 becomes "42".
            operation.addUriParam("userAddressId", userAddressId + "");
        }

        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }

        return operation;
    }

    /**
     * The owning user id travels as a URI parameter while the DTO becomes the request body.
     */
    public static Operation<UserAddressDTO> createUserAddress(Integer userId,
        UserAddressDTO userAddressDto) {
        Operation<UserAddressDTO> operation = new Operation<UserAddressDTO>(UserAddressDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        // The body is set even when the DTO is null, since no check guards this call.
        operation.setMessage(userAddressDto);

        return operation;
    }

    /**
     * No id parameter is taken here, so the DTO set below is the only input this PUT carries.
     */
    public static Operation<UserAddressDTO> updateUserAddress(
        UserAddressDTO userAddressDto) {
        Operation<UserAddressDTO> operation = new Operation<UserAddressDTO>(UserAddressDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        operation.setMessage(userAddressDto);

        return operation;
    }

    /**
     * Uses the same base path as the DELETE and POST above, so the HTTP method is what tells these
     * calls apart; either id may be omitted independently.
     */
    public static Operation<UserAddressDTO> getTenantAddress(Integer userAddressId,
        Integer userId) {
        Operation<UserAddressDTO> operation = new Operation<UserAddressDTO>(UserAddressDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (userAddressId != null) {
            operation.addUriParam("userAddressId", userAddressId + "");
        }

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        return operation;
    }

    /**
     * The constructor gets the element class because a Class literal cannot carry List's type
     * argument, and the TRUE list flag marks the reply as a list of UserAddressDTO.
     */
    public static Operation<List<UserAddressDTO>> getAllUserAddresses(
        Integer userId, Integer includeInactive) {
        Operation<List<UserAddressDTO>> operation = new Operation<List<UserAddressDTO>>(UserAddressDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        if (includeInactive != null) {
            // includeInactive is an Integer here, so it is sent as digits: 1 becomes "1", not
            // "true".
            operation.addUriParam("includeInactive", includeInactive + "");
        }

        return operation;
    }

    /**
     * The id is a Number rendered by its own toString, so a Long 7 gives "7" while a Double 7.0
     * gives "7.0".
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
        Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1/iconpicbasemetadata");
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
        operation.setUrl("/api/tenant/user/address/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }

    /**
     * Unlike the other methods, both the file and the id are attached with addParam instead of
     * addUriParam.
     */
    public static Operation<Object> setIconpic(java.io.File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        // The file is added unconditionally, even when null, whereas the id below is skipped when
        // null.
        operation.addParam("file", file);

        if (id != null) {
            operation.addParam("id", id + "");
        }

        return operation;
    }

    /**
     * Targets the same "/iconpic" path that getIconpic reads and setIconpic writes, with DELETE
     * selecting removal.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/address/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }
}
