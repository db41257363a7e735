package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.UUID;

/**
* SecurityAPI class that has methods to call operations defined on the Security resource
 */
public class SecurityAPI {
	
	/**
	* Logs in a user to the system.
	* @param String X-USER
	* @param String X-PASS
	
	
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	
	
	

	*/	
	public static Operation<Object> login(String x_user, String x_pass) {
		// Two methods share the path "/api/session/v1": POST here logs in, and DELETE in logout
		// ends the session.
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1");
		op.setMethod(HttpRequestMethod.POST);
		op.setIsListMessage(false);
		// Credentials travel as request headers, not URI parameters. A null value means the header
		// is absent rather than empty.
		if(x_user != null){
			op.addRequestHeader("X-USER", x_user + "");
		}
		if(x_pass != null){
			op.addRequestHeader("X-PASS", x_pass + "");
		}
		return op;
	}
	
	
	
	/**
	* Requests an OTP for the user.
	* @param String X-USER
	
	
	
	
	

	* @return Operation<String> that wraps the String
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	
	
	

	*/	
	public static Operation<String> getOtp(String x_user) {
		// The reply is read as a String, not a DTO.
		Operation<String> op = new Operation<String>(String.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/otp");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(x_user != null){
			op.addRequestHeader("X-USER", x_user + "");
		}
		return op;
	}
	
	
	
	/**
	* Logs out the current user from the system.
	
	
	
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	
	
	

	*/	
	public static Operation<Object> logout() {
		// Takes no arguments and adds no parameters or headers of its own.
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1");
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		return op;
	}
	
	
	
	/**
	* Changes the password.
	* @param Integer userId
	* @param String X-PASS
	* @param String X-NEWPASS
	
	
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	
	
	

	*/	
	public static Operation<Object> changePassword(Integer userId, String x_pass, String x_newpass) {
		// Three methods share the path "/api/session/v1/pass": POST changes the password, GET
		// requests a reset key, and PUT sets a new password.
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/pass");
		op.setMethod(HttpRequestMethod.POST);
		op.setIsListMessage(false);
		// userId is a URI parameter, while both passwords are sent as headers.
		if(userId != null){
			op.addUriParam("userId", userId + "");
		}
		if(x_pass != null){
			op.addRequestHeader("X-PASS", x_pass + "");
		}
		if(x_newpass != null){
			op.addRequestHeader("X-NEWPASS", x_newpass + "");
		}
		return op;
	}
	
	
	
	/**
	* Requests a one time key for resetting the user's password.
	* @param String X-USER
	
	
	
	
	

	* @return Operation<String> that wraps the String
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	
	
	

	*/	
	public static Operation<String> getForgotPasswordKey(String x_user) {
		Operation<String> op = new Operation<String>(String.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/pass");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(x_user != null){
			op.addRequestHeader("X-USER", x_user + "");
		}
		return op;
	}
	
	
	
	/**
	* Sets a new password for user.
	* @param String key
	* @param Integer otp
	* @param String X-USER
	* @param String X-NEWPASS
	
	
	
	
	

	* @return Operation<String> that wraps the String
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	
	
	

	*/	
	public static Operation<String> setNewPassword(String key, Integer otp, String x_user, String x_newpass) {
		Operation<String> op = new Operation<String>(String.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/pass");
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// key and otp go as URI parameters, while the user and the new password go as headers.
		if(key != null){
			op.addUriParam("key", key + "");
		}
		// An Integer holds no leading zeros, so a code read as 004217 is sent as "4217".
		if(otp != null){
			op.addUriParam("otp", otp + "");
		}
		if(x_user != null){
			op.addRequestHeader("X-USER", x_user + "");
		}
		if(x_newpass != null){
			op.addRequestHeader("X-NEWPASS", x_newpass + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon meta data for session.
	* @param Number id - Unique id of the session.
	
	
	

	* @return Operation<CMSBaseMetadataObject> that wraps the CMSBaseMetadataObject
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/iconpicbasemetadata");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		// The id text follows the Number subtype: Integer 3 gives "3", Double 3.0 gives "3.0".
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon image for session.
	* @param Number id - Unique id of the session.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/iconpic");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Sets an icon image for session.
	* @param File file - The file content to set as an image for session.
	* @param Number id - Unique id of the session.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> setIconpic(java.io.File file, Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/iconpic");
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// The file is added even when null, and the id travels through addParam next to it.
		op.addParam("file", file);
		if(id != null){
			op.addParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Deletes any existing icon image for session.
	* @param Number id - Unique id of the session.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/session/v1/iconpic");
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
}
