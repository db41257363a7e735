package com.quavedex.igxbridge.entity;

/**
 * This class Contains the getter setter method to access the GPS Co-Ordinate of a grid corner.
 */
public class GPSCoordinate
{
    private int id;
    private double latitude;
    private double longitude;

    /**
     * Longitude comes before latitude, as every caller passes them.
     */
    public GPSCoordinate(int id, double longitude, double latitude) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "GPSCoordinate{" +
                "id=" + id +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
