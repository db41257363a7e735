package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Jackson leaves out null fields when writing, so an unset list or tenant is absent from the JSON
 * rather than written as null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class IEDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is a BigDecimal here, while the other DTOs in this package use Integer ids.
     */
    private BigDecimal id;

    /**
     * The setter keeps the caller's Date and the getter hands back that same object, so changing
     * it outside also changes this DTO.
     */
    private Date onBoardDateTime;

    private PersonDTO person;

    private CustomTenantDTO onBoardedTenant;

    /**
     * Every list is stored and returned as the same reference, with no copy made. A null list
     * stays null.
     */
    private List<IETaggingDTO> iETaggingList;

    private List<DomainDTO> domainList;

    private CustomTenantDTO caretakerTenant;

    private List<IESkillDTO> iESkillList;

    private List<IEProfessionalHistoryDTO> iEProfessionalHistoryList;

    private GlobalRefDataDTO iEStatus;

    /**
     * Getter for the field 'id'
     *
     * @return BigDecimal
     */
    public BigDecimal getId() {
        return id;
    }

    /**
     * Setter for the field 'id'
     *
     * @param id
     */
    public void setId(BigDecimal id) {
        this.id = id;
    }

    /**
     * Getter for the field 'onBoardDateTime'
     *
     * @return Date
     */
    public Date getOnBoardDateTime() {
        return onBoardDateTime;
    }

    /**
     * Setter for the field 'onBoardDateTime'
     *
     * @param onBoardDateTime
     */
    public void setOnBoardDateTime(Date onBoardDateTime) {
        this.onBoardDateTime = onBoardDateTime;
    }

    /**
     * Getter for the field 'person'
     *
     * @return PersonDTO
     */
    public PersonDTO getPerson() {
        return person;
    }

    /**
     * Setter for the field 'person'
     *
     * @param person
     */
    public void setPerson(PersonDTO person) {
        this.person = person;
    }

    /**
     * Getter for the field 'onBoardedTenant'
     *
     * @return CustomTenantDTO
     */
    public CustomTenantDTO getOnBoardedTenant() {
        return onBoardedTenant;
    }

    /**
     * Setter for the field 'onBoardedTenant'
     *
     * @param onBoardedTenant
     */
    public void setOnBoardedTenant(CustomTenantDTO onBoardedTenant) {
        this.onBoardedTenant = onBoardedTenant;
    }

    /**
     * Getter for the field 'iETaggingList'
     *
     * @return List<IETaggingDTO>
     */
    public List<IETaggingDTO> getiETaggingList() {
        return iETaggingList;
    }

    /**
     * Setter for the field 'iETaggingList'
     *
     * @param iETaggingList
     */
    public void setiETaggingList(List<IETaggingDTO> iETaggingList) {
        this.iETaggingList = iETaggingList;
    }

    public List<DomainDTO> getDomainList() {
        return domainList;
    }

    public void setDomainList(List<DomainDTO> domainList) {
        this.domainList = domainList;
    }

    /**
     * Getter for the field 'caretakerTenant'
     *
     * @return CustomTenantDTO
     */
    public CustomTenantDTO getCaretakerTenant() {
        return caretakerTenant;
    }

    /**
     * Setter for the field 'caretakerTenant'
     *
     * @param caretakerTenant
     */
    public void setCaretakerTenant(CustomTenantDTO caretakerTenant) {
        this.caretakerTenant = caretakerTenant;
    }

    /**
     * toString method
     *
     * @return String
     */
    @Override
    public String toString() {
        // Prints iEStatus first and labels the skill and history lists IESkills and
        // IEProfessionalHistories. Each list's elements are printed in full.
        return "IEDTO [iEStatus=" + iEStatus + ", id=" + id + ", onBoardDateTime=" + onBoardDateTime + ", person=" + person
                + ", onBoardedTenant=" + onBoardedTenant + ", iETaggingList=" + iETaggingList + ", domainList=" + domainList
                + ", caretakerTenant=" + caretakerTenant + ", IESkills=" + iESkillList + ", IEProfessionalHistories="
                + iEProfessionalHistoryList + "]";
    }

    public GlobalRefDataDTO getiEStatus() {
        return iEStatus;
    }

    public void setiEStatus(GlobalRefDataDTO iEStatus) {
        this.iEStatus = iEStatus;
    }

    public List<IESkillDTO> getiESkillList() {
        return iESkillList;
    }

    public void setiESkillList(List<IESkillDTO> iESkillList) {
        this.iESkillList = iESkillList;
    }

    public List<IEProfessionalHistoryDTO> getiEProfessionalHistoryList() {
        return iEProfessionalHistoryList;
    }

    public void setiEProfessionalHistoryList(List<IEProfessionalHistoryDTO> iEProfessionalHistoryList) {
        this.iEProfessionalHistoryList = iEProfessionalHistoryList;
    }

}
