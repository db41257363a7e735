/*
 * Data holder for one point of a grid region. It holds a GPSCoordinate object, its own id, a
 * gpsCoordinateId and an orderSequence, with getters, setters and a toString that prints all four.
 */
package com.quavedex.igxbridge.entity;

/**
 * This class Contains the getter  setter method to access the Record Grid Co-Ordinate.
 */
public class RegionCoordinate
{
/**
 * The gpsCoordinate object and gpsCoordinateId are set independently, and nothing here keeps the
 * id matching the object.
 */
private GPSCoordinate gpsCoordinate;
private int id;
private int orderSequence;
private int gpsCoordinateId;

    @Override
    public String toString() {
        return "RegionCoordinate{" +
                "gpsCoordinate=" + gpsCoordinate +
                ", id=" + id +
                ", orderSequence=" + orderSequence +
                ", gpsCoordinateId=" + gpsCoordinateId +
                '}';
    }
    public RegionCoordinate()
    {
        super();
    }

    /**
     * Three int parameters sit next to each other, so gpsCoordinateId, id and orderSequence can be
     * swapped without a compile error.
     */
    public RegionCoordinate(GPSCoordinate gpsCoordinate, int gpsCoordinateId, int id, int orderSequence) {
        this.gpsCoordinate = gpsCoordinate;
        this.gpsCoordinateId = gpsCoordinateId;
        this.id = id;
        this.orderSequence = orderSequence;
    }

    public GPSCoordinate getGpsCoordinate() {
        return gpsCoordinate;
    }

    public void setGpsCoordinate(GPSCoordinate gpsCoordinate) {
        this.gpsCoordinate = gpsCoordinate;
    }

    public int getGpsCoordinateId() {
        return gpsCoordinateId;
    }

    public void setGpsCoordinateId(int gpsCoordinateId) {
        this.gpsCoordinateId = gpsCoordinateId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(int orderSequence) {
        this.orderSequence = orderSequence;
    }
}
