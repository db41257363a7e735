/*
 * Holds one address of a lead: two text lines, an address type, a pin code, a position and a grid
 * id. Each field has a getter and setter that store and return the value with no checks or
 * conversion. All fields are boxed, so each stays null until it is set.
 */
package com.quavedex.igxbridge.entity;

/**
 * This class Contains the getter setter method to access the Address of a Lead.
 */
public class Address
{
    private Integer addressId;
    private String addressLine1;
    private String addressLine2;
    private String addressType;
    private String pinCode;
    /**
     * Latitude and longitude are Double, not double, so an unset position is null; unboxing a null
     * into a double throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private Integer gridId;

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns null until setGridId has been called.
     */
    public Integer getGridId() {
        return gridId;
    }

    public void setGridId(Integer gridId) {
        this.gridId = gridId;
    }
}
