package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories that describe domain role requests. Every method returns a new, unsent
 * Operation with its own random identifier.
 */
public class DomainRoleAPI
{
	/**
	 * @operation: get
	 * 
	 * @desc: returns a role assigned to the given domain
	 * 
	 * @url: /api/tenant/domain/role/v1
	 * 
	 * @queryParam:{ roleCode:string domainCode:string }
	 */
	public static Operation<RoleDTO> checkDomainRoleAssignment(String roleCode, String domainCode)
	{
		// This shares its URL with the remove and assign calls, and only the GET method marks it
		// as a lookup. Null codes are left out of the query rather than sent as "null".
		Operation<RoleDTO> operation = new Operation<RoleDTO>(RoleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (roleCode != null)
		{
			operation.addUriParam("roleCode", "" + roleCode);
		}
		if (domainCode != null)
		{
			operation.addUriParam("domainCode", "" + domainCode);
		}
		return operation;
	}

	/**
	 * @operation: delete
	 * 
	 * @desc: removes role assignment to the given domain
	 * 
	 * @url: /api/tenant/domain/role/v1
	 * 
	 * @queryParam:{ roleCode:string domainCode:string }
	 */
	public static Operation<Object> removeDomainRoleAssignment(String roleCode, String domainCode)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		// Both codes are optional in this builder. If either is null, the DELETE goes out with
		// only the other code.
		if (roleCode != null)
		{
			operation.addUriParam("roleCode", "" + roleCode);
		}
		if (domainCode != null)
		{
			operation.addUriParam("domainCode", "" + domainCode);
		}
		return operation;
	}

	/**
	 * @operation: post
	 * 
	 * @desc: assigns a role to the given domain
	 * 
	 * @url: /api/tenant/domain/role/v1
	 * 
	 * @queryParam:{ roleCode:string domainCode:string }
	 */
	public static Operation<Object> assignRoleToDomain(String roleCode, String domainCode)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if (roleCode != null)
		{
			operation.addUriParam("roleCode", "" + roleCode);
		}
		if (domainCode != null)
		{
			operation.addUriParam("domainCode", "" + domainCode);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: returns all roles assigned to the given domain
	 * 
	 * @url: /api/tenant/domain/role/v1/all
	 * 
	 * @queryParam:{ domainCode:string }
	 */
	public static Operation<List<RoleDTO>> getRoleForDomain(String domainCode)
	{
		// The element class RoleDTO is passed with the TRUE list flag, because the response is a
		// list of roles.
		Operation<List<RoleDTO>> operation = new Operation<List<RoleDTO>>(RoleDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (domainCode != null)
		{
			operation.addUriParam("domainCode", "" + domainCode);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Gives the metadata of the iconpic with the id mentioned at query
	 *        parameter.
	 * 
	 * @url: /api/tenant/domain/role/v1/iconpicbasemetadata
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
	{
		// The iconpic paths here sit under /api/tenant/domain/role/v1, not under DomainAPI's
		// /api/domain/v1 paths, so the two sets are separate endpoints.
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: get the iconpic
	 * 
	 * @url: /api/tenant/domain/role/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> getIconpic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1/iconpic");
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
	 * @desc: set or update iconpic for given domain role
	 * 
	 * @url: /api/tenant/domain/role/v1/iconpic
	 * 
	 * @formData:{ file:file id:number }
	 */
	public static Operation<Object> setIconpic(File file, Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added even when null. id goes as a form parameter here, while the get and
		// delete iconpic calls send it as a URI parameter.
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
	 * @desc: delete iconpic for given domain role
	 * 
	 * @url: /api/tenant/domain/role/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> deleteIconPic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/tenant/domain/role/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

}
