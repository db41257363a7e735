/*
 * Builds, entirely in its constructor, one LeadDTO object graph from a ContentValues row of form
 * fields plus values stored in SharedPreferences; getLeadDetails then hands it to the caller for
 * sending. Form strings are trimmed, the coordinates and creation time are parsed, and the house
 * type picks both the lead major type and the minor-type code. The first grid in a JSON list
 * stored in preferences is decoded with Gson and becomes the locality grid of the address. A
 * single AddressDTO instance is shared by the person address and the lead address. Each non-empty
 * email, mobile or landline yields one ContactDTO that is shared by a person contact and a lead
 * contact.
 */
package com.quavedex.igxbridge.logic;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavedex.bridge.platform.dto.ActorDTO;
import com.quavedex.bridge.platform.dto.AddressDTO;
import com.quavedex.bridge.platform.dto.ContactDTO;
import com.quavedex.bridge.platform.dto.CustomTenantDTO;
import com.quavedex.bridge.platform.dto.GPSCoordinateDTO;
import com.quavedex.bridge.platform.dto.GlobalRefDataDTO;
import com.quavedex.bridge.platform.dto.GridDTO;
import com.quavedex.bridge.platform.dto.GridSystemDTO;
import com.quavedex.bridge.platform.dto.LanguageDTO;
import com.quavedex.bridge.platform.dto.LeadAddressDTO;
import com.quavedex.bridge.platform.dto.LeadContactDTO;
import com.quavedex.bridge.platform.dto.LeadContactPersonDTO;
import com.quavedex.bridge.platform.dto.LeadDTO;
import com.quavedex.bridge.platform.dto.PersonAddressDTO;
import com.quavedex.bridge.platform.dto.PersonContactDTO;
import com.quavedex.bridge.platform.dto.PersonDTO;
import com.quavedex.bridge.platform.dto.PersonProfileDTO;
import com.quavedex.bridge.platform.dto.RegionCoordinateDTO;
import com.quavedex.bridge.platform.dto.TenantRefClassDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.platform.dto.UOMValueDTO;
import com.quavedex.bridge.platform.dto.UomDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;
import com.quavedex.igxbridge.entity.Grid;
import com.quavedex.igxbridge.entity.RegionCoordinate;
import com.quavedex.igxbridge.volunteer.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeadCreator {

    /**
     * Holds the finished graph; the constructor assigns it as its last step, so it is never null
     * after construction succeeds.
     */
    LeadDTO leadDetails;
    /**
     * Stays 1 when LEAD_SIZE is blank or is not an integer.
     */
    int leadSize = 1;
    Context context;

    /**
     * Every key read here except CITY must be present and non-null, because trim or parse is
     * called on its value; a missing key makes getAsString return null and the constructor throw.
     * CITY is passed on untrimmed and may be null.
     */
    public LeadCreator(ContentValues mLeadDetail, int userId, int productId, Context con) {

        context = con;

        /*storing and trimming the lead details*/
        String name = mLeadDetail.getAsString("CONTACT_PERSON").trim();
        String emailId = mLeadDetail.getAsString("EMAIL").trim();
        String landMark = mLeadDetail.getAsString("ADDRESS").trim();
        String sublocality = mLeadDetail.getAsString("ADDRESS2").trim();
        String pinCode = mLeadDetail.getAsString("PINCODE").trim();
        // A non-numeric LATITUDE or LONGITUDE throws NumberFormatException out of the constructor;
        // unlike LEAD_SIZE, it is not caught here.
        double lat = Double.parseDouble(mLeadDetail.getAsString("LATITUDE"));
        double lng = Double.parseDouble(mLeadDetail.getAsString("LONGITUDE"));
        String submitPhoneNo = mLeadDetail.getAsString("PHONE_NUMBER").trim();
        String houseType = mLeadDetail.getAsString("HOUSE_TYPE").trim();
        String city = mLeadDetail.getAsString("CITY");
        String leadName = mLeadDetail.getAsString("NAME").trim();
        String landLine = mLeadDetail.getAsString("LANDLINE_NUMBER").trim();
        String appDate = mLeadDetail.getAsString("CREATED_DATE").trim();
        try {
            // The value is trimmed before both the blank check and the parse, so " 12 " gives 12,
            // "" keeps 1, and "abc" is caught below and also keeps 1.
            if (!mLeadDetail.getAsString("LEAD_SIZE").trim().equals("")) {
                leadSize = Integer.parseInt(mLeadDetail.getAsString("LEAD_SIZE").trim());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("Exception", "Number Format exception !!!!");
        }

        // CREATED_DATE is read as milliseconds since the epoch; a non-numeric value throws out of
        // the constructor.
        Date appCreatedDate = new Date(Long.parseLong(appDate));
        /*GlobalRefData for lead major type*/
        GlobalRefDataDTO globalRefDataDTOForLeadMajorType = new GlobalRefDataDTO();
        // The match ignores case but is otherwise exact, so any other value, including an empty
        // house type, gives B2B.
        if (houseType.equalsIgnoreCase("TREF.LEAD_MINOR_TYPE.4.INDIVIDUAL HOUSE")) {
            globalRefDataDTOForLeadMajorType.setDataCode("LEAD_MAJOR_TYPE.B2C");
        } else {
            globalRefDataDTOForLeadMajorType.setDataCode("LEAD_MAJOR_TYPE.B2B");
        }
        /*GlobalRefData for Lead status*/
        GlobalRefDataDTO globalRefDataDTOForLeadStatus = new GlobalRefDataDTO();
        globalRefDataDTOForLeadStatus.setDataCode("LEAD_STATUS.NEW");


        /* TenantRefClassDTO and TenantRefDataDTO describing the lead minor type */
        LanguageDTO language = new LanguageDTO();
        language.setLanguageCode("ENG");
        TenantRefClassDTO tenantRefClassDTOforLeandMinorType = new TenantRefClassDTO();
        tenantRefClassDTOforLeandMinorType.setName("Lead Minor Type");
        tenantRefClassDTOforLeandMinorType.setClassCode("TREF.LEAD_MINOR_TYPE");
        TenantRefDataDTO tenantRefDataDTO = new TenantRefDataDTO();
        // The raw house type is used as the data code under class TREF.LEAD_MINOR_TYPE. It is the
        // same value that chose the major type above.
        tenantRefDataDTO.setDataCode(houseType);
        tenantRefDataDTO.setLanguage(language);
        tenantRefDataDTO.setLabel("Lead Minor Type");
        tenantRefDataDTO.setTenantRefClass(tenantRefClassDTOforLeandMinorType);


        /*Creating object for the Customtenata for leadFromTenant*/
        CustomTenantDTO leadFromTenant = new CustomTenantDTO();
        SharedPreferences tenantSharedPref = context.getSharedPreferences("tenant", Context.MODE_PRIVATE);
        // This becomes -1 when no tenantId has been stored.
        leadFromTenant.setId(tenantSharedPref.getInt("tenantId", -1));
        int productID = productId;
       /*Create a new LinkedDTO object called product to store the productID */
        LinkedDTO product = new LinkedDTO();
        product.setId(productID);


        // Country and state codes come from the "address" preferences and default to an empty
        // string; the city code comes from the form row instead.
        SharedPreferences SharedPrefforgetSetup = context.getSharedPreferences("address", Context.MODE_PRIVATE);
        GlobalRefDataDTO countryGlobalRefData = new GlobalRefDataDTO();
        countryGlobalRefData.setDataCode(SharedPrefforgetSetup.getString("countrydatacode", ""));

        GlobalRefDataDTO stateGlobalRefData = new GlobalRefDataDTO();
        stateGlobalRefData.setDataCode(SharedPrefforgetSetup.getString("statedatacode", ""));

        GlobalRefDataDTO cityGlobalRefData = new GlobalRefDataDTO();
        cityGlobalRefData.setDataCode(city);
        /*fetching the value from the shared preference*/
        SharedPreferences sharedPrefGrid = context.getSharedPreferences(context.getString(R.string.shared_pref_leadGrid),
                Context.MODE_PRIVATE);
        /*JSON list of saved grids*/
        String setValue = sharedPrefGrid.getString(context.getString(R.string.shared_pref_Grid),"none");
        Log.d("--> LeadCreator", "*********  fetched value....." + setValue);
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Grid>>() {
        }.getType();
        // The stored JSON must decode to a non-empty list, because only element 0 is used below
        // and get(0) on an empty list throws IndexOutOfBoundsException.
        List<Grid> returnGridList = gson.fromJson(setValue, listType);
        Log.d("showSavedGrid", "value =" + returnGridList.toString());

        /*Creation of GridDTO*/
        GridDTO gridDTO = new GridDTO();
        // Only the first saved grid is mapped. Its fields are copied across under different names:
        // estimated subscribers go into notes, the description into gridCode, and the tenant into
        // entityType.
        gridDTO.setId(returnGridList.get(0).getGridId());
        gridDTO.setName(returnGridList.get(0).getName());
        gridDTO.setNotes(String.valueOf(returnGridList.get(0).getEstimatedSubscriber()));
        gridDTO.setGridCode(returnGridList.get(0).getDescription());
        gridDTO.setEntityType(returnGridList.get(0).getTenant());
        gridDTO.setIsActive(true);
        List<RegionCoordinateDTO> regionCoordinateDTOs = new ArrayList<>();

        /*Setting the region coordinateDTO for gridDTO*/
        for (RegionCoordinate regionCoordinate : returnGridList.get(0).getRegionCoordinate()) {
            /*GpscoordinateDTO*/
            GPSCoordinateDTO gpsCoordinateDTO = new GPSCoordinateDTO();
            // Each stored region coordinate must have a GPS coordinate, since its getters are
            // called on it directly.
            gpsCoordinateDTO.setId(regionCoordinate.getGpsCoordinate().getId());
            gpsCoordinateDTO.setLatitude(regionCoordinate.getGpsCoordinate().getLatitude());
            gpsCoordinateDTO.setLongitude(regionCoordinate.getGpsCoordinate().getLongitude());
            /*RegioncoordinateDTO*/
            RegionCoordinateDTO regionCoordinateDTO = new RegionCoordinateDTO();
            regionCoordinateDTO.setgPSCoordinate(gpsCoordinateDTO);
            regionCoordinateDTO.setOrderSequence(regionCoordinate.getOrderSequence());
            regionCoordinateDTO.setId(regionCoordinate.getId());

            regionCoordinateDTOs.add(regionCoordinateDTO);
        }
        gridDTO.setRegionCoordinateList(regionCoordinateDTOs);

	    /*  Set values for uoDtoAndUomValueDto(UomDTO and UomValueDTO) of GridSystemDTO */

        UomDTO umoDto = new UomDTO();
        umoDto.setCode(returnGridList.get(0).getUomCode());

        UOMValueDTO umUomValueDTO = new UOMValueDTO();
        umUomValueDTO.setUom(umoDto);
        umUomValueDTO.setValue(returnGridList.get(0).getUomValue());
        umUomValueDTO.setId(returnGridList.get(0).getUomValueId());

        GridSystemDTO gridSystemDTO = new GridSystemDTO();
        gridSystemDTO.setCode(returnGridList.get(0).getGridType());
        gridSystemDTO.setEdgeLength(umUomValueDTO);

        // The distribution strategy is wrapped as a global reference code taken from the first
        // grid.
        GlobalRefDataDTO globalRefDataDTO = new GlobalRefDataDTO();
        globalRefDataDTO.setDataCode(returnGridList.get(0).getDistributionStrategy());

        gridSystemDTO.setDistributionStrategy(globalRefDataDTO);
        gridSystemDTO.setEntityType(returnGridList.get(0).getEntityType());
        gridSystemDTO.setName(returnGridList.get(0).getGridSystemName());
        gridSystemDTO.setId((returnGridList.get(0).getGridSystemId()));
        gridDTO.setGridSystem(gridSystemDTO);
        List<GridDTO> gridDTOList = new ArrayList<>();
        gridDTOList.add(gridDTO);

        /*AddressDTO object to create PersonAddressDTO and add it to the
         * a list of personddressDTOList to be used later for PersonProfileDTO */
        AddressDTO addressData = new AddressDTO();

        // This one address object is attached below to both the person address and the lead
        // address, so a change to either side shows on both.
        addressData.setAddressLine1(landMark);
        addressData.setAddressLine2(sublocality);
        addressData.setPinCode(pinCode);
        addressData.setLatitude(lat);
        addressData.setLongitude(lng);
        addressData.setCity(cityGlobalRefData);
        addressData.setState(stateGlobalRefData);
        addressData.setCountry(countryGlobalRefData);
        // The address is linked to a one-element list holding the grid built above.
        addressData.setId(0);
        addressData.setLocalityGrid(gridDTOList);

        /*Creating person and lead contact lists which will have
         * contact details such as email and phone */

        List<PersonContactDTO> personContactList = new ArrayList<>();
        List<LeadContactDTO> leadContactList = new ArrayList<>();
        // The check runs on the trimmed value, so an email made only of spaces adds no contact.
        // Contacts are appended in the order mail, mobile, landline, and the person and lead lists
        // stay parallel.
        if (emailId.equals("") == false) {
            // One ContactDTO backs both the person contact and the lead contact, so both refer to
            // the same value.
            ContactDTO contactForMail = new ContactDTO();
            GlobalRefDataDTO globalRefDataForMail = new GlobalRefDataDTO();
            globalRefDataForMail.setDataCode("CONTACT_TYPE.MAIL");
            contactForMail.setContactType(globalRefDataForMail);
            contactForMail.setContactValue(emailId);
            contactForMail.setId(0);

            PersonContactDTO personContactForMail = new PersonContactDTO();
            personContactForMail.setId(0);
            personContactForMail.setContact(contactForMail);
            personContactList.add(personContactForMail);

            LeadContactDTO leadContactDataMail = new LeadContactDTO();
            leadContactDataMail.setId(0);
            leadContactDataMail.setContact(contactForMail);
            GlobalRefDataDTO globalRefDataForLeadMail = new GlobalRefDataDTO();
            globalRefDataForLeadMail.setDataCode("LEAD_CONTACT_TYPE.MAIL");
            leadContactDataMail.setLeadContactType(globalRefDataForLeadMail);
            leadContactList.add(leadContactDataMail);

        }
        // The mobile number is handled like the email: it becomes a CONTACT_TYPE.MOBILE contact,
        // wrapped once for the person and once for the lead.
        if (submitPhoneNo.equals("") == false) {
            ContactDTO contactForPhone = new ContactDTO();
            GlobalRefDataDTO globalRefDataForPhone = new GlobalRefDataDTO();
            globalRefDataForPhone.setDataCode("CONTACT_TYPE.MOBILE");
            contactForPhone.setContactType(globalRefDataForPhone);
            contactForPhone.setContactValue(submitPhoneNo);
            contactForPhone.setId(0);

            PersonContactDTO personContactForPhone = new PersonContactDTO();
            personContactForPhone.setId(0);
            personContactForPhone.setContact(contactForPhone);
            personContactList.add(personContactForPhone);

            LeadContactDTO leadContactDataPhone = new LeadContactDTO();
            leadContactDataPhone.setId(0);
            leadContactDataPhone.setContact(contactForPhone);
            GlobalRefDataDTO globalRefDataForLeadMobile = new GlobalRefDataDTO();
            globalRefDataForLeadMobile.setDataCode("LEAD_CONTACT_TYPE.MOBILE");
            leadContactDataPhone.setLeadContactType(globalRefDataForLeadMobile);
            leadContactList.add(leadContactDataPhone);
        }
        if (landLine.equals("") == false) {
            ContactDTO contactForlandLine = new ContactDTO();
            GlobalRefDataDTO globalRefDataForLandLine = new GlobalRefDataDTO();
            // A landline is typed CONTACT_TYPE.WORK on the contact itself but
            // LEAD_CONTACT_TYPE.LANDLINE on the lead contact.
            globalRefDataForLandLine.setDataCode("CONTACT_TYPE.WORK");
            contactForlandLine.setContactType(globalRefDataForLandLine);
            contactForlandLine.setContactValue(landLine);
            contactForlandLine.setId(0);
            PersonContactDTO personContactForLandLine = new PersonContactDTO();
            personContactForLandLine.setId(0);
            personContactForLandLine.setContact(contactForlandLine);
            personContactList.add(personContactForLandLine);

            LeadContactDTO leadContactDataLandLine = new LeadContactDTO();
            leadContactDataLandLine.setId(0);
            leadContactDataLandLine.setContact(contactForlandLine);
            GlobalRefDataDTO globalRefDataForLeadLandLine = new GlobalRefDataDTO();
            globalRefDataForLeadLandLine.setDataCode("LEAD_CONTACT_TYPE.LANDLINE");
            leadContactDataLandLine.setLeadContactType(globalRefDataForLeadLandLine);
            leadContactList.add(leadContactDataLandLine);
        }

        /*creating perssonAddressDTO object called personAddress and adds a addressData object .
        * creating a list of personAddressList to be used as parameter in the
        * PersonDTO
        */
        PersonAddressDTO personAddress = new PersonAddressDTO();
        personAddress.setId(0);
        personAddress.setAddress(addressData);
        List<PersonAddressDTO> personAddressList = new ArrayList<>();
        personAddressList.add(personAddress);


        /*Creating a object called personProfile and adding the first name which
         * will be required for PersonDTO object */
        PersonProfileDTO personProfile = new PersonProfileDTO();
        // The whole trimmed CONTACT_PERSON string goes into the first name; it is not split into
        // parts.
        personProfile.setFirstName(name);
        personProfile.setId(0);


        /*Creating a object which represents a personDTO*/
        PersonDTO person = new PersonDTO();
        person.setId(0);
        person.setPersonProfile(personProfile);
        person.setPersonAddresses(personAddressList);
        person.setPersonContacts(personContactList);

        /*Creating a object called leadContact and addinf details of the user using
        * person object.
        */
        LeadContactPersonDTO leadContact = new LeadContactPersonDTO();
        leadContact.setPerson(person);
        leadContact.setId(0);

        List<LeadContactPersonDTO> personList = new ArrayList<>();
        personList.add(leadContact);

        ActorDTO actor = new ActorDTO();
        actor.setId(0);
        // The numeric user id is stored as a string, so a missing id from SyncCalls.getUserId
        // arrives here as "-1".
        actor.setActorId(userId + "");

        GlobalRefDataDTO globalRefDataForActor = new GlobalRefDataDTO();
        globalRefDataForActor.setDataCode("ACTOR_TYPE.USER");
        actor.setActorType(globalRefDataForActor);

        /* globalRefDataDTO has been created describing the leadAddressType
         * for the leadDetail
         */
        GlobalRefDataDTO globalRefDataForAddress = new GlobalRefDataDTO();
        // Every lead built here gets a permanent address type.
        globalRefDataForAddress.setDataCode("LEAD_ADDRESS_TYPE.PERMANENT");

        LeadAddressDTO leadAddress = new LeadAddressDTO();
        leadAddress.setId(0);
        leadAddress.setAddress(addressData);
        leadAddress.setLeadAddressType(globalRefDataForAddress);

        List<LeadAddressDTO> leadAddressList = new ArrayList<>();
        leadAddressList.add(leadAddress);

        /*Creating a leadDetail object by using the set methods*/
        leadDetails = new LeadDTO();
        leadDetails.setName(leadName);
        leadDetails.setAssignee(actor);
        leadDetails.setProduct(product);
        leadDetails.setId(0);
        leadDetails.setLeadSize(leadSize);
        leadDetails.setAppCreatedDateTime(appCreatedDate);
        leadDetails.setLeadFromTenant(leadFromTenant);
        leadDetails.setLeadMajorType(globalRefDataDTOForLeadMajorType);
        leadDetails.setLeadMinorType(tenantRefDataDTO);
        leadDetails.setLeadContactPersonList(personList);
        leadDetails.setLeadStatus(globalRefDataDTOForLeadStatus);
        leadDetails.setLeadAddressList(leadAddressList);
        leadDetails.setLeadContactList(leadContactList);

    }

    /**
     * Returns the graph built by the constructor, or whatever setLeadDetails last stored.
     */
    public LeadDTO getLeadDetails() {
        return leadDetails;
    }

    public void setLeadDetails(LeadDTO leadDetails) {
        this.leadDetails = leadDetails;
    }
}
