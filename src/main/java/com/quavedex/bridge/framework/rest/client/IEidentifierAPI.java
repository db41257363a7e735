/*
 * Builds request descriptions for attachment and icon-picture endpoints under a person-identifier
 * path, one Operation per call, without sending anything. Each static method creates an Operation
 * typed with the expected response class and gives it a fresh random UUID as its identifier. It
 * then sets the URL, the HTTP method and whether the reply is a list, and adds only the parameters
 * that are non-null. The methods share no state, so they can be called in any order, and running
 * the returned Operation is left to the caller.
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

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public class IEidentifierAPI{

    /**
     * Retrieves Attachment metadata for a person identifier.
     */
    public static Operation<CMSBaseMetadataObject> getIEIdentifierAttachmentMetadata(Integer personIdentifierId, Integer attachmentId) {
        // The response class is CMSBaseMetadataObject and the list flag is FALSE, so one metadata
        // object is expected rather than a collection.
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        // Each call draws a new random UUID, so two identical requests built back to back still
        // carry different identifiers.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/metadata/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        // A null id is skipped rather than sent, so the request simply lacks that parameter. A
        // non-null value becomes its decimal text, so 42 is sent as "42".
        if(personIdentifierId!=null){
            operation.addUriParam("personIdentifierId", "" +personIdentifierId);
        }
        if(attachmentId!=null){
            operation.addUriParam("attachmentId", "" +attachmentId);
        }
        return operation;
    }

    /**
     * Retrieves attachment master for person identifiers
     */
    public static Operation<AttachmentMasterDTO> getIEIdentifierAttachmentMaster() {
        // No parameters are added, so the master record is requested without any person identifier
        // or attachment id.
        Operation<AttachmentMasterDTO> operation = new Operation<>(AttachmentMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/master/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        return operation;
    }

    /**
     * Deletes specified attachment.
     */
    public static Operation<Object> deleteIEIdentifierAttachment(Integer personIdentifierId, Integer attachmentId) {
        // Object.class is the response type, so the deletion reply is not mapped to a DTO by this
        // request.
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(FALSE);

        if(personIdentifierId!=null){
            operation.addUriParam("personIdentifierId", "" +personIdentifierId);
        }
        if(attachmentId!=null){
            operation.addUriParam("attachmentId", "" +attachmentId);
        }
        return operation;
    }

    /**
     * Retrieves specified attachment.
     */
    public static Operation<Object> getIEIdentifierAttachment(Integer personIdentifierId, Integer attachmentId) {
        // The URL is the same as for delete, create and update, so only the GET method tells this
        // request apart.
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(personIdentifierId!=null){
            operation.addUriParam("personIdentifierId", "" +personIdentifierId);
        }
        if(attachmentId!=null){
            operation.addUriParam("attachmentId", "" +attachmentId);
        }
        return operation;
    }

    /**
     * Retrieves all attachments of a person identifier
     */
    public static Operation<List<AttachmentDTO>> getIEIdentifierAttachments(Integer personIdentifierId) {
        // The constructor gets the element class AttachmentDTO, not List, and the list flag below
        // is TRUE. Every list-returning method in these classes pairs the two this way.
        Operation<List<AttachmentDTO>> operation = new Operation<>(AttachmentDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/all/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(TRUE);

        if(personIdentifierId!=null){
            operation.addUriParam("personIdentifierId", "" +personIdentifierId);
        }
        return operation;
    }

    /**
     * Add a new attachment
     */
    public static Operation<AttachmentDTO> createIEIdentifierAttachment(Integer personIdentifierId, File file) {
        // This is a POST to the same path that update uses. The person identifier goes in as a URI
        // parameter and the file as an ordinary parameter.
        Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(FALSE);

        if(personIdentifierId!=null){
            operation.addUriParam("personIdentifierId", "" +personIdentifierId);
        }
        // The file is added with no null check, unlike the ids, so a null file still produces a
        // "file" entry.
        operation.addParam("file",file);
        return operation;
    }

    /**
     * Updates existing attachment data
     */
    public static Operation<AttachmentDTO> updateIEIdentifierAttachment(Integer personIdentifierId, Integer attachmentId, File file) {
        // The PUT names the target attachment through both ids and carries the replacement file.
        Operation<AttachmentDTO> operation = new Operation<>(AttachmentDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(FALSE);

        if(personIdentifierId!=null){
            operation.addUriParam("personIdentifierId", "" +personIdentifierId);
        }
        if(attachmentId!=null){
            operation.addUriParam("attachmentId", "" +attachmentId);
        }
        operation.addParam("file",file);
        return operation;
    }

    /**
     * Retrieve icon picture associated with a person identifier attachment and base metadata of file type
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // id is a Number, so any numeric type is accepted, and "" + id uses its toString; for
        // example 7L gives "7" and 2.5 gives "2.5".
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Retrieve icon picture associated with a person identifier attachment
     */
    public static Operation<Object> getIconpic(Number id) {
        // The picture reply is typed as Object, so it is not mapped to a DTO, while the metadata
        // method above expects CMSBaseMetadataObject.
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Associate new icon picture with a person identifier attachment.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(FALSE);

        operation.addParam("file",file);
        if(id!=null){
            // Here id goes through addParam next to the file, not addUriParam as in the get and
            // delete icon methods. It is still added only when non-null.
            operation.addParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Delete Icon Pic associated with a person identifier attachment
     */
    public static Operation<Object> deleteIconPic(Number id) {
        // This uses the same iconpic path as get and set, and the DELETE method alone selects the
        // action.
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/ie/personidentifier/attachment/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

}
