/*
 * Builds Operation descriptions for language lookups and language icon-picture requests, without
 * executing them. Each static method sets a fresh random UUID, a URL, an HTTP method and a list
 * flag on a new Operation, then adds only the non-null parameters. The methods keep no shared
 * state, so call order does not matter.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LanguageDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public class LanguageAPI{

    /**
     * Retrieve all the Languages
     */
    public static Operation<List<LanguageDTO>> getAllLanguages(Boolean includeInactive) {
        // LanguageDTO is the element class and the list flag is TRUE, the pairing used for every
        // list reply in these classes.
        Operation<List<LanguageDTO>> operation = new Operation<>(LanguageDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lang//v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(TRUE);

        // A Boolean is sent as the text "true" or "false". A null value omits the parameter
        // entirely rather than sending "false".
        if(includeInactive!=null){
            operation.addUriParam("includeInactive", "" +includeInactive);
        }
        return operation;
    }

    /**
     * Retrieve the Language with the given language code
     */
    public static Operation<LanguageDTO> getLanguage(String langCode) {
        // Only one LanguageDTO is expected for a code, so the list flag is FALSE, unlike
        // getAllLanguages.
        Operation<LanguageDTO> operation = new Operation<>(LanguageDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lang//v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        // The code string is sent exactly as given, and a null code leaves the parameter out.
        if(langCode!=null){
            operation.addUriParam("langCode", "" +langCode);
        }
        return operation;
    }

    /**
     * Retrieve icon picture associated with a Language and base metadata of file type
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // The reply is one CMSBaseMetadataObject describing the stored picture.
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lang/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Retrieve icon picture associated with a Language
     */
    public static Operation<Object> getIconpic(Number id) {
        // The picture reply is typed as Object, so no DTO mapping is set up for it.
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lang/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Associate new icon picture with a Language.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lang/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(FALSE);

        // The file goes in with no null check. id uses addParam, not addUriParam, unlike the get
        // and delete icon methods, and is skipped when null.
        operation.addParam("file",file);
        if(id!=null){
            operation.addParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Delete Icon Pic associated with a Language
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // This is the same iconpic path as get and set, with only the DELETE method telling them
        // apart.
        operation.setUrl("/api/lang/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

}
