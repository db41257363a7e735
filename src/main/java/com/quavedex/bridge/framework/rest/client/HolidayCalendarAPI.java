package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.HolidayCalendarDTO;
import com.quavedex.bridge.platform.dto.HolidayCalendarItemDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Class which holds the metadata of the holiday calendar APIs exposed by the tenant
 * microservice. This operation in this class facilitates to use the over wired
 * mechanism for triggering APIs.
 */

public class HolidayCalendarAPI{
    
    
    /**
    * Creates a Holiday Calendar.
    * 
    * @param dto holiday calendar to create
    * 
    * @return Response<HolidayCalendarDTO> HolidayCalendar 
    */
    public static Operation<HolidayCalendarDTO> createHolidayCalendar(HolidayCalendarDTO dto) {
       // Only builds the request description. The dto is the sole input, and no identifier is sent
       // beside it.
       Operation<HolidayCalendarDTO> operation = new Operation<
           HolidayCalendarDTO>(HolidayCalendarDTO.class);
       // A fresh random UUID per call keeps identifiers distinct across operations.
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       // Calendars use this base URL, items use the /item suffix, and the full listing uses /all.
       operation.setUrl("/api/tenant/holidaycalendar/v1");
       operation.setMethod(HttpRequestMethod.POST);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Deactivate Holiday Calendar.
    * 
    * @param holidayCalendarId Identifier of the holiday calendar (optional)
    * 
    * @return Response<Object> Response object of type Object 
    */
    public static Operation<Object> deActivateHolidayCalendar(Integer holidayCalendarId) {
       Operation<Object> operation = new Operation<Object>(Object.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1");
       // DELETE sends no body. The calendar id is the only parameter, and a null id sends the
       // request with none.
       operation.setMethod(HttpRequestMethod.DELETE);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       // Skipped on null, since "" + null would become the text "null".
       if(holidayCalendarId != null) {
        operation.addUriParam("holidayCalendarId",""+ holidayCalendarId);
       }
       
       
      
       
       return operation;
    }
    
    /**
    * Get all Holiday Calendar.
    * 
    * 
    * @return Response<List<HolidayCalendarDTO>> HolidayCalendar 
    */
    public static Operation<List<HolidayCalendarDTO>> getAllHolidayCalendars() {
       // Takes no arguments, so this always fetches the whole /all listing.
       Operation<List<HolidayCalendarDTO>> operation = new Operation<
           List<HolidayCalendarDTO>>(HolidayCalendarDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1/all");
       operation.setMethod(HttpRequestMethod.GET);
       
       
       // The element class HolidayCalendarDTO.class together with the TRUE flag describes a list
       // of calendars.
       operation.setIsListMessage(Boolean.TRUE);
       
       
      
       
       return operation;
    }
    
    /**
    * Get all Holiday Calendar Item.
    * 
    * @param holidayCalendarId returns all holiday calendar items for the holidaycalendarId (optional)
    * 
    * @return Response<List<HolidayCalendarItemDTO>> HolidayCalendarItem 
    */
    public static Operation<List<HolidayCalendarItemDTO>> getAllHolidayCalendarItems(Integer holidayCalendarId) {
       Operation<List<HolidayCalendarItemDTO>> operation = new Operation<
           List<HolidayCalendarItemDTO>>(HolidayCalendarItemDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1/item");
       operation.setMethod(HttpRequestMethod.GET);
       
       
       // TRUE because the result is a list of items, even though the request has no body.
       operation.setIsListMessage(Boolean.TRUE);
       
       // Without an id, the request goes out with no calendar parameter.
       if(holidayCalendarId != null) {
        operation.addUriParam("holidayCalendarId",""+ holidayCalendarId);
       }
       
      
       
       return operation;
    }
    
    /**
    * Create Holiday Calendar Item.
    * 
    * @param holidayCalendarId holidayCalendarId (optional)
    * 
    * @param dto HolidayCalendarItem 
    * 
    * @return Response<HolidayCalendarItemDTO> HolidayCalendarItem 
    */
    public static Operation<HolidayCalendarItemDTO> createHolidayCalendarItem(Integer holidayCalendarId, HolidayCalendarItemDTO dto) {
       Operation<HolidayCalendarItemDTO> operation = new Operation<
           HolidayCalendarItemDTO>(HolidayCalendarItemDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1/item");
       // Same /item URL as the item GET, PUT and DELETE. The method picks the action.
       operation.setMethod(HttpRequestMethod.POST);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       // The calendar id is a URI parameter, while the item itself travels as the body.
       if(holidayCalendarId != null) {
        operation.addUriParam("holidayCalendarId",""+ holidayCalendarId);
       }
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Update Holiday Calendar Item.
    * 
    * @param holidayCalendarId holidayCalendarId (optional)
    * 
    * @param dto HolidayCalendarItem 
    * 
    * @return Response<HolidayCalendarItemDTO> HolidayCalendarItem 
    */
    public static Operation<HolidayCalendarItemDTO> updateHolidayCalendarItem(Integer holidayCalendarId, HolidayCalendarItemDTO dto) {
       Operation<HolidayCalendarItemDTO> operation = new Operation<
           HolidayCalendarItemDTO>(HolidayCalendarItemDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1/item");
       operation.setMethod(HttpRequestMethod.PUT);
       
       
       // A single item is sent and returned, so the flag stays FALSE, unlike the item listing.
       operation.setIsListMessage(Boolean.FALSE);
       
       if(holidayCalendarId != null) {
        operation.addUriParam("holidayCalendarId",""+ holidayCalendarId);
       }
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    /**
    * Delete Holiday Calendar Item.
    * 
    * @param holidayCalendarId holidayCalendarId (optional)
    * 
    * @param holidayCalendarItemId holidayCalendarItemId  (optional)
    * 
    * @return Response<Object> Response object of type Object 
    */
    public static Operation<Object> deleteHolidayCalendarItem(Integer holidayCalendarId, Integer holidayCalendarItemId) {
       Operation<Object> operation = new Operation<Object>(Object.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1/item");
       operation.setMethod(HttpRequestMethod.DELETE);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       // Both ids are optional and checked separately, so either can be sent without the other.
       if(holidayCalendarId != null) {
        operation.addUriParam("holidayCalendarId",""+ holidayCalendarId);
       }
       if(holidayCalendarItemId != null) {
           operation.addUriParam("holidayCalendarItemId",""+ holidayCalendarItemId);
       }
       
       
      
       
       return operation;
    }
    
    
    
    
    
    /**
    * Updates a Holiday Calendar.
    * 
    * @param dto holiday calendar to update
    * 
    * @return Response<HolidayCalendarDTO> HolidayCalendar 
    */
    public static Operation<HolidayCalendarDTO> updateHolidayCalendar(HolidayCalendarDTO dto) {
       Operation<HolidayCalendarDTO> operation = new Operation<
           HolidayCalendarDTO>(HolidayCalendarDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1");
       // PUT to the base URL with only a body. It matches create apart from the method.
       operation.setMethod(HttpRequestMethod.PUT);
       
       
       operation.setIsListMessage(Boolean.FALSE);
       
       
        
      
        operation.setMessage(dto);
      
       
       return operation;
    }
    
    
    
    /**
    * Get Holiday Calendar
    * 
    * @param holidayCalendarId Identifier of the holiday calendar (optional)
    * 
    * @return Response<HolidayCalendarDTO> HolidayCalendar 
    */
    public static Operation<HolidayCalendarDTO> getHolidayCalendar(Integer holidayCalendarId) {
       Operation<HolidayCalendarDTO> operation = new Operation<
           HolidayCalendarDTO>(HolidayCalendarDTO.class);
       operation.setOperationIdentifier(UUID.randomUUID().toString());
       operation.setUrl("/api/tenant/holidaycalendar/v1");
       operation.setMethod(HttpRequestMethod.GET);
       
       
       // A single calendar comes back here, so FALSE. The /all path is the list form.
       operation.setIsListMessage(Boolean.FALSE);
       
       if(holidayCalendarId != null) {
        operation.addUriParam("holidayCalendarId",""+ holidayCalendarId);
       }
       
       
       return operation;
    }
    
    /**
     * Get Base metadata object of the Icon/Pic stored in CMS. Along with basic
     * metadata, CMS also returns details like URL which can be used to retrieve
     * the image
     * 
     * @param id
     *            Indentifier of the image
     * @return Response<Response object of type CMSBaseMetadataObject>
     */
     public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The icon calls sit under the holiday calendar URL. The suffix selects metadata, bytes or
        // the stored pic.
        operation.setUrl("/api/tenant/holidaycalendar/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            // The text form follows the Number subclass: Long 7 gives "7", Double 7.0 gives "7.0".
            operation.addUriParam("id",""+ id);
        }
       
        return operation;
     }
    
     /**
     * Retrieve the byte stream of the image
     * 
     * @param id
     *            Indentifier of the image
     * @return Response<Response object of type Object>
     */
     public static Operation<Object> getIconpic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/holidaycalendar/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            operation.addUriParam("id",""+ id);
        }
       
        return operation;
     }
    
     /**
     * Set a icon or pic
     * 
     * @param file
     *            File to be stored in CMS. For valid file extensions refer system configuration.
     * @param id
     *            Indentifier of the image.
     * @return Operation with a response of type Object
     */
     public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/holidaycalendar/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // file and id are request parameters through addParam, not URI parameters. The file is
        // added even when null.
        operation.addParam("file",file);
        if(id != null) {
            operation.addParam("id",""+ id);
        }
        return operation;
     }
    
     /**
     * Remove the existing iconpic
     * 
     * @param id
     *            Identifier of the object
     * @return Operation with a response of type Object
     */
     public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<Object>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl("/api/tenant/holidaycalendar/v1/iconpic");
        // Same URL as getIconpic and setIconpic. DELETE is what selects removal.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null) {
            operation.addUriParam("id",""+ id);
        }
        return operation;
     }
}
