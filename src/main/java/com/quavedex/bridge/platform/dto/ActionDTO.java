/*
 * Holds one action record as a plain bean: each private field has a getter and setter that only
 * read or replace that field, with no validation, defaults or derived values. Reference values
 * arrive as GlobalRefDataDTO or TenantRefDataDTO objects, free text as lists of MLTextDTO, people
 * as ActorDTO and links to other records as LinkedDTO. Because of the class-level JsonInclude
 * setting, Jackson writes only the properties that are non-null, so a caller fills just the fields
 * it needs. No setter reads or changes another field, and the class needs no particular order of
 * calls.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * NON_NULL makes Jackson skip null properties when writing JSON, so an unset field is absent from
 * the output rather than sent as null; empty lists are still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActionDTO extends BaseDTO implements Serializable {
    /**
     * Changing this number makes Java serialization reject objects written under the old number.
     */
    private static final long serialVersionUID = 1L;
    private GlobalRefDataDTO priority;
    private GlobalRefDataDTO actionStatus;
    /**
     * The minor category and minor sub-category are TenantRefDataDTO, while the major pair are
     * GlobalRefDataDTO, so a value of one kind cannot be passed to the other's setter.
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

    public GlobalRefDataDTO getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(GlobalRefDataDTO actionStatus) {
        this.actionStatus = actionStatus;
    }

    /**
     * Reads majorSubCategory, which is declared further down; Java lets methods use a field
     * declared later, so where fields sit in this class has no effect on behaviour.
     */
    public GlobalRefDataDTO getMajorSubCategory() {
        return majorSubCategory;
    }

    public void setMajorSubCategory(GlobalRefDataDTO majorSubCategory) {
        this.majorSubCategory = majorSubCategory;
    }

    private GlobalRefDataDTO majorSubCategory;
    private GlobalRefDataDTO majorCategory;


    public GlobalRefDataDTO getMajorCategory() {
        return majorCategory;
    }

    public void setMajorCategory(GlobalRefDataDTO majorCategory) {
        this.majorCategory = majorCategory;
    }

    /**
     * owner and resolvedBy are both ActorDTO values but are stored separately; setting one never
     * touches the other.
     */
    private ActorDTO owner;
    /**
     * The start, target, revised and actual dates are independent, and no setter checks their
     * order against each other.
     */
    private Date revisedDateTime;
    private Date actualDateTime;
    private Date targetDateTime;
    private List<MLTextDTO> summary;
    private CustomTenantDTO tenant;
    private List<MLTextDTO> description;
    private List<MLTextDTO> title;
    private GlobalRefDataDTO recordMajorType;
    private TenantRefDataDTO recordMinorType;
    /**
     * createdInMeeting is a bare Integer here, whereas ActionReasonDTO holds the same property as
     * a LinkedDTO, so JSON written for one class does not bind to the other on this property.
     */
    private Integer createdInMeeting;

    /**
     * actionReason is a LinkedDTO reference to another record, not an embedded ActionReasonDTO.
     */
    private LinkedDTO actionReason;
    private GlobalRefDataDTO resolutionType;
    private ActorDTO resolvedBy;
    private List<MLTextDTO> resolutionDescription;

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


    /**
     * Returns the stored Date instance itself; Date is mutable, so calling setTime on the result
     * changes this object too.
     */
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

    public Integer getCreatedInMeeting() {
        return createdInMeeting;
    }

    public void setCreatedInMeeting(Integer createdInMeeting) {
        this.createdInMeeting = createdInMeeting;
    }

    public TenantRefDataDTO getRecordMinorType() {
        return recordMinorType;
    }

    public void setRecordMinorType(TenantRefDataDTO recordMinorType) {
        this.recordMinorType = recordMinorType;
    }


    public Date getRevisedDateTime() {
        return revisedDateTime;
    }

    public void setRevisedDateTime(Date revisedDateTime) {
        this.revisedDateTime = revisedDateTime;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through the result
     * changes this object; title, summary and resolutionDescription behave the same way.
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


    public LinkedDTO getActionReason() {
        return actionReason;
    }

    public void setActionReason(LinkedDTO actionReason) {
        this.actionReason = actionReason;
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

    public List<MLTextDTO> getResolutionDescription() {
        return resolutionDescription;
    }

    public void setResolutionDescription(List<MLTextDTO> resolutionDescription) {
        this.resolutionDescription = resolutionDescription;
    }

    public ActorDTO getResolvedBy() {
        return resolvedBy;
    }

    public void setResolvedBy(ActorDTO resolvedBy) {
        this.resolvedBy = resolvedBy;
    }

    /**
     * Declared below the other members but handled like any other property; a null list is left
     * out of the JSON, while an empty one is written as an empty array.
     */
    private List<StakeholderDTO> stakeholderList;

    public List<StakeholderDTO> getStakeholderList() {
        return stakeholderList;
    }

    /**
     * Stores the caller's list reference as given, null included.
     */
    public void setStakeholderList(List<StakeholderDTO> stakeholderList) {
        this.stakeholderList = stakeholderList;
    }
}
