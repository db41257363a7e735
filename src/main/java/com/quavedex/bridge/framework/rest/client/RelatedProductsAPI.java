/*
 * Builds Operation objects for the related products of a product at /api/product/related/v1, plus
 * icon picture calls on subpaths of that URL. Each static method creates a new Operation typed to
 * the expected reply, gives it a random UUID identifier, and sets the URL, HTTP method and list
 * flag. It then adds the non-null arguments as parameters and, for create, update and patch, sets
 * the body. In every method that takes productId, it is sent as a URI parameter rather than as
 * part of the fixed URL. No state is kept between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.RelatedProductsDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class RelatedProductsAPI{

	/**
	 * Creates an RelatedProducts instance.
	 */
	public static Operation<RelatedProductsDTO> createRelatedProducts(Integer productId, RelatedProductsDTO dto) {
			Operation<RelatedProductsDTO> operation = new Operation<>(RelatedProductsDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1");
			operation.setMethod(HttpRequestMethod.POST);
			operation.setIsListMessage(Boolean.FALSE);
			// For example, productId 9 is added as productId=9. A null productId is dropped, so
			// only the body is sent.
			if(productId != null) operation.addUriParam("productId", ""+productId);
			// The DTO is attached without a null check and matches the FALSE list flag.
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Updates one or more RelatedProductss
	 */
	public static Operation<List<RelatedProductsDTO>> updateRelatedProductss(Integer productId, List<RelatedProductsDTO> dto) {
			// The element class RelatedProductsDTO is passed because Java has no Class literal for
			// a List type. The TRUE list flag below marks the list.
			Operation<List<RelatedProductsDTO>> operation = new Operation<>(RelatedProductsDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.TRUE);
			if(productId != null) operation.addUriParam("productId", ""+productId);
			// The list is sent as the body as given; an empty list is not rejected here.
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Returns list of RelatedProduct matching the optional query parameter 'criteria' and product_id
	 * Else lists all RelatedProducts after applying pagination from 'start' to 'range' by default for the given product id
	 */
	public static Operation<List<RelatedProductsDTO>> getRelatedProducts(Integer productId, String criteria, Integer start, Integer range) {
			Operation<List<RelatedProductsDTO>> operation = new Operation<>(RelatedProductsDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.TRUE);
			if(productId != null) operation.addUriParam("productId", ""+productId);
			// The criteria, start and range are each optional. For example, getRelatedProducts(9,
			// null, 0, 25) adds productId=9, start=0 and range=25 and omits criteria.
			if(criteria != null) operation.addUriParam("criteria", ""+criteria);
			if(start != null) operation.addUriParam("start", ""+start);
			if(range != null) operation.addUriParam("range", ""+range);
			return operation;
	}

	/**
	 * Deactivates the specified RelatedProducts.
	 */
	public static Operation<Object> deactivateRelatedProducts(Integer productId, Integer relatedProductsId, String reason) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			// A DELETE has no body, so the product id, the related-products id and the reason are
			// all URI parameters, each skipped when null.
			if(productId != null) operation.addUriParam("productId", ""+productId);
			if(relatedProductsId != null) operation.addUriParam("relatedProductsId", ""+relatedProductsId);
			if(reason != null) operation.addUriParam("reason", ""+reason);
			return operation;
	}

	/**
	 * Partially updates one or more RelatedProductss.
	 */
	public static Operation<List<RelatedProductsDTO>> patchRelatedProductss(Integer productId, List<RelatedProductsDTO> dto) {
			Operation<List<RelatedProductsDTO>> operation = new Operation<>(RelatedProductsDTO.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1");
			// PATCH is the only difference from updateRelatedProductss; the URL, list flag and
			// body are the same.
			operation.setMethod(HttpRequestMethod.PATCH);
			operation.setIsListMessage(Boolean.TRUE);
			if(productId != null) operation.addUriParam("productId", ""+productId);
			operation.setMessage(dto);
			return operation;
	}

	/**
	 * Get the icon pic for the entity
	 */
	public static Operation<Object> getIconpic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1/iconpic");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			// The id is turned into text through toString, so Integer 4 gives "4" and Double 4.0
			// gives "4.0".
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Adds or replaces icon pic for the entity.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1/iconpic");
			operation.setMethod(HttpRequestMethod.PUT);
			operation.setIsListMessage(Boolean.FALSE);
			// The upload sends both the file and the id through addParam, unlike the GET and
			// DELETE icon calls. The file is added without a null check.
			operation.addParam("file", file);
			if(id != null) operation.addParam("id", ""+id);
			return operation;
	}

	/**
	 * Delete the existing icon pic for the entity
	 */
	public static Operation<Object> deleteIconPic(Number id) {
			Operation<Object> operation = new Operation<>(Object.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1/iconpic");
			operation.setMethod(HttpRequestMethod.DELETE);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

	/**
	 * Get the base image meta data for the entity
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
			// The call is typed to CMSBaseMetadataObject rather than the plain Object used for the
			// icon GET on the sibling URL.
			Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
			operation.setOperationIdentifier(UUID.randomUUID().toString());
			operation.setUrl("/api/product/related/v1/iconpicbasemetadata");
			operation.setMethod(HttpRequestMethod.GET);
			operation.setIsListMessage(Boolean.FALSE);
			if(id != null) operation.addUriParam("id", ""+id);
			return operation;
	}

}
