/*
 * Data holder for a distribution: its id, its name, an active flag, an assignToId string and a
 * list of grid ids. Values are stored exactly as passed, with no checks, and toString prints every
 * field for logging.
 */
package com.quavedex.igxbridge.entity;

import java.util.List;

/**
 * This class Contains the getter  setter method to access the Distribution entity.
 */
public class Distribution
{
private String assignToId;
private int distributionId;
private List<Integer> gridIdList;
private boolean isActive;
private String name;

    /**
     * The grid id list is kept by reference, not copied, so later changes the caller makes to that
     * list show up in this object and in its toString.
     */
    public Distribution(String assignToId, int distributionId, List<Integer> gridId, boolean active, String name) {
        this.assignToId = assignToId;
        this.distributionId = distributionId;
        this.gridIdList = gridId;
        this.isActive = active;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssignToId() {
        return assignToId;
    }

    public void setAssignToId(String assignToId) {
        this.assignToId = assignToId;
    }

    public int getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(int distributionId) {
        this.distributionId = distributionId;
    }

    public List<Integer> getGridIdList() {
        return gridIdList;
    }

    public void setGridIdList(List<Integer> gridId) {
        this.gridIdList = gridId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        this.isActive = active;
    }

    /**
     * Leaves gridIdList null, so callers of getGridIdList must handle null until setGridIdList or
     * the full constructor supplies a list.
     */
    public Distribution() {
        super();
    }
    @Override
    public String toString() {
        return "Distribution{" +
                "assignToId='" + assignToId + '\'' +
                ", distributionId=" + distributionId +
                ", gridIdList=" + gridIdList +
                ", isActive=" + isActive +
                ", name='" + name + '\'' +
                '}';
    }
}
