/*
 * Holds one action-reason record as a plain bean: each field has a getter and setter that only
 * read or replace it, with no checks or derived values. Its shape closely follows ActionDTO, but
 * the status sits under actionReasonStatus, it adds a register link, keeps createdInMeeting as a
 * LinkedDTO and has no actionReason field. Jackson writes only non-null properties because of the
 * class-level JsonInclude setting, and Java serialization is enabled through Serializable. Fields
 * are independent: no setter reads or changes another field, and calls may come in any order.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * With NON_NULL, a property left null is dropped from the JSON output entirely; empty lists and
 * all other non-null values are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActionReasonDTO extends BaseDTO implements Serializable {
    /**
     * Changing this number makes Java serialization refuse objects written under the old number.
     */
    private static final long serialVersionUID = 1L;
    private GlobalRefDataDTO priority;
    private GlobalRefDataDTO actionReasonStatus;
    /**
     * Minor category and minor sub-category use TenantRefDataDTO, while the major pair use
     * GlobalRefDataDTO, so the two are different types and cannot be swapped between setters.
     */
    private TenantRefDataDTO minorSubCategory;
    private Date startDateTime;
    private GlobalRefDataDTO effort;
    private GlobalRefDataDTO complexity;
    private GlobalRefDataDTO benefit;
    private TenantRefDataDTO minorCategory;
    private Integer id;

    public GlobalRefDataDTO getPriority() {
        return priority;
    }

    public void setPriority(GlobalRefDataDTO priority) {
        this.priority = priority;
    }

    /**
     * Under Jackson's default naming this property appears as actionReasonStatus, not the
     * actionStatus name ActionDTO uses, so JSON for the two classes differs here.
     */
    public GlobalRefDataDTO getActionReasonStatus() {
        return actionReasonStatus;
    }

    public void setActionReasonStatus(GlobalRefDataDTO actionReasonStatus) {
        this.actionReasonStatus = actionReasonStatus;
    }

    public GlobalRefDataDTO getMajorSubCategory() {
        return majorSubCategory;
    }

    public void setMajorSubCategory(GlobalRefDataDTO majorSubCategory) {
        this.majorSubCategory = majorSubCategory;
    }

    /**
     * Declared after the accessors that use it; where a field sits in the class body does not
     * change behaviour.
     */
    private GlobalRefDataDTO majorSubCategory;
    private GlobalRefDataDTO majorCategory;


    public GlobalRefDataDTO getMajorCategory() {
        return majorCategory;
    }

    public void setMajorCategory(GlobalRefDataDTO majorCategory) {
        this.majorCategory = majorCategory;
    }

    private ActorDTO owner;
    private Date revisedDateTime;
    private Date actualDateTime;
    private Date targetDateTime;
    private List<MLTextDTO> summary;
    /**
     * register is a LinkedDTO reference to another record rather than an embedded object or a
     * plain id.
     */
    private LinkedDTO register;
    private List<MLTextDTO> description;
    /**
     * createdInMeeting is a LinkedDTO here, while ActionDTO keeps the same property as an Integer,
     * so the two classes do not share a JSON shape for it.
     */
    private LinkedDTO createdInMeeting;
    private List<MLTextDTO> title;

    // this is the record categorisation
    private GlobalRefDataDTO recordMajorType;
    /**
     * Pairs with recordMajorType above but is a TenantRefDataDTO, matching the other minor fields
     * rather than the GlobalRefDataDTO major ones.
     */
    private TenantRefDataDTO recordMinorType;
    private GlobalRefDataDTO resolutionType;
    private ActorDTO resolvedBy;
    private List<MLTextDTO> resolutionDescription;
    /**
     * tenant holds a CustomTenantDTO object, not an id.
     */
    private CustomTenantDTO tenant;

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }


    public GlobalRefDataDTO getEffort() {
        return effort;
    }

    public void setEffort(GlobalRefDataDTO effort) {
        this.effort = effort;
    }

    public GlobalRefDataDTO getComplexity() {
        return complexity;
    }

    public void setComplexity(GlobalRefDataDTO complexity) {
        this.complexity = complexity;
    }

    public GlobalRefDataDTO getBenefit() {
        return benefit;
    }

    public void setBenefit(GlobalRefDataDTO benefit) {
        this.benefit = benefit;
    }


    public TenantRefDataDTO getMinorSubCategory() {
        return minorSubCategory;
    }

    public void setMinorSubCategory(TenantRefDataDTO minorSubCategory) {
        this.minorSubCategory = minorSubCategory;
    }

    public Date getTargetDateTime() {
        return targetDateTime;
    }

    public void setTargetDateTime(Date targetDateTime) {
        this.targetDateTime = targetDateTime;
    }


    public TenantRefDataDTO getMinorCategory() {
        return minorCategory;
    }

    public void setMinorCategory(TenantRefDataDTO minorCategory) {
        this.minorCategory = minorCategory;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public Date getActualDateTime() {
        return actualDateTime;
    }

    public void setActualDateTime(Date actualDateTime) {
        this.actualDateTime = actualDateTime;
    }


    public GlobalRefDataDTO getRecordMajorType() {
        return recordMajorType;
    }

    public void setRecordMajorType(GlobalRefDataDTO recordMajorType) {
        this.recordMajorType = recordMajorType;
    }

    public LinkedDTO getCreatedInMeeting() {
        return createdInMeeting;
    }

    public void setCreatedInMeeting(LinkedDTO createdInMeeting) {
        this.createdInMeeting = createdInMeeting;
    }

    public TenantRefDataDTO getRecordMinorType() {
        return recordMinorType;
    }

    public void setRecordMinorType(TenantRefDataDTO recordMinorType) {
        this.recordMinorType = recordMinorType;
    }


    /**
     * Returns the stored Date instance itself; Date is mutable, so calling setTime on the result
     * changes this object as well.
     */
    public Date getRevisedDateTime() {
        return revisedDateTime;
    }

    public void setRevisedDateTime(Date revisedDateTime) {
        this.revisedDateTime = revisedDateTime;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through the result
     * changes this object; title, summary and resolutionDescription work the same way.
     */
    public List<MLTextDTO> getDescription() {
        return description;
    }

    public void setDescription(List<MLTextDTO> description) {
        this.description = description;
    }

    public List<MLTextDTO> getTitle() {
        return title;
    }

    public void setTitle(List<MLTextDTO> title) {
        this.title = title;
    }

    public List<MLTextDTO> getSummary() {
        return summary;
    }

    public void setSummary(List<MLTextDTO> summary) {
        this.summary = summary;
    }


    public LinkedDTO getRegister() {
        return register;
    }

    public void setRegister(LinkedDTO register) {
        this.register = register;
    }

    public ActorDTO getOwner() {
        return owner;
    }

    public void setOwner(ActorDTO owner) {
        this.owner = owner;
    }


    public CustomTenantDTO getTenant() {
        return tenant;
    }

    public void setTenant(CustomTenantDTO tenant) {
        this.tenant = tenant;
    }

    public GlobalRefDataDTO getResolutionType() {
        return resolutionType;
    }

    public void setResolutionType(GlobalRefDataDTO resolutionType) {
        this.resolutionType = resolutionType;
    }

    public ActorDTO getResolvedBy() {
        return resolvedBy;
    }

    public void setResolvedBy(ActorDTO resolvedBy) {
        this.resolvedBy = resolvedBy;
    }

    public List<MLTextDTO> getResolutionDescription() {
        return resolutionDescription;
    }

    public void setResolutionDescription(List<MLTextDTO> resolutionDescription) {
        this.resolutionDescription = resolutionDescription;
    }

    /**
     * Declared below the other members but serialized like any other property; a null list is
     * omitted from JSON, while an empty one is written as an empty array.
     */
    private List<StakeholderDTO> stakeholderList;

    public List<StakeholderDTO> getStakeholderList() {
        return stakeholderList;
    }

    /**
     * Keeps the caller's list reference as given, null included, so later changes to that list
     * show through this object.
     */
    public void setStakeholderList(List<StakeholderDTO> stakeholderList) {
        this.stakeholderList = stakeholderList;
    }
}
