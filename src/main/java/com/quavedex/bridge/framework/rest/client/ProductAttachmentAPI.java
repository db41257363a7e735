/*
 * Builds request descriptors for a product's attachments: upload, download, replace, delete,
 * metadata, listing and the attachment master data, plus iconpic calls under the attachment path.
 * Each factory creates a new Operation with a random UUID identifier, a path, an HTTP method and a
 * list flag. Product and attachment ids go in as URI parameters when they are non-null, and
 * uploads add the file through addParam. The factories share no state, and the returned Operation
 * is not executed here.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProductAttachmentAPI
{
  public static Operation<AttachmentDTO> createProductAttachment(Integer productId, File file)
  {
    Operation<AttachmentDTO> operation = new Operation(AttachmentDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(Boolean.valueOf(false));
    // The product id is added as a URI parameter, while the file below goes through addParam, so
    // the two reach the Operation by different calls. The file is added with no null check.
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    operation.addParam("file", file);
    return operation;
  }

  public static Operation<Object> getProductAttachment(Integer productId, Integer attachmentId)
  {
    // The attachment content is typed only as Object, so reading it is up to the caller.
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    if (attachmentId != null) {
      operation.addUriParam("attachmentId", "" + attachmentId);
    }
    return operation;
  }

  public static Operation<AttachmentDTO> updateProductAttachment(Integer productId, Integer attachmentId, File file)
  {
    Operation<AttachmentDTO> operation = new Operation(AttachmentDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(false));
    // Both ids are optional at this level: a null one is simply omitted, and the file is still
    // attached.
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    if (attachmentId != null) {
      operation.addUriParam("attachmentId", "" + attachmentId);
    }
    operation.addParam("file", file);
    return operation;
  }

  public static Operation<Object> deleteProductAttachment(Integer productId, Integer attachmentId)
  {
    // Deletion addresses one attachment by both ids through URI parameters and sends no body.
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    if (attachmentId != null) {
      operation.addUriParam("attachmentId", "" + attachmentId);
    }
    return operation;
  }

  public static Operation<CMSBaseMetadataObject> getProductAttachmentMetadata(Integer productId, Integer attachmentId)
  {
    Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    // Uses the separate metadata path with the same two ids, returning a CMSBaseMetadataObject
    // rather than the file.
    operation.setUrl("/api/product/attachment/v1/metadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    if (attachmentId != null) {
      operation.addUriParam("attachmentId", "" + attachmentId);
    }
    return operation;
  }

  public static Operation<List<AttachmentDTO>> getProductAttachments(Integer productId)
  {
    // AttachmentDTO.class names the list element, and the list flag marks the result as all
    // attachments of the given product.
    Operation<List<AttachmentDTO>> operation = new Operation(AttachmentDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1/all");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(true));
    if (productId != null) {
      operation.addUriParam("productId", "" + productId);
    }
    return operation;
  }

  public static Operation<AttachmentMasterDTO> getProductAttachmentMaster()
  {
    // There are no parameters at all, so every call yields the same path and method, differing
    // only in the random identifier.
    Operation<AttachmentMasterDTO> operation = new Operation(AttachmentMasterDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/master/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    return operation;
  }

  public static Operation<Object> getIconpic(Number id)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      // "" + id uses the Number's own toString, so a Long 7 becomes "7" while a Double 7.0 becomes
      // "7.0".
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<Object> setIconpic(File file, Number id)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(false));
    // The file is added unconditionally, and id below also goes through addParam, not the
    // addUriParam used by the GET and DELETE iconpic calls.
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
    operation.setUrl("/api/product/attachment/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
  {
    // Icon metadata is read from iconpicbasemetadata under the attachment path, separately from
    // the icon content itself.
    Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/product/attachment/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
