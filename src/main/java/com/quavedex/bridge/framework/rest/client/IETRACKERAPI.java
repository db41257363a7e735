package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IETrackerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/** 
	<pre>
	Service class to generate URL and header for the IE tracker operations
	Rest Url="/api/roster/ietracker"
	</pre>
**/
public class IETRACKERAPI {

	/**
	* <pre>
	* Url: '/api/roster/ietracker/v1'
	* This operation fetches the IE trackers matching the criteria, paged by start and range. 
	* </pre>
	*/
	public static Operation<List<IETrackerDTO>> getIETracker(String criteria, Integer start, Integer range) {
		// criteria, start and range are all URI params, each dropped on its own when null, so any
		// subset of the three may be sent.
		Operation<List<IETrackerDTO>> operation = new Operation<List<IETrackerDTO>>(IETrackerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/roster/ietracker/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(criteria != null) {
			operation.addUriParam("criteria", ""+criteria);
		}
		if(start != null) {
			operation.addUriParam("start", ""+start);
		}
		if(range != null) {
			operation.addUriParam("range", ""+range);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/roster/ietracker/v1'
	* This operation creates the given IE trackers. 
	* </pre>
	*/
	public static Operation<List<IETrackerDTO>> createIETracker(List<IETrackerDTO> dto) {
		// The whole list goes as the message body with the list flag set. The element class is
		// passed because a List class literal cannot carry its type argument.
		Operation<List<IETrackerDTO>> operation = new Operation<List<IETrackerDTO>>(IETrackerDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/roster/ietracker/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.TRUE);
		operation.setMessage(dto);
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/roster/ietracker/v1/iconpic'
	* This operation fetches the icon associated with the IE.
	* </pre>
	*/
	public static Operation<Object> getIconpic(Number id) {
		// getIconpic, setIconpic and deleteIconPic share this URL and differ only by HTTP method.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/roster/ietracker/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/roster/ietracker/v1/iconpic'
	* This operation uploads the icon for the IE.
	* </pre>
	*/
	public static Operation<Object> setIconpic(File file,Number id) {
		// id is added with addParam beside the file, unlike the URI param used by getIconpic and
		// deleteIconPic on the same URL. The file is passed on with no null check.
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/roster/ietracker/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file",file);
		if(id != null) {
			operation.addParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/roster/ietracker/v1/iconpic'
	* This operation removes an icon associated with the IE.
	* </pre>
	*/
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/roster/ietracker/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
	/**
	* <pre>
	* Url: '/api/roster/ietracker/v1/iconpicbasemetadata'
	* This operation fetches base metadata of the icon associated with the IE.
	* </pre>
	*/
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/roster/ietracker/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null) {
			operation.addUriParam("id", ""+id);
		}
		return operation;
	}
	
}
