/*
 * Builds Operation descriptions for lead create, update, patch, search, count, deactivation and
 * icon-picture endpoints, without sending anything. Each static method puts a fresh random UUID, a
 * URL, an HTTP method and a list flag on a new Operation. The create, update and patch methods
 * attach their DTOs as the message body, and the others add only non-null parameters. No state is
 * shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

public class LeadAPI{

    /**
     * The API is responsible for creating a lead.
     */
    public static Operation<LeadDTO> createLead(LeadDTO dto) {
        // The request expects one LeadDTO back, matching the DTO it sends.
        Operation<LeadDTO> operation = new Operation<>(LeadDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(FALSE);
        // The DTO becomes the message body rather than being split into parameters, and it is set
        // without a null check.
        operation.setMessage(dto);

        return operation;
    }

    /**
     * The API is responsible for updating  multiple Lead.
     */
    public static Operation<List<LeadDTO>> updateLeads(List<LeadDTO> dto) {
        // Update and patch both send a List of LeadDTO with the list flag TRUE on the same path as
        // create. Only PUT versus PATCH separates them.
        Operation<List<LeadDTO>> operation = new Operation<>(LeadDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(TRUE);
        operation.setMessage(dto);

        return operation;
    }

    /**
     * Retrieve filtered list of leads.
     */
    public static Operation<List<LeadDTO>> getLead(String criteria, Integer start, Integer range) {
        // This GET shares the base lead path with create, update, patch and deactivate, and the
        // HTTP method chooses among them.
        Operation<List<LeadDTO>> operation = new Operation<>(LeadDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(TRUE);

        if(criteria!=null){
            operation.addUriParam("criteria", "" +criteria);
        }
        // start and range are each added only when non-null. For example, start 20 and range 10
        // send "20" and "10", while leaving both null sends only the criteria.
        if(start!=null){
            operation.addUriParam("start", "" +start);
        }
        if(range!=null){
            operation.addUriParam("range", "" +range);
        }
        return operation;
    }

    /**
     * Mark a Lead as inactive.
     */
    public static Operation<Object> deactivateLead(Integer leadId,String reason) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1");
        // Deactivation is a DELETE on the base lead path, with leadId and reason sent as URI
        // parameters.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(FALSE);

        if(leadId!=null){
            operation.addUriParam("leadId", "" +leadId);
        }
        if(reason!=null){
            // A null reason is omitted, so a deactivation request can carry only the lead id.
            operation.addUriParam("reason", "" +reason);
        }
        return operation;
    }

    /**
     * The API is responsible for partially updating multiple Lead.
     */
    public static Operation<List<LeadDTO>> patchLeads(List<LeadDTO> dto) {
        Operation<List<LeadDTO>> operation = new Operation<>(LeadDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(TRUE);
        operation.setMessage(dto);

        return operation;
    }

    /**
     * Retrieve the number of leads matching the criteria.
     */
    public static Operation<Integer> getLeadSize(String criteria) {
        // One Integer count is expected, so the list flag is FALSE. The criteria parameter has the
        // same name as in getLead.
        Operation<Integer> operation = new Operation<>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1/size");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(criteria!=null){
            operation.addUriParam("criteria", "" +criteria);
        }
        return operation;
    }

    /**
     * Retrieve icon picture associated with a lead.
     */
    public static Operation<Object> getIconpic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The picture reply is typed as Object, so no DTO mapping is set up for it.
        operation.setUrl("/api/lead/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Associate new icon picture with a lead.
     */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(FALSE);

        // The file is added even when null. id uses addParam rather than addUriParam, unlike the
        // get and delete icon methods.
        operation.addParam("file",file);
        if(id!=null){
            operation.addParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Delete Icon Pic associated with a lead
     */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // This is the same path as get and set icon, and DELETE alone selects removal.
        operation.setUrl("/api/lead/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

    /**
     * Retrieve metadata of icon picture associated with a lead. 
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // Metadata comes back as one CMSBaseMetadataObject, from a path separate from the picture
        // itself.
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/lead/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(FALSE);

        if(id!=null){
            operation.addUriParam("id", "" +id);
        }
        return operation;
    }

}
