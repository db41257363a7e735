/*
 * Builds request descriptions for the tenant role service: reading, adding, updating, listing and
 * deactivating roles, plus reading, uploading, deleting and describing an icon picture. Each
 * static method creates a fresh Operation typed by the expected response class and tags it with a
 * random UUID, so two calls with the same arguments still get different identifiers. It then fixes
 * the URL, HTTP verb and list flag, attaches the arguments and returns the Operation; nothing in
 * this class sends it. The class keeps no fields, so calls share no state and may come in any
 * order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* RESTFul Opertaions of TenantRole
*/
public class TenantRoleAPI{


     /**
      * Each optional argument is added only when non-null, because "" + null would otherwise
      * produce the text "null". With roleCode "ADMIN" and tenantId 7 the Operation carries
      * roleCode=ADMIN and tenantId=7; with tenantId null only roleCode is sent.
      */
     public static Operation< RoleDTO> getRole (String roleCode, Integer tenantId){
        Operation<RoleDTO> operation = new Operation<RoleDTO>(RoleDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role//v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(roleCode!=null){
            operation.addUriParam("roleCode",""+roleCode); 
        }
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        return operation;

    }


     /**
      * The RoleDTO goes in as the message body through setMessage, not as a param, and it is set
      * even when null. Only tenantId travels as a URI param.
      */
     public static Operation< RoleDTO> addRole (Integer tenantId, RoleDTO message){
        Operation<RoleDTO> operation = new Operation<RoleDTO>(RoleDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role//v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        operation.setMessage(message);
        return operation;

    }


     /**
      * Same shape as addRole on the same URL, so the two differ only in the HTTP verb, PUT here
      * instead of POST.
      */
     public static Operation< RoleDTO> updateRole (Integer tenantId, RoleDTO message){
        Operation<RoleDTO> operation = new Operation<RoleDTO>(RoleDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role//v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        operation.setMessage(message);
        return operation;

    }


     /**
      * The constructor receives RoleDTO.class, the element type, while the declared type is
      * List<RoleDTO>, and isListMessage is TRUE, unlike getRole. includeInactive Boolean.FALSE is
      * sent as "false", which is not the same as leaving it out with null.
      */
     public static Operation< List<RoleDTO>> getAllRole (Boolean includeInactive, Integer tenantId){
        Operation<List<RoleDTO>> operation = new Operation<List<RoleDTO>>(RoleDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role//v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        if(includeInactive!=null){
            operation.addUriParam("includeInactive",""+includeInactive); 
        }
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        return operation;

    }


     /**
      * Typed as Operation<Object> since no response class is declared. reason is sent as a plain
      * URI param alongside roleCode and tenantId, and each is left out when null.
      */
     public static Operation< Object> deactivateRole (String roleCode, String reason, Integer tenantId){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role//v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(roleCode!=null){
            operation.addUriParam("roleCode",""+roleCode); 
        }
        if(reason!=null){
            operation.addUriParam("reason",""+reason); 
        }
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        return operation;

    }

     /**
      * The icon calls take a Number id, and ""+id uses that number's own toString, so Long 42
      * becomes "42" while Double 42.0 becomes "42.0". The response is typed as
      * CMSBaseMetadataObject.
      */
     public static Operation< CMSBaseMetadataObject> getIconpicBaseMetadata (Number id){
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     public static Operation< Object> getIconpic (Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     /**
      * The file is attached with addParam unconditionally, even when null. The id also goes
      * through addParam, not through addUriParam as in the other icon methods.
      */
     public static Operation< Object> setIconpic (File file, Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        operation.addParam("file", file);
        if(id!=null){
            operation.addParam("id",""+id); 
        }
        return operation;

    }

     /**
      * DELETE on the same icon URL that getIconpic reads and setIconpic writes; only the verb
      * tells the three apart.
      */
     public static Operation< Object> deleteIconPic (Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/role/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

}
