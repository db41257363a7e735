package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DomainDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
* RoleDomainAPI class that has methods to call operations defined on the RoleDomain resource
 */
public class RoleDomainAPI {
	
	/**
	* Gets a domain that the role has access permission. If the permission is for whole service, or if the role has access to any domain within role's department or all departments then it will return any domain.
	* @param String roleCode - Unique key (use GET /role to get unique keys of roles). If no roleCode is provided, current user's role code will be used.
	* @param String domainCode - Unique key of the domain to check the permission (See datatype). If no domainCode is provided, any domain (if not null) will return.
	* @see com.quavedex.bridge.platform.dto.DomainDTO
	
	* @return Operation<DomainDTO> that wraps the set of DomainDTO
	* @see com.quavedex.bridge.coreapi.Operation
	
	* @see com.quavedex.bridge.platform.dto.DomainDTO
	
	*/	
	public static Operation<DomainDTO> getDomain(String roleCode, String domainCode) {
		// Builds the request description only. Each null argument below is left out of the request
		// rather than sent empty.
		Operation<DomainDTO> op = new Operation<DomainDTO>(DomainDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/domain/v1");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(roleCode != null){
			op.addUriParam("roleCode", roleCode + "");
		}
		if(domainCode != null){
			// Without domainCode, the server answers with any permitted domain, as described
			// above.
			op.addUriParam("domainCode", domainCode + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets all domains that the role has access permission. If the permission is for whole service, or if the role has access to any domain within role's department or all departments then it will return all domains.
	* @param String roleCode - Unique key (use GET /role to get unique keys of roles). If no roleCode is provided, current user's role code will be used.
	
	

	* @return Operation<List<DomainDTO>> that wraps the set of List<DomainDTO>
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	* @see com.quavedex.bridge.platform.dto.DomainDTO

	*/	
	public static Operation<List<DomainDTO>> getAllDomains(String roleCode) {
		// The element class is passed while the list flag below is set to true. Together they
		// describe a reply holding several DomainDTO objects.
		Operation<List<DomainDTO>> op = new Operation<List<DomainDTO>>(DomainDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/domain/v1/all");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		if(roleCode != null){
			op.addUriParam("roleCode", roleCode + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon meta data for domain.
	* @param Number id - Unique id of the domain.
	
	
	

	* @return Operation<CMSBaseMetadataObject> that wraps the CMSBaseMetadataObject
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/domain/v1/iconpicbasemetadata");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		// Text form depends on the Number subtype given: Long 12 becomes "12", Double 12.0 becomes
		// "12.0".
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon image for domain.
	* @param Number id - Unique id of the domain.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/domain/v1/iconpic");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Sets an icon image for domain.
	* @param File file - The file content to set as an image for domain.
	* @param Number id - Unique id of the domain.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> setIconpic(java.io.File file, Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/domain/v1/iconpic");
		// Same path as getIconpic and deleteIconPic. Only the HTTP method, PUT here, selects the
		// action.
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// The file goes in unconditionally, and the id travels as a plain parameter next to it
		// instead of as a URI parameter.
		op.addParam("file", file);
		if(id != null){
			op.addParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Deletes any existing icon image for domain.
	* @param Number id - Unique id of the domain.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/domain/v1/iconpic");
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
}
