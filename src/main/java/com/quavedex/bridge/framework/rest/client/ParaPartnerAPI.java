/*
 * Builds request descriptors for the parapartner REST endpoints without sending them. Each static
 * factory creates a new Operation, gives it a fresh random UUID as its identifier, and sets the
 * path, the HTTP method and a flag for whether the payload is a list. It then attaches either a
 * DTO body or parameters taken from its non-null arguments. No state is shared between calls, so
 * the factories can run in any order, and executing the returned Operation is left to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ParaPartnerDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ParaPartnerAPI
{
  public static Operation<ParaPartnerDTO> createParaPartner(ParaPartnerDTO dto)
  {
    // Operation is built as a raw type, so the generic result type is not checked here; the class
    // argument is what names the expected payload type.
    Operation<ParaPartnerDTO> operation = new Operation(ParaPartnerDTO.class);
    // A new random UUID is drawn on every call, so two operations built from equal arguments still
    // carry different identifiers.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(Boolean.valueOf(false));
    operation.setMessage(dto);

    return operation;
  }

  public static Operation<List<ParaPartnerDTO>> updateParaPartners(List<ParaPartnerDTO> dto)
  {
    // For list operations the constructor still receives the element class, ParaPartnerDTO, not
    // List; only the list flag below says the message holds several DTOs.
    Operation<List<ParaPartnerDTO>> operation = new Operation(ParaPartnerDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(true));
    operation.setMessage(dto);

    return operation;
  }

  public static Operation<List<ParaPartnerDTO>> getParaPartner(String criteria, Integer start, Integer range)
  {
    Operation<List<ParaPartnerDTO>> operation = new Operation(ParaPartnerDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(true));
    // Only non-null arguments become query parameters, and the empty-string concatenation turns
    // each one into text. For example, criteria null, start 0 and range 20 add just start "0" and
    // range "20", with no criteria entry.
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

  public static Operation<Object> deactivateParaPartner(Integer paraPartnerId, String reason)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1");
    // Deactivation is a DELETE on the collection path with no body; which record is meant and why
    // travel only as query parameters, so a null paraPartnerId yields a request with no identifier
    // at all.
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (paraPartnerId != null) {
      operation.addUriParam("paraPartnerId", "" + paraPartnerId);
    }
    if (reason != null) {
      operation.addUriParam("reason", "" + reason);
    }
    return operation;
  }

  public static Operation<List<ParaPartnerDTO>> patchParaPartners(List<ParaPartnerDTO> dto)
  {
    Operation<List<ParaPartnerDTO>> operation = new Operation(ParaPartnerDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1");
    // Same path, body and list flag as updateParaPartners; only the HTTP method, PATCH instead of
    // PUT, tells the two requests apart.
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(Boolean.valueOf(true));
    operation.setMessage(dto);

    return operation;
  }

  public static Operation<Integer> getParaPartnerCountByCriteria(String criteria)
  {
    // The count endpoint answers with a single Integer, so the list flag stays false even though
    // the criteria matches many records.
    Operation<Integer> operation = new Operation(Integer.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (criteria != null) {
      operation.addUriParam("criteria", "" + criteria);
    }
    return operation;
  }

  public static Operation<Object> getIconpic(Number id)
  {
    // The iconpic response is typed only as Object, so the caller must decide how to read the
    // returned content.
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1/iconpic");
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
    operation.setUrl("/api/parapartner/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(false));
    // The file is added through addParam unconditionally, with no null check. The id below also
    // goes through addParam, whereas the GET and DELETE iconpic factories send id with
    // addUriParam.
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
    operation.setUrl("/api/parapartner/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
  {
    Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/parapartner/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
