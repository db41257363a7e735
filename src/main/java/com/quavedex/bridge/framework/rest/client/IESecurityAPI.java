package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomTenantDTO;
import com.quavedex.bridge.platform.dto.IETaggingDTO;
import com.quavedex.bridge.platform.dto.LanguageDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/** 
	<pre>
	Service class to generate URL and header for the IE session operations
	Rest Url="/api/iesession"
	</pre>
**/
public class IESecurityAPI {

	/**
	* <pre>
	* Url: '/api/iesession/v1'
	* This operation logs in with the user id and password passed in the Header.
	* Headers #X-USER,#X-PASS
	* </pre>
	*/
	public static Operation<Object> login(BigDecimal x_user,  String x_pass) {
		// Every builder here starts with a fresh random UUID as the operation identifier, so no
		// two returned operations share one, even for identical arguments. Login and logout use
		// the same URL and differ only in HTTP method.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// A null user or password leaves that header off entirely rather than sending it empty.
		if(x_user != null) {
			// The header holds BigDecimal.toString(), which can use exponent form: new
			// BigDecimal("1E+3") is sent as "1E+3", not "1000".
			operation.addRequestHeader("X-USER", ""+x_user);
		}
		if(x_pass != null) {
			operation.addRequestHeader("X-PASS", ""+x_pass);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/otp'
	* This operation requests an OTP for the user id passed in the Header.
	* Headers #X-USER
	* </pre>
	*/
	public static Operation<String> getOtp(BigDecimal x_user) {
		// Only the user header is sent here, and the reply is read as a String.
		Operation<String> operation = new Operation<String>(String.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/otp");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(x_user != null) {
			operation.addRequestHeader("X-USER", ""+x_user);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1'
	* This operation ends the current session.
	* </pre>
	*/
	public static Operation<Object> logout() {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/pass'
	* This operation changes the password, passing the old and new password in the Header.
	* Headers #X-OLDPASS,#X-NEWPASS
	* </pre>
	*/
	public static Operation<Object> changePassword(String x_oldpass,String x_newpass) {
		// The /pass URL serves three calls told apart only by method: POST here, GET in
		// getForgotPasswordKey and PUT in setNewPassword.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/pass");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(x_oldpass != null) {
			operation.addRequestHeader("X-OLDPASS", ""+x_oldpass);
		}
		if(x_newpass != null) {
			operation.addRequestHeader("X-NEWPASS", ""+x_newpass);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/pass'
	* This operation requests a Key for setting a new password for the user id passed in the Header.
	* The Key is used in setNewPassword. 
	* Headers #X-USER
	* </pre>
	*/
	public static Operation<String> getForgotPasswordKey(BigDecimal x_user) {
		Operation<String> operation = new Operation<String>(String.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/pass");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(x_user != null) {
			operation.addRequestHeader("X-USER", ""+x_user);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/pass'
	* This operation sets a new password using the 'key' from getForgotPasswordKey. 
	* Headers #X-USER,#X-NEWPASS
	* </pre>
	*/
	public static Operation<String> setNewPassword(String key, BigDecimal x_user,String x_newpass) {
		// key travels as a URI param while user and new password go as headers; key is the String
		// returned by getForgotPasswordKey.
		Operation<String> operation = new Operation<String>(String.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/pass");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		if(key != null) {
			operation.addUriParam("key", ""+key);
		}
		if(x_user != null) {
			operation.addRequestHeader("X-USER", ""+x_user);
		}
		if(x_newpass != null) {
			operation.addRequestHeader("X-NEWPASS", ""+x_newpass);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession//lang/v1'
	* This operation changes the session language to the given language code. 
	* </pre>
	*/
	public static Operation<Object> changeIELanguage(String langCode) {
		// This path string is repeated verbatim in getCurrentIELanguage, so a change to one must
		// be made to both.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession//lang/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(langCode != null) {
			operation.addUriParam("langCode", ""+langCode);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/tenant'
	* This operation sets the active tenant of the session. 
	* </pre>
	*/
	public static Operation<Object> setCurrentTenant(Integer tenantid) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/tenant");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		// tenantid is sent as a URI param, and nothing is added when it is null.
		if(tenantid != null) {
			operation.addUriParam("tenantid", ""+tenantid);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/tenant'
	* This operation fetches the current tenant.
	* </pre>
	*/
	public static Operation<CustomTenantDTO> getCurrentTenant() {
		Operation<CustomTenantDTO> operation = new Operation<CustomTenantDTO>(CustomTenantDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/tenant");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/tenant/all'
	* This operation fetches all the tagged tenants.
	* </pre>
	*/
	public static Operation<List<IETaggingDTO>> getTaggedTenants() {
		// Operation gets the element class because List<IETaggingDTO>.class cannot be written
		// under erasure; the TRUE list flag marks the reply as a list of that type.
		Operation<List<IETaggingDTO>> operation = new Operation<List<IETaggingDTO>>(IETaggingDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/tenant/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession//lang/v1'
	* This operation fetches the current language.
	* </pre>
	*/
	public static Operation<LanguageDTO> getCurrentIELanguage() {
		Operation<LanguageDTO> operation = new Operation<LanguageDTO>(LanguageDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession//lang/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/iconpicbasemetadata'
	* This operation fetches basemetadata of the icon file associated with the IE.
	* </pre>
	*/
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/iconpic'
	* This operation fetches the icon file associated with the IE.
	* </pre>
	*/
	public static Operation<Object> getIconpic(Number id) {
		// getIconpic, setIconpic and deleteIconPic share one URL and differ only by method; the
		// metadata call has its own path.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/iconpic'
	* This operation uploads the icon file for the IE.
	* </pre>
	*/
	public static Operation<Object> setIconpic(File file,Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// Unlike the get and delete icon calls, id goes through addParam next to the file, not
		// addUriParam. The file has no null guard, so a null file still reaches addParam.
		operation.addParam("file",file);
		if(id != null) {
			operation.addParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/iesession/v1/iconpic'
	* This operation removes the icon associated with the IE.
	* </pre>
	*/
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/iesession/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
}
