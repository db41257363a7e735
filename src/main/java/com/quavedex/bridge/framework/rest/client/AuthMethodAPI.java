/*
 * Builds request descriptions for the auth-method REST resource without sending anything. Each
 * static method creates a fresh Operation, gives it a random UUID, and sets a path under
 * /api/authmethod/v1 and an HTTP verb. It then marks whether the message is a list and attaches
 * either a DTO body or named parameters. No state is shared, so calls are independent and may
 * happen in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AuthMethodDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class AuthMethodAPI {
	/**
	Create operation
	*/
	public static Operation<AuthMethodDTO> createAuthMethod(AuthMethodDTO dto) {
		 // The single-object create pairs the DTO class with a false list flag and carries the DTO
		 // itself as the message body, with no parameters.
		 Operation<AuthMethodDTO> operation = new Operation<AuthMethodDTO>(AuthMethodDTO.class);
		 // A new random identifier per call means two creates with the same DTO still yield two
		 // distinct operations.
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1");
		 operation.setMethod(HttpRequestMethod.POST);
		 operation.setIsListMessage(false);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	Update operation
	*/
	public static Operation<List<AuthMethodDTO>> updateAuthMethods(List<AuthMethodDTO> dto) {
		 // The type argument is List but the constructor receives the element class AuthMethodDTO;
		 // the true list flag below is what marks the message as a list of that class.
		 Operation<List<AuthMethodDTO>> operation = new Operation<List<AuthMethodDTO>>(AuthMethodDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(true);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	GET operation
	*/
	public static Operation<List<AuthMethodDTO>> getAuthMethod(String criteria, Integer start, Integer range) {
		 Operation<List<AuthMethodDTO>> operation = new Operation<List<AuthMethodDTO>>(AuthMethodDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(true);
		 // Each parameter is added only when non-null, so getAuthMethod(null, 0, 20) carries
		 // start=0 and range=20 and no criteria.
		 if (criteria != null) {
		 	 operation.addUriParam("criteria", ""+criteria);
		 }
		 if (start != null) {
		 	 // String concatenation turns the Integer into its decimal text, e.g. start 40 becomes
		 	 // "40".
		 	 operation.addUriParam("start", ""+start);
		 }
		 if (range != null) {
		 	 operation.addUriParam("range", ""+range);
		 }
		 return operation;
	} 

	/**
	DELETE operation
	*/
	public static Operation<Object> deactivateAuthMethod(Integer authMethodId, String reason) {
		 // Deactivation goes out as DELETE with no body; the id and reason travel only as URI
		 // parameters, and a null id leaves that parameter out entirely.
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (authMethodId != null) {
		 	 operation.addUriParam("authMethodId", ""+authMethodId);
		 }
		 if (reason != null) {
		 	 operation.addUriParam("reason", ""+reason);
		 }
		 return operation;
	} 

	/**
	PATCH operation
	*/
	public static Operation<List<AuthMethodDTO>> patchAuthMethods(List<AuthMethodDTO> dto) {
		 Operation<List<AuthMethodDTO>> operation = new Operation<List<AuthMethodDTO>>(AuthMethodDTO.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1");
		 operation.setMethod(HttpRequestMethod.PATCH);
		 operation.setIsListMessage(true);
		 operation.setMessage(dto);
		 return operation;
	} 

	/**
	GET operation
	*/
	public static Operation<Integer> getAuthMethodCountByCriteria(String criteria) {
		 // The count lives on the /count subpath and yields a single Integer, so the list flag is
		 // false even though the criteria may match many records.
		 Operation<Integer> operation = new Operation<Integer>(Integer.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1/count");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (criteria != null) {
		 	 operation.addUriParam("criteria", ""+criteria);
		 }
		 return operation;
	} 

	public static Operation<Object> getIconpic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 // ""+id uses the Number's own toString, so a Long 7 is sent as "7" but a Double 7.0
		 	 // as "7.0".
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.PUT);
		 operation.setIsListMessage(false);
		 // Unlike the other icon methods, file and id go in through addParam rather than
		 // addUriParam; the file is added without a null check while id is skipped when null.
		 operation.addParam("file",file);
		 if (id != null) {
		 	 operation.addParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		 Operation<Object> operation = new Operation<Object>(Object.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1/iconpic");
		 operation.setMethod(HttpRequestMethod.DELETE);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		 Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		 operation.setOperationIdentifier(UUID.randomUUID().toString());
		 operation.setUrl("/api/authmethod/v1/iconpicbasemetadata");
		 operation.setMethod(HttpRequestMethod.GET);
		 operation.setIsListMessage(false);
		 if (id != null) {
		 	 operation.addUriParam("id", ""+id);
		 }
		 return operation;
	}

}
