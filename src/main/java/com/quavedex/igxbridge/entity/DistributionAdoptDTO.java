/*
 * Flat data holder that pairs a distribution id with a single grid id. It also carries an actor
 * id, an actor reference class, a major type code, a manager id, a name and an active flag.
 * Objects are filled either through the no-argument constructor and setters or through the full
 * constructor, and nothing is validated.
 */
package com.quavedex.igxbridge.entity;

/**
 * This class Contains the getter  setter method to access the DistributionAdoptDTO entity.
 */
public class DistributionAdoptDTO
{
    /**
     * ActorId and Name start with a capital letter, so the constructor and setters assign them
     * without "this.", because the parameter names differ only in case.
     */
    private String ActorId;
    private boolean isActive;
    private String Name;
    private int distributionId;
    private int managerId;
    private String majorType_CodeData;
    private String actorRef_DataClass;
    private int gridId;

    /**
     * Leaves all strings null, the three ids at 0 and isActive false.
     */
    public DistributionAdoptDTO() {
    }

    /**
     * Parameters follow the alphabetical order of their names, not the field order. Because
     * several String and int parameters sit close together, swapping two arguments of the same
     * type still compiles, so each caller must match this order exactly.
     */
    public DistributionAdoptDTO(String actorId, String actorRef_DataClass, int distributionId, int gridId, boolean isActive, String majorType_CodeData, int managerId, String name) {
        Name = name;
        ActorId = actorId;
        this.actorRef_DataClass=actorRef_DataClass;
        this.distributionId = distributionId;
        this.gridId = gridId;
        this.isActive = isActive;
        this.majorType_CodeData = majorType_CodeData;
        this.managerId = managerId;
    }

    @Override
    public String toString() {
        return "DistributionAdoptDTO{" +
                "ActorId='" + ActorId + '\'' +
                ", isActive=" + isActive +
                ", Name='" + Name + '\'' +
                ", distributionId=" + distributionId +
                ", managerId=" + managerId +
                ", majorType_CodeData='" + majorType_CodeData + '\'' +
                ", actorRef_DataClass='" + actorRef_DataClass + '\'' +
                ", gridId=" + gridId +
                '}';
    }

    public String getActorId() {
        return ActorId;
    }

    public void setActorId(String actorId) {
        ActorId = actorId;
    }

    public String getActorRef_DataClass() {
        return actorRef_DataClass;
    }

    public void setActorRef_DataClass(String actorRef_DataClass) {
        this.actorRef_DataClass = actorRef_DataClass;
    }

    public int getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(int distributionId) {
        this.distributionId = distributionId;
    }

    public int getGridId() {
        return gridId;
    }

    public void setGridId(int gridId) {
        this.gridId = gridId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getMajorType_CodeData() {
        return majorType_CodeData;
    }

    public void setMajorType_CodeData(String majorType_CodeData) {
        this.majorType_CodeData = majorType_CodeData;
    }

    public int getManagerId() {
        return managerId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
