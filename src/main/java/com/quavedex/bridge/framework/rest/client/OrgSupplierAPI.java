/*
 * Builds request descriptions for an organization's suppliers and for a supplier icon picture.
 * Each static method makes a new Operation with a random UUID identifier, a URL, an HTTP method
 * and a list flag. It then adds the message body, a file, or the non-null arguments as parameters.
 * Create, update, read, deactivate and patch all share one URL and differ only in HTTP method and
 * parameters. No state is kept between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.SupplierDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OrgSupplierAPI {
	/**
	 * Sends one SupplierDTO as the body with the list flag FALSE; organizationId is attached only
	 * when id is non-null.
	 */
	public static Operation<SupplierDTO> createSupplier(Integer id , SupplierDTO message){
		Operation<SupplierDTO> operation = new Operation<>(SupplierDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * The whole list becomes the body. The constructor receives SupplierDTO.class, and the TRUE
	 * flag matches the List type of the message and the result.
	 */
	public static Operation<List<SupplierDTO>> updateSuppliers(Integer id , List<SupplierDTO> message){
		Operation<List<SupplierDTO>> operation = new Operation<>(SupplierDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		operation.setMessage(message);
		return operation;
	}
	
	/**
	 * Paged search. pageNo goes out as "start" and pageSize as "range" with no conversion, so
	 * pageNo 2 and pageSize 20 send start=2 and range=20; nothing here turns a page number into an
	 * offset.
	 */
	public static Operation<List<SupplierDTO>> getSupplier(Integer id , String critera , Integer pageNo , Integer pageSize){
		Operation<List<SupplierDTO>> operation = new Operation<>(SupplierDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		if(critera != null){
		// critera is already a String, so the concatenation only copies its text; a null criteria
		// never reaches this line.
		operation.addUriParam("criteria", critera +"");
		}
		if(pageNo != null){
		operation.addUriParam("start", pageNo +"");
		}
		if(pageSize != null){
		operation.addUriParam("range", pageSize +"");
		}
		return operation;
	}
	
	/**
	 * Deactivation is a DELETE that carries the reason as a URI parameter rather than a body; each
	 * null argument is simply omitted.
	 */
	public static Operation<Object> deactivateSupplier(Integer id , Integer supplierId , String reasonToDeactivate){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		if(supplierId != null){
		operation.addUriParam("supplierId", supplierId +"");
		}
		if(reasonToDeactivate != null){
		operation.addUriParam("reason", reasonToDeactivate +"");
		}
		return operation;
	}
	
	/**
	 * Differs from updateSuppliers only in using PATCH; the body, list flag and organizationId
	 * handling are the same.
	 */
	public static Operation<List<SupplierDTO>> patchSuppliers(Integer id , List<SupplierDTO> message){
		Operation<List<SupplierDTO>> operation = new Operation<>(SupplierDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(Boolean.TRUE);
		if(id != null){
		operation.addUriParam("organizationId", id +"");
		}
		operation.setMessage(message);
		return operation;
	}
	
	public static Operation<Object> getIconpic(Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * As in the other setIconpic builders, id is added with addParam beside the file, while the
	 * get and delete icon builders use addUriParam.
	 */
	public static Operation<Object> setIconpic(File file , Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if(id != null){
		operation.addParam("id", id +"");
		}
		return operation;
	}
	
	public static Operation<Object> deleteIconPic(Number id){
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
	
	/**
	 * Icon metadata comes from the separate iconpicbasemetadata path and is typed as
	 * CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id){
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/organization/supplier/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if(id != null){
		operation.addUriParam("id", id +"");
		}
		return operation;
	}
}
