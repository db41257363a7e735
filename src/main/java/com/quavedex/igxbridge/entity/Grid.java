/*
 * Data holder for a grid. It carries the grid's id, name, description, type, tenant, distribution
 * strategy and entity type, plus the grid system it belongs to and an estimated subscriber count.
 * It also holds a unit of measure, given as an id, a code and a value, and a list of
 * RegionCoordinate points. Objects are built either empty and then filled through setters, or in
 * one call through the fourteen-argument constructor. No method checks or derives any value, and
 * toString prints every field, including each coordinate.
 */
package com.quavedex.igxbridge.entity;

import java.util.List;

/**
 * This class Contains the getter  setter method to access the Grid entity.
 */
public class Grid
{
private String description;
private int gridId;
private String name;
private int estimatedSubscriber;
private String gridType;
private String tenant;
private String distributionStrategy;
private String entityType;
private int gridSystemId;
private String gridSystemName;
private int uomValueId;
private String uomCode;
/**
 * A boxed Double, unlike the int and String fields, so it can be null. Unboxing a null result of
 * getUomValue() into a primitive double throws a NullPointerException.
 */
private Double uomValue;
/**
 * Kept by reference through both the constructor and the setter, so the caller and this Grid share
 * one list. Nothing here sorts the list by orderSequence.
 */
private List<RegionCoordinate> regionCoordinate;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistributionStrategy() {
        return distributionStrategy;
    }

    public void setDistributionStrategy(String distributionStrategy) {
        this.distributionStrategy = distributionStrategy;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public int getEstimatedSubscriber() {
        return estimatedSubscriber;
    }

    public void setEstimatedSubscriber(int estimatedSubscriber) {
        this.estimatedSubscriber = estimatedSubscriber;
    }

    public int getGridId() {
        return gridId;
    }

    public void setGridId(int gridId) {
        this.gridId = gridId;
    }

    public int getGridSystemId() {
        return gridSystemId;
    }

    public void setGridSystemId(int gridSystemId) {
        this.gridSystemId = gridSystemId;
    }

    public String getGridSystemName() {
        return gridSystemName;
    }

    public void setGridSystemName(String gridSystemName) {
        this.gridSystemName = gridSystemName;
    }

    public String getGridType() {
        return gridType;
    }

    public void setGridType(String gridType) {
        this.gridType = gridType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RegionCoordinate> getRegionCoordinate() {
        return regionCoordinate;
    }

    public void setRegionCoordinate(List<RegionCoordinate> regionCoordinate) {
        this.regionCoordinate = regionCoordinate;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public Double getUomValue() {
        return uomValue;
    }

    public void setUomValue(Double uomValue) {
        this.uomValue = uomValue;
    }

    public int getUomValueId() {
        return uomValueId;
    }

    public void setUomValueId(int uomValueId) {
        this.uomValueId = uomValueId;
    }

    @Override
    public String toString() {
        // A null regionCoordinate prints as "null"; otherwise List.toString prints each element in
        // list order using RegionCoordinate.toString.
        return "Grid{" +
                "description='" + description + '\'' +
                ", gridId=" + gridId +
                ", name='" + name + '\'' +
                ", estimatedSubscriber=" + estimatedSubscriber +
                ", gridType='" + gridType + '\'' +
                ", tenant='" + tenant + '\'' +
                ", distributionStrategy='" + distributionStrategy + '\'' +
                ", entityType='" + entityType + '\'' +
                ", gridSystemId=" + gridSystemId +
                ", gridSystemName='" + gridSystemName + '\'' +
                ", uomValueId=" + uomValueId +
                ", uomCode='" + uomCode + '\'' +
                ", uomValue=" + uomValue +
                ", regionCoordinate=" + regionCoordinate +
                '}';
    }

    /**
     * Leaves the int fields at 0 and the strings, uomValue and regionCoordinate at null.
     */
    public Grid() {
    }

    /**
     * Arguments follow the alphabetical order of the parameter names rather than the field order.
     * With eight String and four int parameters, swapping two arguments of the same type still
     * compiles, so check the order at each call site.
     */
    public Grid(String description, String distributionStrategy, String entityType, int estimatedSubscriber, int gridId, int gridSystemId, String gridSystemName,  String gridType, String name, List<RegionCoordinate> regionCoordinate, String tenant, String uomCode, Double uomValue, int uomValueId) {
        this.description = description;
        this.distributionStrategy = distributionStrategy;
        this.entityType = entityType;
        this.estimatedSubscriber = estimatedSubscriber;
        this.gridId = gridId;
        this.gridSystemId = gridSystemId;
        this.gridSystemName = gridSystemName;
        this.gridType = gridType;
        this.name = name;
        this.regionCoordinate = regionCoordinate;
        this.tenant = tenant;
        this.uomCode = uomCode;
        this.uomValue = uomValue;
        this.uomValueId = uomValueId;
    }
}
