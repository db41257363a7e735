/*
 * Builds request descriptors for the product REST endpoints: create, bulk update and patch,
 * criteria search with start and range, deactivation, and iconpic upload, download, delete and
 * metadata. Each static factory returns a fresh Operation carrying a random UUID identifier, a
 * path, an HTTP method and a list flag. It then adds either a DTO body or parameters built from
 * its non-null arguments. The factories share no state, and the caller executes the returned
 * Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProductDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductAPI
{
  public static Operation<ProductDTO> createProduct(ProductDTO dto)
  {
    Operation<ProductDTO> operation = new Operation(ProductDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1");
    operation.setMethod(HttpRequestMethod.POST);
    // Creation sends a single ProductDTO as the body, so the list flag is false and the response
    // is typed as one ProductDTO.
    operation.setIsListMessage(Boolean.valueOf(false));
    operation.setMessage(dto);

    return operation;
  }

  public static Operation<List<ProductDTO>> updateProducts(List<ProductDTO> dto)
  {
    // ProductDTO.class is the element type even though the body is a List; the list flag set below
    // is what marks it as several products.
    Operation<List<ProductDTO>> operation = new Operation(ProductDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(true));
    operation.setMessage(dto);

    return operation;
  }

  public static Operation<List<ProductDTO>> getProduct(String criteria, Integer start, Integer range)
  {
    Operation<List<ProductDTO>> operation = new Operation(ProductDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(true));
    // Each non-null argument becomes a query parameter. For example, criteria null, start 40 and
    // range 20 yield only start "40" and range "20".
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    if (start != null) {
      operation.addUriParam("start", "" + start);
    }
    if (range != null) {
      operation.addUriParam("range", "" + range);
    }
    return operation;
  }

  public static Operation<Object> deactivateProduct(Integer productId, String reason)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1");
    // Deactivation is a DELETE with no body, so productId and reason travel only as query
    // parameters, and a null productId leaves the product unnamed in the request.
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    if (reason != null) {
      operation.addUriParam("reason", "" + reason);
    }
    return operation;
  }

  public static Operation<List<ProductDTO>> patchProducts(List<ProductDTO> dto)
  {
    Operation<List<ProductDTO>> operation = new Operation(ProductDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1");
    // PATCH shares the path, list body and flag with updateProducts; the HTTP method is the only
    // difference between the two requests.
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.valueOf(true));
    operation.setMessage(dto);

    return operation;
  }

  public static Operation<Object> getIconpic(Number id)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<Object> setIconpic(File file, Number id)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(false));
    // The file is added unconditionally through addParam, and id below uses addParam too, unlike
    // the addUriParam used by the other iconpic factories.
    operation.addParam("file", file);
    if (id != null) {
      operation.addParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<Object> deleteIconPic(Number id)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
  {
    // The base metadata of the icon comes from its own iconpicbasemetadata path and is typed as
    // CMSBaseMetadataObject.
    Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
