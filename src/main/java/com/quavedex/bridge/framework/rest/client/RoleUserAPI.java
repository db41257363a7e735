package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
* RoleUserAPI class that has methods to call operations defined on the RoleUser resource
 */
public class RoleUserAPI {
	
	/**
	* Gets a user that the role has access permission. If the permission is for whole service, or if the role has access to any user within role's department or all departments then it will return any user.
	* @param String roleCode - Unique key (use GET /role to get unique keys of roles). If no roleCode is provided, current user's role code will be used.
	* @param Integer userId - Unique key of the user to check the permission. Use either userId or userLogin. If no userId is provided, any user (if not null) will return (Default: null).
	* @param String userLogin - Unique key of the user to check the permission. Use either userId or userLogin. If no userLogin is provided, any user (if not null) will return (Default: null).
	* @see com.quavedex.bridge.platform.dto.UserDTO
	
	* @return Operation<UserDTO> that wraps the set of UserDTO
	* @see com.quavedex.bridge.coreapi.Operation
	
	* @see com.quavedex.bridge.platform.dto.UserDTO
	
	*/	
	public static Operation<UserDTO> getUser(String roleCode, Integer userId, String userLogin) {
		// Builds the request description only. The order of the checks below fixes the order in
		// which parameters are added.
		Operation<UserDTO> op = new Operation<UserDTO>(UserDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/user/v1");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(roleCode != null){
			op.addUriParam("roleCode", roleCode + "");
		}
		// userId and userLogin are checked independently, so when both are non-null both are sent,
		// although the description above asks for only one of them.
		if(userId != null){
			op.addUriParam("userId", userId + "");
		}
		if(userLogin != null){
			op.addUriParam("userLogin", userLogin + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets all users that the role has access permission. If the permission is for whole service, or if the role has access to any user within role's department or all departments then it will return all users.
	* @param String roleCode - Unique key (use GET /role to get unique keys of roles). If no roleCode is provided, current user's role code will be used.
	
	

	* @return Operation<List<UserDTO>> that wraps the set of List<UserDTO>
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	* @see com.quavedex.bridge.platform.dto.UserDTO

	*/	
	public static Operation<List<UserDTO>> getAllUsers(String roleCode) {
		// UserDTO.class is the element type and the list flag marks the reply as a list, since a
		// generic List class token does not exist in Java.
		Operation<List<UserDTO>> op = new Operation<List<UserDTO>>(UserDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/user/v1/all");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		if(roleCode != null){
			op.addUriParam("roleCode", roleCode + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon meta data for user.
	* @param Number id - Unique id of the user.
	
	
	

	* @return Operation<CMSBaseMetadataObject> that wraps the CMSBaseMetadataObject
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/user/v1/iconpicbasemetadata");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon image for user.
	* @param Number id - Unique id of the user.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/user/v1/iconpic");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		// The id text follows the Number subtype: Integer 5 gives "5", Double 5.0 gives "5.0".
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Sets an icon image for user.
	* @param File file - The file content to set as an image for user.
	* @param Number id - Unique id of the user.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> setIconpic(java.io.File file, Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/user/v1/iconpic");
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// The file parameter is added even when null. The id rides along through addParam rather
		// than as a URI parameter.
		op.addParam("file", file);
		if(id != null){
			op.addParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Deletes any existing icon image for user.
	* @param Number id - Unique id of the user.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		// DELETE on the same path as the get and set icon methods.
		op.setUrl("/api/role/user/v1/iconpic");
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
}
