/*
 * Plain data holder for the criteria values of a grid: a grid type, an active flag, a latitude and
 * longitude, a radius, a response count and the nullRegionalCoordinatte flag. It is filled either
 * all at once through the seven-argument constructor or field by field through the setters. No
 * value is checked, so a negative radius or a null gridType is kept as given.
 */
package com.quavedex.igxbridge.entity;

/**
 * This class is used to create Criteria entity for  grid creation.
 */
public class Criteria
{
    /**
     * These fields have no access modifier, so any class in com.quavedex.igxbridge.entity can read
     * and write them directly, bypassing the setters.
     */
    String gridType;
    boolean isActive;
    double latitude;
    double longitude;
    boolean nullRegionalCoordinatte;
    double radius;
    int responseCount;

    public Criteria()
    {
        // Leaves every field at its Java default: gridType is null, both flags are false,
        // latitude, longitude and radius are 0.0, and responseCount is 0.
        super();
    }

    public Criteria(String gridType, boolean isActive, double latitude, double longitude, boolean nullRegionalCoordinatte, double radius, int responseCount) {
        this.gridType = gridType;
        this.isActive = isActive;
        this.latitude = latitude;
        this.longitude = longitude;
        this.nullRegionalCoordinatte = nullRegionalCoordinatte;
        this.radius = radius;
        this.responseCount = responseCount;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, with responseCount and
        // nullRegionalCoordinatte placed before isActive.
        return "Criteria{" +
                "gridType='" + gridType + '\'' +
                ", responseCount=" + responseCount +
                ", nullRegionalCoordinatte=" + nullRegionalCoordinatte +
                ", isActive=" + isActive +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                '}';
    }

    public String getGridType() {
        return gridType;
    }

    public void setGridType(String gridType) {
        this.gridType = gridType;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isNullRegionalCoordinatte() {
        return nullRegionalCoordinatte;
    }

    public void setNullRegionalCoordinatte(boolean nullRegionalCoordinatte) {
        this.nullRegionalCoordinatte = nullRegionalCoordinatte;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getResponseCount() {
        return responseCount;
    }

    public void setResponseCount(int responseCount) {
        this.responseCount = responseCount;
    }
}
