package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DistributionNodeDTO;
import com.quavedex.bridge.platform.dto.DnServingGridParentDTO;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Static factories that describe distribution node requests. Every method returns a new, unsent
 * Operation with its own random identifier.
 */
public class DistributionNetworkAPI
{
	/**
	 * @operation: post
	 * 
	 * @desc: Creates a single distribution node
	 * 
	 * @url: /api/distributionnode/v1
	 * 
	 * @messageBody:{ class: com.quavedex.bridge.platform.dto.DistributionNodeDTO }
	 */
	public static Operation<DistributionNodeDTO> createDistributionNode(DistributionNodeDTO dto)
	{
		Operation<DistributionNodeDTO> operation = new Operation<DistributionNodeDTO>(DistributionNodeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * @operation: put
	 * 
	 * @desc: updates existing distribution nodes
	 * 
	 * @url: /api/distributionnode/v1
	 * 
	 * @messageBody:{ class: com.quavedex.bridge.platform.dto.DistributionNodeDTO
	 *                 /multi }
	 */
	public static Operation<List<DistributionNodeDTO>> updateDistributionNodes(List<DistributionNodeDTO> dto)
	{
		// The element class DistributionNodeDTO is passed, not a List class. The TRUE list flag
		// set below is what pairs with the list type.
		Operation<List<DistributionNodeDTO>> operation = new Operation<List<DistributionNodeDTO>>(
				DistributionNodeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		// The list flag is set together with a List body, so both the request and the expected
		// response are handled as lists.
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Fetches distribution nodes matching the given criteria, paged by
	 *        start and range
	 * 
	 * @url: /api/distributionnode/v1
	 * 
	 * @queryParam:{ criteria:string start:integer range:integer }
	 */
	public static Operation<List<DistributionNodeDTO>> getDistributionNode(String criteria, Integer start, Integer range)
	{
		Operation<List<DistributionNodeDTO>> operation = new Operation<List<DistributionNodeDTO>>(
				DistributionNodeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		// Each filter is optional. With all three null the GET goes out with no query and no
		// paging values.
		if (criteria != null)
		{
			operation.addUriParam("criteria", "" + criteria);
		}
		if (start != null)
		{
			operation.addUriParam("start", "" + start);
		}
		if (range != null)
		{
			// start and range are sent as plain integer text, for example 20 and 10 become "20"
			// and "10".
			operation.addUriParam("range", "" + range);
		}
		return operation;
	}

	/**
	 * @operation: delete
	 * 
	 * @desc: inactivates the given distribution node
	 * 
	 * @url: /api/distributionnode/v1
	 * 
	 * @queryParam:{ distributionNodeId:integer reason:string }
	 */
	public static Operation<Object> deactivateDistributionNode(Integer distributionNodeId, String reason)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (distributionNodeId != null)
		{
			operation.addUriParam("distributionNodeId", "" + distributionNodeId);
		}
		if (reason != null)
		{
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * @operation: patch
	 * 
	 * @desc: patches the list of DNs with given changes
	 * 
	 * @url: /api/distributionnode/v1
	 * 
	 * @messageBody:{ class: com.quavedex.bridge.platform.dto.DistributionNodeDTO
	 *                 /multi }
	 */
	public static Operation<List<DistributionNodeDTO>> patchDistributionNodes(List<DistributionNodeDTO> dto)
	{
		Operation<List<DistributionNodeDTO>> operation = new Operation<List<DistributionNodeDTO>>(
				DistributionNodeDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1");
		// PATCH and PUT share this URL, so only the method separates a partial change from a full
		// update of the same nodes.
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Fetches distribution nodes with their parent grids for the given
	 *        grid system
	 * 
	 * @url: /api/distributionnode/parentgrids/v1
	 * 
	 * @queryParam:{ gridSystemCode:string }
	 */
	public static Operation<Map<DistributionNodeDTO, List<GridDTO>>> getDistributionNodeParentGrids(
			String gridSystemCode)
	{
		// A class literal cannot express Map<DistributionNodeDTO, List<GridDTO>>, so Object.class
		// is passed, and the list flag stays FALSE because the result is a map.
		Operation<Map<DistributionNodeDTO, List<GridDTO>>> operation = new Operation<Map<DistributionNodeDTO, List<GridDTO>>>(
				Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/parentgrids/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (gridSystemCode != null)
		{
			operation.addUriParam("gridSystemCode", "" + gridSystemCode);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Fetches GS type distribution nodes and respective parent Grids for the
	 *        given grid system
	 * 
	 * @url: /api/distributionnode/servinggrids/parentgrid/v1
	 * 
	 * @queryParam:{ gridSystemCode:string }
	 */
	public static Operation<List<DnServingGridParentDTO>> getDistributionNodeParentGridsOfGStype(String gridSystemCode)
	{
		// The element class DnServingGridParentDTO is passed with the list flag TRUE for a list
		// result.
		Operation<List<DnServingGridParentDTO>> operation = new Operation<List<DnServingGridParentDTO>>(
				DnServingGridParentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/servinggrids/parentgrid/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if (gridSystemCode != null)
		{
			operation.addUriParam("gridSystemCode", "" + gridSystemCode);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Fetches the icon pic wrt to the id
	 * 
	 * @url: /api/distributionnode/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> getIconpic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1/iconpic");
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
	 * @desc: sets the iconpic of the given distribution node
	 * 
	 * @url: /api/distributionnode/v1/iconpic
	 * 
	 * @formData:{ file:file id:number }
	 */
	public static Operation<Object> setIconpic(File file, Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		// The file is added even when null. id is a form parameter here, not a URI parameter.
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
	 * @desc: deletes the iconpic of the given distribution node
	 * 
	 * @url: /api/distributionnode/v1/iconpic
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<Object> deleteIconPic(Number id)
	{
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			// A Number is sent as its toString text, so 7 gives "7" and 7.0 gives "7.0".
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	/**
	 * @operation: get
	 * 
	 * @desc: Gives the metadata of the iconpic with the id mentioned at query
	 *        parameter.
	 * 
	 * @url: /api/distributionnode/v1/iconpicbasemetadata
	 * 
	 * @queryParam:{ id:number }
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
	{
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/distributionnode/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null)
		{
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

}
