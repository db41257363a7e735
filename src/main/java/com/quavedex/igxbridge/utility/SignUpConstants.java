/*
 * Holds the string constants used by the sign-up and lead screens, all of them public static final
 * fields with no methods. They fall into a few groups: SQL query text against the product,
 * productLeadMapping, donorCategory and leadDetail tables; the column names and aliases to read
 * back from those results; user-facing validation messages; dotted reference codes for lead types,
 * statuses and contact types; and the key names grouped under shared-preference labels.
 */
package com.quavedex.igxbridge.utility;

public class SignUpConstants {

    //Product
    public static final String QueryProductName="select PRODUCTNAME from product";
    public static final String QueryAllProduct="select * from product ";
    /**
     * The text stops at the keyword IN, so the caller must append a parenthesised list of names.
     * For example, appending ('A','B') gives "... PRODUCTNAME IN('A','B')".
     */
    public static final String QueryAllProductId="select PRODUCTID from product where product.PRODUCTNAME IN";
    /**
     * The text ends with "LEADID = ", so the lead id is appended as the last token. Only mapping
     * rows with SELECTED=1 match, and the two selected columns line up with DBParameterProductId
     * and DBParameterProductCode.
     */
    public static final String QueryAllProductListSelected="select PRODUCTID,PRODUCTCODE from productLeadMapping where SELECTED=1 and LEADID = ";

    //Toast Message
    public static final String ToastNoUsernamePassword="Please enter the Address and Pincode. ";
    public static final String ToastNoAnyProductSelected="Please select minimum one product";
    public static final String ToastPincode="Invalid pincode";
    public static final String ToastConstantPincode="Please enter pincode";
    public static final String ToastConstantAdd1="Please enter Street Name / Main / Cross";
    public static final String ToastConstantAdd2="Please enter area name";
    public static final String ToastConstantContactPerson="Please enter contact person's name. ";
    public static final String ToastConstantPhoneNumberLandline="Please enter either mobile or landline number. ";
    public static final String ToastConstantEmailFormat="Invalid email address syntax. Expecting 'user@domain.org'";
    public static final String ToastConstantLessCharacter="Invalid Mobile/Landline Number";
    public static final String ToastConstantTerms="Please agree to our terms and conditions";
    //Toast Lead
    public static final CharSequence ToastConstantLeadCount=" can not  be zero";
    public static final CharSequence ToastConstantLeadHouseNo="Please enter the House Number";
    public static final CharSequence ToastConstantLeadApartment="Please enter the number of doors";
    public static final CharSequence ToastConstantLeadSchool="Please enter the number of students";
    public static final CharSequence ToastConstantLeadShop="Please enter the number of shops";
    public static final CharSequence ToastConstantLeadOffice="Please enter the number of employees";
    public static final CharSequence ToastConstantLeadOthers="Please enter the lead size";
    public static final CharSequence ToastConstantLeadNameApartment="Please enter the apartment name";
    public static final CharSequence ToastConstantLeadNameOthers="Please enter the lead name";


    //Lead
    public static final String LEADTYPE_B2C="LEAD_MAJOR_TYPE.B2C";
    public static final String LEAD_STATUS_NEW="LEAD_STATUS.NEW";
    public static final String ACTOR_TYPE_USER="ACTOR_TYPE.USER";
    public static final String ADDRESS_TYPE="LEAD_ADDRESS_TYPE.PERMANENT";
    public static final String CONTACT_MOBILE="CONTACT_TYPE.MOBILE";
    public static final String LEAD_CONTACT_LANDLINE="LEAD_CONTACT_TYPE.LANDLINE";
    public static final String LEAD_CONTACT_MAIL="LEAD_CONTACT_TYPE.MAIL";
    public static final String LEAD_CONTACT_MOBILE="LEAD_CONTACT_TYPE.MOBILE";
    public static final String ENGLISH="ENG";

    /**
     * These column names match the select lists above: PRODUCTID and PRODUCTCODE come from
     * QueryAllProductListSelected, and PRODUCTNAME comes from QueryProductName.
     */
    public static final String DBParameterProductId="PRODUCTID";
    public static final String DBParameterProductCode="PRODUCTCODE";
    public static final String DBParameterProductName="PRODUCTNAME";

    public static final String DBParameterLeadId="LEADID";
    public static final String DBParameterInfoPhone="PHONE";
    public static final String DBParameterInfoGridId="GRIDID";

    public static final String DBParameterInfoAssignId="ASSIGNEEID";
    //database parameter to Dry and Wet Waste
    public static final String DBParameterWetWaste="WET_WASTE";
    public static final String DBParameterSegratation="SEGRATATION";
    public static final String DBParameterSelect="SELECTED";
    public static final String DBParameterCreatedDate="CREATED_DATE";

    public static final String DBParameterPhoneNumber="PHONE_NUMBER";
    /**
     * COUNT matches the alias given to count(distinct PHONE) in QueryLeadInsideGrid, so the result
     * is read back under this name.
     */
    public static final String DBParameterLeadCount="COUNT";
    public static final String DBParameterLeadSize="LEAD_SIZE";
    public static final String DBParameterHouseType="HOUSE_TYPE";
    public static final String DBParameterAddress="ADDRESS";
    public static final String DBParameterAddress2="ADDRESS2";
    public static final String DBParameterContactPerson="CONTACT_PERSON";

    public static final String DBParameterEmail="EMAIL";
    public static final String DBParameterLandLine="LANDLINE_NUMBER";
    public static final String DBParameterLatitude="LATITUDE";
    public static final String DBParameterLongitude="LONGITUDE";
    public static final String DBParameterPincode="PINCODE";

    public static final String DBParameterName="NAME";

    public static final String QueryDonorsType="select NAME from donorCategory";
    /**
     * Each ...Parameter constant names the single column that the query just before it selects.
     */
    public static final String QueryDonorsTypeParameter="NAME";
    /**
     * The text ends with "NAME=" and no opening quote, so the appended value must carry its own
     * SQL quoting, for example 'School'.
     */
    public static final String QueryDonorsTypeByName="select DESCRIPTION from donorCategory where NAME=";
    public static final String QueryDonorsTypeParameterByName="DESCRIPTION";

    /**
     * The distinct applies to the whole PHONE, LATITUDE, LONGITUDE triple. A phone stored with two
     * different coordinate pairs therefore still returns two rows.
     */
    public static final String QueryCustomerGeoCoordinate="select distinct PHONE,LATITUDE,LONGITUDE from leadDetail";

    /**
     * The query counts each phone once per grid, whatever the number of leadDetail rows. The grid
     * id is appended after "gridId = ".
     */
    public static final String QueryLeadInsideGrid="select count(distinct PHONE) as COUNT from leadDetail where gridId = ";



    /**
     * These are plain key names, so two constants with the same text would read and write the same
     * stored entry.
     */
    public static final String sharedPreferenceSetupFlag ="setupFlag";
    public static final String SharedPreferenceAddress="address";
    public static final String SharedPreferenceAddress1="address1";
    public static final String SharedPreferenceAddress2="address2";

    public static final String SharedPreferenceFormData="formData";


    //TO store Data
    public static final String SharedPreferenceUser="user";
    public static final String SharedPreferenceProduct="product";
    public static final String SharedPreferenceDryProductId="DryproductId";
    public static final String SharedPreferenceWetProductId="WetproductId";
    public static final String SharedPreferenceUserId="userId";
    public static final String SharedPreferenceLeadSize="leadSize";
    public static final String SharedPreferenceCheck1="check1";

    public static final String SharedPreferenceDcategory="Dcategory";
    public static final String SharedPreferenceLatitude="latitude";
    public static final String SharedPreferenceLongitude="longitude";
    public static final String SharedPreferenceTenant="tenant";
    public static final String SharedPreferenceTenantId="tenantId";
    public static final String SharedPreferenceAddressData="addressData";
    public static final String SharedPreferenceEmail="email";
    public static final String SharedPreferenceCheck2="check2";
    public static final String SharedPreferenceMobile="mobile";
    public static final String SharedPreferenceLandline="landline";
    public static final String SharedPreferenceStateDataCode="statedatacode";
    public static final String SharedPreferenceCityDataCode="citydatacode";
    public static final String SharedPreferencePincode="pincode";
    public static final String SharedPreferenceCountryDataCode="countrydatacode";
    public static final String SharedPreferenceContactPerson="contactPerson";
    public static final String SharedPreferenceLeadName="leadName";
    public static final String SharedPreferenceStateLabel="statelabel";
    public static final String SharedPreferenceCityLabel="citylabel";
    public static final String SharedPreferenceCountryLabel="countrylabel";


    //Donor Type
    public static final String DONORTYPE_HOUSE="TREF.LEAD_MINOR_TYPE.4.INDIVIDUAL HOUSE";
    public static final String REFCLASS_LEAD_MINOR_TYPE="TREF.LEAD_MINOR_TYPE";
    public static final String LEAD_MINOR_TYPE="Lead Minor Type";
    public static final String LEADTYPE_B2B="LEAD_MAJOR_TYPE.B2B";

}
