/*
 * Builds request descriptors for reading process areas, the processes inside them and process
 * roles, plus the iconpic calls under /api/processarea/v1. Every factory makes a new Operation
 * with a random UUID identifier, a fixed path and HTTP method, and a list flag that matches
 * whether a collection is expected. Each non-null argument becomes a query parameter. Every method
 * here except the iconpic PUT and DELETE is a GET, and none sets a message body. Nothing is shared
 * between calls, and executing the Operation is up to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProcessAreaDTO;
import com.quavedex.bridge.platform.dto.ProcessDTO;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProcessAreaAPI
{
  public static Operation<List<ProcessDTO>> getAllProcessOfProcessArea(String processAreaCode, Boolean includeInactive)
  {
    // ProcessDTO.class names the element type; the list flag set below marks the expected result
    // as a list of them.
    Operation<List<ProcessDTO>> operation = new Operation(ProcessDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea//process/v1/all");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(true));
    if (processAreaCode != null) {
      operation.addUriParam("processAreaCode", "" + processAreaCode);
    }
    // Only null is skipped, so Boolean.FALSE is still sent as "false"; passing null sends no
    // includeInactive parameter at all.
    if (includeInactive != null) {
      operation.addUriParam("includeInactive", "" + includeInactive);
    }
    return operation;
  }

  public static Operation<List<RoleDTO>> getProcessRolesOfProcess(String processCode, Boolean includeInactive)
  {
    // Roles are looked up by the code of their process, not of the process area, and come back as
    // a list of RoleDTO.
    Operation<List<RoleDTO>> operation = new Operation(RoleDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea//process/role/v1/all");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(true));
    if (processCode != null) {
      operation.addUriParam("processCode", "" + processCode);
    }
    if (includeInactive != null) {
      operation.addUriParam("includeInactive", "" + includeInactive);
    }
    return operation;
  }

  public static Operation<ProcessDTO> getProcess(String processCode, Boolean includeInactive)
  {
    Operation<ProcessDTO> operation = new Operation(ProcessDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea//process/v1");
    operation.setMethod(HttpRequestMethod.GET);
    // Same lookup keys as getProcessRolesOfProcess, but the list flag is false because a single
    // ProcessDTO is expected.
    operation.setIsListMessage(Boolean.valueOf(false));
    if (processCode != null) {
      operation.addUriParam("processCode", "" + processCode);
    }
    if (includeInactive != null) {
      operation.addUriParam("includeInactive", "" + includeInactive);
    }
    return operation;
  }

  public static Operation<List<ProcessAreaDTO>> getAllProcessAreas(Boolean includeInactive)
  {
    Operation<List<ProcessAreaDTO>> operation = new Operation(ProcessAreaDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea/v1/all");
    operation.setMethod(HttpRequestMethod.GET);
    // No process area code is sent, so the request asks for every area; includeInactive is the
    // only possible filter.
    operation.setIsListMessage(Boolean.valueOf(true));
    if (includeInactive != null) {
      operation.addUriParam("includeInactive", "" + includeInactive);
    }
    return operation;
  }

  public static Operation<RoleDTO> getProcessRole(String processRoleCode)
  {
    // A single role is fetched by its own code; unlike the other lookups in this class, it takes
    // no includeInactive flag.
    Operation<RoleDTO> operation = new Operation(RoleDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea//process/role/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (processRoleCode != null) {
      operation.addUriParam("processRoleCode", "" + processRoleCode);
    }
    return operation;
  }

  public static Operation<ProcessAreaDTO> getProcessAreaById(String processAreaCode, Boolean includeInactive)
  {
    Operation<ProcessAreaDTO> operation = new Operation(ProcessAreaDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    // The lookup key is the processAreaCode string sent as a query parameter, the same key
    // getAllProcessOfProcessArea uses.
    if (processAreaCode != null) {
      operation.addUriParam("processAreaCode", "" + processAreaCode);
    }
    if (includeInactive != null) {
      operation.addUriParam("includeInactive", "" + includeInactive);
    }
    return operation;
  }

  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id)
  {
    // Metadata about the stored icon is returned as a CMSBaseMetadataObject rather than the icon
    // content itself, which getIconpic fetches.
    Operation<CMSBaseMetadataObject> operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      // "" + id uses the Number's own toString, so a Long 7 is sent as "7" but a Double 7.0 as
      // "7.0".
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }

  public static Operation<Object> getIconpic(Number id)
  {
    Operation<Object> operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl("/api/processarea/v1/iconpic");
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
    operation.setUrl("/api/processarea/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(Boolean.valueOf(false));
    // The file goes in through addParam with no null check, and so does id below, while the GET
    // and DELETE iconpic factories put id in the URI parameters.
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
    operation.setUrl("/api/processarea/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(Boolean.valueOf(false));
    if (id != null) {
      operation.addUriParam("id", "" + id);
    }
    return operation;
  }
}
