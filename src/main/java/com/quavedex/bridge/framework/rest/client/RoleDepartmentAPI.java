package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DepartmentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
* RoleDepartmentAPI class that has methods to call operations defined on the RoleDepartment resource
 */
public class RoleDepartmentAPI {
	
	/**
	* Gets a department that the role has access permission. If the permission is for whole service, then any department will be returned.
	* @param String roleCode - Unique key (use GET /role to get unique keys of roles). If no roleCode is provided, current user's role code will be used.
	* @param Integer departmentId - Unique key of the department to check the permission (See datatype). If no departmentId is provided, any department (if not null) will return.
	* @see com.quavedex.bridge.platform.dto.DepartmentDTO
	
	* @return Operation<DepartmentDTO> that wraps the set of DepartmentDTO
	* @see com.quavedex.bridge.coreapi.Operation
	
	* @see com.quavedex.bridge.platform.dto.DepartmentDTO
	
	*/	
	public static Operation<DepartmentDTO> getDepartment(String roleCode, Integer departmentId) {
		// Only builds and returns a description of the request. Nothing is sent here, so the
		// caller decides when to run it.
		Operation<DepartmentDTO> op = new Operation<DepartmentDTO>(DepartmentDTO.class);
		// A new random identifier on every call, so two operations built from the same arguments
		// can still be told apart.
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/department/v1");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		// A null roleCode adds no parameter at all, not the text "null", so the server falls back
		// to the current user's role as described above.
		if(roleCode != null){
			op.addUriParam("roleCode", roleCode + "");
		}
		if(departmentId != null){
			op.addUriParam("departmentId", departmentId + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets all departments that the role has access permission. If the permission is for whole service, then any department will be returned.
	* @param String roleCode - Unique key (use GET /role to get unique keys of roles). If no roleCode is provided, current user's role code will be used.
	
	

	* @return Operation<List<DepartmentDTO>> that wraps the set of List<DepartmentDTO>
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	* @see com.quavedex.bridge.platform.dto.DepartmentDTO

	*/	
	public static Operation<List<DepartmentDTO>> getAllDepartments(String roleCode) {
		// The type token is the element class because List<DepartmentDTO>.class cannot be written
		// in Java. The list flag below is what marks the reply as a list.
		Operation<List<DepartmentDTO>> op = new Operation<List<DepartmentDTO>>(DepartmentDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/department/v1/all");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		if(roleCode != null){
			op.addUriParam("roleCode", roleCode + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon meta data for department.
	* @param Number id - Unique id of the department.
	
	
	

	* @return Operation<CMSBaseMetadataObject> that wraps the CMSBaseMetadataObject
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/department/v1/iconpicbasemetadata");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		// The id becomes text through string concatenation, so its form follows the Number
		// subtype: Integer 7 gives "7", but Double 7.0 gives "7.0".
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon image for department.
	* @param Number id - Unique id of the department.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/department/v1/iconpic");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Sets an icon image for department.
	* @param File file - The file content to set as an image for department.
	* @param Number id - Unique id of the department.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> setIconpic(java.io.File file, Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/department/v1/iconpic");
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// The file is added even when null. The id goes through addParam beside the file, not
		// addUriParam as in the other icon methods.
		op.addParam("file", file);
		if(id != null){
			op.addParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Deletes any existing icon image for department.
	* @param Number id - Unique id of the department.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/role/department/v1/iconpic");
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
}
