package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.RouteDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.util.List;
import java.util.UUID;

/**
* RouteManagementAPI class that has methods to call operations defined on the RouteManagement resource
 */
public class RouteManagementAPI {
	
	/**
	* Creates a new route of given type. Returns the newly created object.
	* @param RouteDTO dto - An object of type RouteDTO.
	* @see com.quavedex.bridge.platform.dto.RouteDTO
	
	* @return Operation<RouteDTO> that wraps the set of RouteDTO
	* @see com.quavedex.bridge.coreapi.Operation
	
	* @see com.quavedex.bridge.platform.dto.RouteDTO
	
	*/	
	public static Operation<RouteDTO> createRoute(RouteDTO dto) {
		// Five methods share the path "/api/route/v1". Only the HTTP method tells create (POST),
		// bulk update (PUT), list (GET), deactivate (DELETE) and bulk patch (PATCH) apart.
		Operation<RouteDTO> op = new Operation<RouteDTO>(RouteDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1");
		op.setMethod(HttpRequestMethod.POST);
		op.setIsListMessage(false);
		// The single DTO is the message body, matching the list flag being false above.
		op.setMessage(dto);
		return op;
	}
	
	
	
	/**
	* This method is used for bulk update. Takes an array of DTO objects as input.
	* @param List<RouteDTO> dto - An array of DTO objects.
	* @see com.quavedex.bridge.platform.dto.RouteDTO
	
	* @return Operation<List<RouteDTO>> that wraps the set of List<RouteDTO>
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	* @see com.quavedex.bridge.platform.dto.RouteDTO

	*/	
	public static Operation<List<RouteDTO>> updateRoutes(List<RouteDTO> dto) {
		// The whole list is one message body. The element class plus the list flag describe both
		// what is sent and what comes back.
		Operation<List<RouteDTO>> op = new Operation<List<RouteDTO>>(RouteDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1");
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(true);
		op.setMessage(dto);
		return op;
	}
	
	
	
	/**
	* Gets all Route of given type. Returns an array of Route DTO objects.
	* @param String criteria - criteria.
	* @param Integer start - Start index.
	* @param Integer range - Range of result-set.
	
	

	* @return Operation<List<RouteDTO>> that wraps the set of List<RouteDTO>
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	* @see com.quavedex.bridge.platform.dto.RouteDTO

	*/	
	public static Operation<List<RouteDTO>> getRoute(String criteria, Integer start, Integer range) {
		Operation<List<RouteDTO>> op = new Operation<List<RouteDTO>>(RouteDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		if(criteria != null){
			op.addUriParam("criteria", criteria + "");
		}
		// start and range are each left out independently when null. For start 20 and range 10 the
		// parameters are sent as "20" and "10".
		if(start != null){
			op.addUriParam("start", start + "");
		}
		if(range != null){
			op.addUriParam("range", range + "");
		}
		return op;
	}
	
	
	
	/**
	* Deactivates the route of given type. No Object returned.
	* @param Integer routeId - Unique key of routes to deactivate.
	* @param String reason - reason for the deactivation.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> deactivateRoute(Integer routeId, String reason) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1");
		// Deactivation sends no body. routeId and reason both go as URI parameters, and either is
		// left out when null.
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		if(routeId != null){
			op.addUriParam("routeId", routeId + "");
		}
		if(reason != null){
			op.addUriParam("reason", reason + "");
		}
		return op;
	}
	
	
	
	/**
	* This method is used for bulk patch. Takes an array of DTO objects as input.
	* @param List<RouteDTO> dto - An array of DTO objects.
	* @see com.quavedex.bridge.platform.dto.RouteDTO
	
	* @return Operation<List<RouteDTO>> that wraps the set of List<RouteDTO>
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	* @see com.quavedex.bridge.platform.dto.RouteDTO

	*/	
	public static Operation<List<RouteDTO>> patchRoutes(List<RouteDTO> dto) {
		Operation<List<RouteDTO>> op = new Operation<List<RouteDTO>>(RouteDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1");
		// PATCH on the same path as the PUT in updateRoutes. Changing the method here would turn a
		// bulk patch into a bulk update.
		op.setMethod(HttpRequestMethod.PATCH);
		op.setIsListMessage(true);
		op.setMessage(dto);
		return op;
	}
	
	
	
	/**
	* Gets the icon image for route.
	* @param Number id - Unique id of the route.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1/iconpic");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Sets an icon image for route.
	* @param File file - The file content to set as an image for route.
	* @param Number id - Unique id of the route.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> setIconpic(java.io.File file, Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1/iconpic");
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// The file is added without a null check, and the id is a plain parameter beside it,
		// unlike the URI parameter used by the other icon methods.
		op.addParam("file", file);
		if(id != null){
			op.addParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Deletes any existing icon image for route.
	* @param Number id - Unique id of the route.
	
	
	

	* @return Operation<Object> that wraps the Object
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl("/api/route/v1/iconpic");
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
	
	/**
	* Gets the icon meta data for route.
	* @param Number id - Unique id of the route.
	
	
	

	* @return Operation<CMSBaseMetadataObject> that wraps the CMSBaseMetadataObject
	* @see com.quavedex.bridge.coreapi.Operation
	
	
	

	*/	
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		// Metadata has its own path, separate from the image path used by getIconpic.
		op.setUrl("/api/route/v1/iconpicbasemetadata");
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		if(id != null){
			op.addUriParam("id", id + "");
		}
		return op;
	}
	
	
}
