/*
 * Builds request descriptions for the tenant user service: reading, counting, listing, creating,
 * updating and deactivating users, linking users to roles, reading and changing the current
 * language, listing user groups, and the icon-picture calls. Each static method makes a new
 * Operation typed by the response class and gives it a random UUID. It then fixes the URL, verb
 * and list flag, attaches non-null arguments as URI params (createUser also sets one header) and
 * sets a body where one is taken. The class holds no fields, so calls need no particular order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LanguageDTO;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.bridge.platform.dto.UserGroupDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
* RESTFul Opertaions of User
*/
public class UserAPI{


     /**
      * Any mix of tenantId, userId and login may be passed, and each is sent only when non-null.
      * getUser(3, null, "u1") carries tenantId=3 and login=u1 and no userId.
      */
     public static Operation< UserDTO> getUser (Integer tenantId, Integer userId, String login){
        Operation<UserDTO> operation = new Operation<UserDTO>(UserDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(login!=null){
            operation.addUriParam("login",""+login); 
        }
        return operation;

    }


     /**
      * Typed to Integer, so the Operation expects a single count rather than DTOs. criteria is
      * passed on as the raw string it was given.
      */
     public static Operation< Integer> getUserCountByCriteria (String criteria){
        Operation<Integer> operation = new Operation<Integer>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//v1/count");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(criteria!=null){
            operation.addUriParam("criteria",""+criteria); 
        }
        return operation;

    }


     /**
      * DELETE on the user-role path. The user may be given by userId, by userLogin or by both,
      * roleCode picks the role, and any of these is left out when null.
      */
     public static Operation< Object> deactivateUserFromRole (String roleCode, Integer userId, String userLogin, String reason){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//role/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(roleCode!=null){
            operation.addUriParam("roleCode",""+roleCode); 
        }
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(userLogin!=null){
            operation.addUriParam("userLogin",""+userLogin); 
        }
        if(reason!=null){
            operation.addUriParam("reason",""+reason); 
        }
        return operation;

    }


     /**
      * Same URL and params as deactivateUserFromRole and addUserToRole; it differs only in the GET
      * verb and the RoleDTO response type.
      */
     public static Operation< RoleDTO> getRoleAssignedToUser (String roleCode, Integer userId, String userLogin){
        Operation<RoleDTO> operation = new Operation<RoleDTO>(RoleDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//role/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(roleCode!=null){
            operation.addUriParam("roleCode",""+roleCode); 
        }
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(userLogin!=null){
            operation.addUriParam("userLogin",""+userLogin); 
        }
        return operation;

    }


     /**
      * Takes no arguments and adds no params, so the Operation carries only its URL, verb and
      * response type.
      */
     public static Operation< LanguageDTO> getCurrentUserLanguage (){
        Operation<LanguageDTO> operation = new Operation<LanguageDTO>(LanguageDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//lang/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        return operation;

    }


     /**
      * For paging, start 0 with range 25 sends start=0 and range=25. The declared List<UserDTO> is
      * built from UserDTO.class with the list flag TRUE. includeInactive false is sent as "false",
      * which differs from leaving it out with null.
      */
     public static Operation< List<UserDTO>> getAllUsers (Integer tenantId, Integer start, Integer range, Boolean includeInactive){
        Operation<List<UserDTO>> operation = new Operation<List<UserDTO>>(UserDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        if(start!=null){
            operation.addUriParam("start",""+start); 
        }
        if(range!=null){
            operation.addUriParam("range",""+range); 
        }
        if(includeInactive!=null){
            operation.addUriParam("includeInactive",""+includeInactive); 
        }
        return operation;

    }


     /**
      * The UserDTO is set as the body even if null, and only tenantId goes in the URI.
      */
     public static Operation< UserDTO> updateUser (Integer tenantId, UserDTO message){
        Operation<UserDTO> operation = new Operation<UserDTO>(UserDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        operation.setMessage(message);
        return operation;

    }


     /**
      * x_pass travels as the X-PASS request header, not as a URI param, and only when non-null.
      * The UserDTO is the body and tenantId is the only URI param.
      */
     public static Operation< UserDTO> createUser (Integer tenantId, String x_pass, UserDTO message){
        Operation<UserDTO> operation = new Operation<UserDTO>(UserDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        if(x_pass!=null){
            operation.addRequestHeader("X-PASS",""+x_pass);
        }
        operation.setMessage(message);
        return operation;

    }


     /**
      * Unlike the role and group methods, this method sends the login under the key loginName, not
      * userLogin.
      */
     public static Operation< Object> deactivateUser (Integer tenantId, Integer userId, String loginName, String reason){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(tenantId!=null){
            operation.addUriParam("tenantId",""+tenantId); 
        }
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(loginName!=null){
            operation.addUriParam("loginName",""+loginName); 
        }
        if(reason!=null){
            operation.addUriParam("reason",""+reason); 
        }
        return operation;

    }


     /**
      * POST without a body: langCode is sent as a URI param, and setMessage is never called.
      */
     public static Operation< Object> changeUserLanguage (String langCode){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//lang/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        if(langCode!=null){
            operation.addUriParam("langCode",""+langCode); 
        }
        return operation;

    }


     /**
      * Built from UserGroupDTO.class with the list flag TRUE. The user is given by userId, by
      * userLogin or by both.
      */
     public static Operation< List<UserGroupDTO>> getUserGroupsOfAUser (Integer userId, String userLogin){
        Operation<List<UserGroupDTO>> operation = new Operation<List<UserGroupDTO>>(UserGroupDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//usergroup/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(userLogin!=null){
            operation.addUriParam("userLogin",""+userLogin); 
        }
        return operation;

    }


     /**
      * POST without a body; the role link is described only by the URI params roleCode, userId and
      * userLogin.
      */
     public static Operation< Object> addUserToRole (String roleCode, Integer userId, String userLogin){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//role/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        if(roleCode!=null){
            operation.addUriParam("roleCode",""+roleCode); 
        }
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(userLogin!=null){
            operation.addUriParam("userLogin",""+userLogin); 
        }
        return operation;

    }


     /**
      * The path ends in role/v1/all and the list flag is TRUE. The constructor takes RoleDTO.class
      * while the declared type is List<RoleDTO>.
      */
     public static Operation< List<RoleDTO>> getAllRolesOfuser (Integer userId, String userLogin){
        Operation<List<RoleDTO>> operation = new Operation<List<RoleDTO>>(RoleDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user//role/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        if(userId!=null){
            operation.addUriParam("userId",""+userId); 
        }
        if(userLogin!=null){
            operation.addUriParam("userLogin",""+userLogin); 
        }
        return operation;

    }

     /**
      * The icon calls take a Number id that is converted through its own toString, so Integer 5
      * becomes "5". This one is typed to CMSBaseMetadataObject.
      */
     public static Operation< CMSBaseMetadataObject> getIconpicBaseMetadata (Number id){
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/v1/iconpicbasemetadata");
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
        operation.setUrl("/api/tenant/user/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

     /**
      * As for the other icon uploads, file is added through addParam even when null, and id goes
      * through addParam, not addUriParam.
      */
     public static Operation< Object> setIconpic (File file, Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        operation.addParam("file", file);
        if(id!=null){
            operation.addParam("id",""+id); 
        }
        return operation;

    }

     /**
      * DELETE on the same URL that getIconpic reads; only the verb differs.
      */
     public static Operation< Object> deleteIconPic (Number id){
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/user/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id!=null){
            operation.addUriParam("id",""+id); 
        }
        return operation;

    }

}
