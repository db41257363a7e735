package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DepartmentDTO;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories that only describe REST requests for departments. Each call builds and returns
 * a new Operation and keeps no state, so calls never affect each other. Nothing here sends the
 * request.
 */
public class DepartmentAPI
{
	/**
	 * @operation: delete
	 * 
	 * @desc: deactivates a department role assignment
	 * 
	 * @url: /api/tenant/department/role/v1
	 * 
	 * @queryParam:{ departmentId:integer roleCode:string reason:string }
	 */
	public static Operation<Object> deactivateDepartmentRole(Integer departmentId, String roleCode, String reason)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		// Each call gets a new random identifier, so two operations built from the same arguments
		// still carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/role/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Null arguments are left out of the query entirely. Without this check, "" + null would
		// send the literal text "null" as the value.
		if (departmentId != null)
		{
			operation.addUriParam("departmentId", "" + departmentId);
		}
		if (roleCode != null)
		{
			// The empty-string concatenation is only a string conversion; a roleCode of "" is
			// still sent, as an empty value.
			operation.addUriParam("roleCode", "" + roleCode);
		}
		if (reason != null)
		{
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * @operation: post
	 * 
	 * @desc: assigns a role to a department
	 * 
	 * @url: /api/tenant/department/role/v1
	 * 
	 * @queryParam:{ departmentId:integer roleCode:string }
	 */
	public static Operation<Object> addDepartmentRole(Integer departmentId, String roleCode)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/role/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (departmentId != null)
		{
			operation.addUriParam("departmentId", "" + departmentId);
		}
		if (roleCode != null)
		{
			operation.addUriParam("roleCode", "" + roleCode);
		}
		return operation;
	}

	/**
	 * @operation: post
	 * 
	 * @desc: adds a department under the given parent
	 * 
	 * @url: /api/tenant/department/v1
	 * 
	 * @queryParam:{ parentDepartmentId:integer }
	 * 
	 * @messageBody:{ class: com.quavedex.bridge.platform.dto.DepartmentDTO }
	 */
	public static Operation<DepartmentDTO> addDepartment(Integer parentDepartmentId, DepartmentDTO dto)
	{
		Operation<DepartmentDTO> operation = new Operation<DepartmentDTO>(DepartmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (parentDepartmentId != null)
		{
			operation.addUriParam("parentDepartmentId", "" + parentDepartmentId);
		}
		// The body is set even when dto is null. Only the query parameter gets a null check.
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: returns all roles assigned to the given department
	 * 
	 * @url: /api/tenant/department/role/v1/all
	 * 
	 * @queryParam:{ departmentId:integer }
	 */
	public static Operation<List<RoleDTO>> getDepartmentRoles(Integer departmentId)
	{
		// The constructor takes the element class RoleDTO, not a List class.
		// setIsListMessage(TRUE) below goes with it and marks the result as a list, so change both
		// together.
		Operation<List<RoleDTO>> operation = new Operation<List<RoleDTO>>(RoleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/role/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (departmentId != null)
		{
			operation.addUriParam("departmentId", "" + departmentId);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: returns the department with the given departmentId
	 * 
	 * @url: /api/tenant/department/v1
	 * 
	 * @queryParam:{ departmentId:integer }
	 */
	public static Operation<DepartmentDTO> getDepartment(Integer departmentId)
	{
		Operation<DepartmentDTO> operation = new Operation<DepartmentDTO>(DepartmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (departmentId != null)
		{
			operation.addUriParam("departmentId", "" + departmentId);
		}
		return operation;
	}

	/**
	 * @operation: delete
	 * 
	 * @desc: deactivates the given department
	 * 
	 * @url: /api/tenant/department/v1
	 * 
	 * @queryParam:{ departmentId:integer reason:string }
	 */
	public static Operation<DepartmentDTO> deactivateDepartment(Integer departmentId, String reason)
	{
		Operation<DepartmentDTO> operation = new Operation<DepartmentDTO>(DepartmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (departmentId != null)
		{
			// A null departmentId produces a DELETE on the base department URL with no id at all.
			operation.addUriParam("departmentId", "" + departmentId);
		}
		if (reason != null)
		{
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * @operation: put
	 * 
	 * @desc: updates and returns the department with given information.
	 * 
	 * @url: /api/tenant/department/v1
	 * 
	 * @queryParam:{ parentDepartmentId:integer }
	 * 
	 * @messageBody:{ class: com.quavedex.bridge.platform.dto.DepartmentDTO }
	 */
	public static Operation<DepartmentDTO> updateDepartment(Integer parentDepartmentId, DepartmentDTO dto)
	{
		Operation<DepartmentDTO> operation = new Operation<DepartmentDTO>(DepartmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		if (parentDepartmentId != null)
		{
			// The parent id is sent as a query parameter, separate from the department carried in
			// the body.
			operation.addUriParam("parentDepartmentId", "" + parentDepartmentId);
		}
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Gets all departments of system, if given then all children
	 *        department under parent department
	 * 
	 * @url: /api/tenant/department/v1/all
	 * 
	 * @queryParam:{ parentDepartmentId:integer includeInactive:boolean }
	 */
	public static Operation<List<DepartmentDTO>> getAllDepartments(Integer parentDepartmentId, Boolean includeInactive)
	{
		// Element class again, paired with the TRUE list flag below.
		Operation<List<DepartmentDTO>> operation = new Operation<List<DepartmentDTO>>(DepartmentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (parentDepartmentId != null)
		{
			operation.addUriParam("parentDepartmentId", "" + parentDepartmentId);
		}
		if (includeInactive != null)
		{
			// A Boolean renders as "true" or "false". Null leaves the parameter off rather than
			// sending false.
			operation.addUriParam("includeInactive", "" + includeInactive);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: checks if the given role is associated to the given department
	 * 
	 * @url: /api/tenant/department/role/v1
	 * 
	 * @queryParam:{ roleCode:string departmentId:integer }
	 */
	public static Operation<RoleDTO> getDepartmentRole(String roleCode, Integer departmentId)
	{
		Operation<RoleDTO> operation = new Operation<RoleDTO>(RoleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		// This URL is shared with addDepartmentRole and deactivateDepartmentRole, and only the GET
		// method tells the lookup apart.
		operation.setUrl("/api/tenant/department/role/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (roleCode != null)
		{
			operation.addUriParam("roleCode", "" + roleCode);
		}
		if (departmentId != null)
		{
			operation.addUriParam("departmentId", "" + departmentId);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Gives the metadata of the iconpic with the id mentioned at query
	 *        parameter.
	 * 
	 * @url: /api/tenant/department/v1/iconpicbasemetadata
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
	{
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			// A Number is sent as its toString text, so 5 becomes "5" while 5.0 becomes "5.0".
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: get the iconpic
	 * 
	 * @url: /api/tenant/department/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> getIconpic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * @operation: put
	 * 
	 * @desc: set or update iconpic for given department
	 * 
	 * @url: /api/tenant/department/v1/iconpic
	 * 
	 * @formData:{ file:file id:number }
	 */
	public static Operation<Object> setIconpic(File file, Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added even when null, unlike id. Both go as form parameters through
		// addParam, whereas the other iconpic calls send id as a URI parameter.
		operation.addParam("file", file);
		if (id != null)
		{
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * @operation: delete
	 * 
	 * @desc: delete icon pic of given department
	 * 
	 * @url: /api/tenant/department/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> deleteIconPic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/department/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

}
