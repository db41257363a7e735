/*
 * Creates unsent Operation objects for the user group endpoints through static methods that share
 * no state. Group-level calls use "/api/tenant/usergroup/v1", and membership calls use
 * "/api/tenant/usergroup/user/v1". Each family adds "/all" for its listing. Every method stamps a
 * random UUID and sets the URL, HTTP method and list flag. Non-null arguments become URI
 * parameters, and DTOs are attached as the message body. Icon picture calls hang off the group
 * path. Calls on the same path are distinguished only by HTTP method, so changing a method value
 * redirects the request to a different action.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.UserGroupDTO;
import com.quavedex.bridge.platform.dto.UserGroupMemberDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

public class UserGroupAPI {
    /**
     * PUT on the membership path: the group id travels in the URI, while the member DTO is the
     * body.
     */
    public static Operation<UserGroupMemberDTO> updateUserGroupMemberType(
        Integer userGroupId, UserGroupMemberDTO userGroupMemberDto) {
        Operation<UserGroupMemberDTO> operation = new Operation<UserGroupMemberDTO>(UserGroupMemberDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/user/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        // Skipped when null, so the request then carries only the body.
        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        operation.setMessage(userGroupMemberDto);

        return operation;
    }

    /**
     * Up to three optional URI parameters; each null one is dropped, so passing only a reason
     * sends just that parameter.
     */
    public static Operation<Object> deactivateUserGroupMember(
        Integer userGroupId, Integer userId, String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/user/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }

        return operation;
    }

    /**
     * The element class goes to the constructor, and the TRUE list flag marks the reply as a list
     * of UserGroupMemberDTO.
     */
    public static Operation<List<UserGroupMemberDTO>> getAllUsersOfUserGroup(
        Integer userGroupId) {
        Operation<List<UserGroupMemberDTO>> operation = new Operation<List<UserGroupMemberDTO>>(UserGroupMemberDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/user/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        return operation;
    }

    /**
     * GET on the group path; a null id produces a bare GET with no parameters.
     */
    public static Operation<UserGroupDTO> getUserGroup(Integer userGroupId) {
        Operation<UserGroupDTO> operation = new Operation<UserGroupDTO>(UserGroupDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        return operation;
    }

    /**
     * POST with the DTO as the only input; no URI parameters are added.
     */
    public static Operation<UserGroupDTO> addUserGroup(
        UserGroupDTO userGrououpDTO) {
        Operation<UserGroupDTO> operation = new Operation<UserGroupDTO>(UserGroupDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);

        operation.setMessage(userGrououpDTO);

        return operation;
    }

    /**
     * Any subset of group id, user id and login may be supplied; each non-null value is added
     * independently, so a call with only a login sends just "userLogin".
     */
    public static Operation<UserGroupMemberDTO> getUserOfAUserGroup(
        Integer userGroupId, Integer userId, String userLogin) {
        Operation<UserGroupMemberDTO> operation = new Operation<UserGroupMemberDTO>(UserGroupMemberDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/user/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        if (userId != null) {
            operation.addUriParam("userId", userId + "");
        }

        if (userLogin != null) {
            // Concatenating a String with "" keeps its text unchanged.
            operation.addUriParam("userLogin", userLogin + "");
        }

        return operation;
    }

    /**
     * Takes no arguments, so the GET on "/all" carries no parameters.
     */
    public static Operation<List<UserGroupDTO>> getAllUserGroups() {
        Operation<List<UserGroupDTO>> operation = new Operation<List<UserGroupDTO>>(UserGroupDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        return operation;
    }

    /**
     * Same path as addUserGroup; PUT instead of POST makes this an update, with the DTO as the
     * only data sent.
     */
    public static Operation<UserGroupDTO> updateUserGroup(
        UserGroupDTO userGrououpDTO) {
        Operation<UserGroupDTO> operation = new Operation<UserGroupDTO>(UserGroupDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        operation.setMessage(userGrououpDTO);

        return operation;
    }

    /**
     * DELETE on the group path, where the group id and reason are both optional URI parameters.
     */
    public static Operation<Object> deactivateUserGroup(Integer userGroupId,
        String reason) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        if (reason != null) {
            operation.addUriParam("reason", reason + "");
        }

        return operation;
    }

    /**
     * POST on the membership path, with the group id in the URI and the member DTO as the body,
     * which is also the shape updateUserGroupMemberType uses with PUT.
     */
    public static Operation<UserGroupMemberDTO> addMemberToUserGroup(
        Integer userGroupId, UserGroupMemberDTO userGroupMemberDTO) {
        Operation<UserGroupMemberDTO> operation = new Operation<UserGroupMemberDTO>(UserGroupMemberDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/user/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);

        if (userGroupId != null) {
            operation.addUriParam("userGroupId", userGroupId + "");
        }

        // Set even when the DTO is null, since no check guards it.
        operation.setMessage(userGroupMemberDTO);

        return operation;
    }

    /**
     * Uses the group path, not the membership path; a Number id such as a Long 9 is sent as "9".
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
        Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1/iconpicbasemetadata");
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
        operation.setUrl("/api/tenant/usergroup/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }

    /**
     * Both the file and the id use addParam rather than addUriParam.
     */
    public static Operation<Object> setIconpic(java.io.File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);

        // The file is added even when null, whereas the id below is left out when null.
        operation.addParam("file", file);

        if (id != null) {
            operation.addParam("id", id + "");
        }

        return operation;
    }

    /**
     * DELETE on the "/iconpic" path shared with getIconpic and setIconpic.
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/usergroup/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);

        if (id != null) {
            operation.addUriParam("id", id + "");
        }

        return operation;
    }
}
