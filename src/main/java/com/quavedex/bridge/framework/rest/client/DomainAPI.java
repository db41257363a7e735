package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DomainDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Static factories that describe domain requests. Each call builds an independent Operation with a
 * new random identifier.
 */
public class DomainAPI
{
	/**
	 * @operation: get
	 * 
	 * @desc: Fetches a list of domain present in the system
	 * 
	 * @url: /api/domain/v1/all
	 */
	public static Operation<List<DomainDTO>> getDomain()
	{
		// The no-argument overload targets the /all URL and expects a list, built from the element
		// class DomainDTO plus the TRUE flag.
		Operation<List<DomainDTO>> operation = new Operation<List<DomainDTO>>(DomainDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/domain/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Fetches the domain with the domain code mentioned in query parameters
	 * 
	 * @url: /api/domain/v1
	 * 
	 * @queryParam:{ domainCode:string }
	 */
	public static Operation<DomainDTO> getDomain(String domainCode)
	{
		Operation<DomainDTO> operation = new Operation<DomainDTO>(DomainDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/domain/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		// A null domainCode yields a GET on /api/domain/v1 with no query, which differs from
		// calling the no-argument overload.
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
	 * @url: /api/domain/v1/iconpicbasemetadata
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
	{
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/domain/v1/iconpicbasemetadata");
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
	 * @desc: get the object of iconpic
	 * 
	 * @url: /api/domain/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> getIconpic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/domain/v1/iconpic");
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
	 * @desc: sets the iconpic to the domain object
	 * 
	 * @url: /api/domain/v1/iconpic
	 * 
	 * @formData:{ file:file id:number }
	 */
	public static Operation<Object> setIconpic(File file, Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/domain/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added even when null. Unlike in the other iconpic calls, id is a form
		// parameter here rather than a URI parameter.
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
	 * @desc: deletes the iconpic of the domain object
	 * 
	 * @url: /api/domain/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> deleteIconPic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/domain/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			// A Number is sent as its toString text, so 3 gives "3" and 3.0 gives "3.0".
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

}
