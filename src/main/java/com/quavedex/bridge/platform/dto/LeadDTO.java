/*
 * Collects what is recorded about one lead: name, size, classification and status, scoring values,
 * the linked product, the tenant and user it came from, its assignee, and lists of addresses,
 * contacts, contact persons and extra attributes. The class only holds these values through
 * getters and setters; it overrides neither equals, hashCode nor toString and checks no field
 * against another, so every consistency rule between fields lies with its callers.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

public class LeadDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * leadSize is a nullable Integer and is independent of the length of any list below.
     */
    private Integer leadSize;

    /**
     * This list and the other lists may be null rather than empty when never set, so callers must
     * check before iterating.
     */
    private List<ExtraAttributeDTO> extraAttributes;

    private GlobalRefDataDTO leadMajorType;

    private GlobalRefDataDTO prospectType;

    private TenantRefDataDTO leadSource;

    /**
     * leadMinorStatus and leadMinorType use TenantRefDataDTO while leadStatus and leadMajorType
     * use GlobalRefDataDTO; each pair is stored independently, so nothing keeps a minor value
     * consistent with its major one.
     */
    private TenantRefDataDTO leadMinorStatus;

    private GlobalRefDataDTO leadStatus;

    private TenantRefDataDTO leadMinorType;

    private String name;

    /**
     * probability and profitability are Doubles with no range check, so any value, including null,
     * a negative or one above one, is stored as given; unboxing a null throws
     * NullPointerException.
     */
    private Double probability;

    private GlobalRefDataDTO importance;

    private GlobalRefDataDTO interestLevel;

    private Double profitability;

    private LinkedDTO product;

    /**
     * The origin, held in leadFromTenant and leadFromUser, is recorded separately from assignee,
     * an ActorDTO; none of the three is required here.
     */
    private CustomTenantDTO leadFromTenant;

    private CustomUserDTO leadFromUser;

    private ActorDTO assignee;

    private List<LeadAddressDTO> leadAddressList;

    private List<LeadContactDTO> leadContactList;

    private List<LeadContactPersonDTO> leadContactPersonList;

    public Integer getLeadSize() {
        return leadSize;
    }

    public void setLeadSize(Integer leadSize) {
        this.leadSize = leadSize;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GlobalRefDataDTO getProspectType() {
        return prospectType;
    }

    public void setProspectType(GlobalRefDataDTO prospectType) {
        this.prospectType = prospectType;
    }

    public GlobalRefDataDTO getLeadMajorType() {
        return leadMajorType;
    }

    public void setLeadMajorType(GlobalRefDataDTO leadMajorType) {
        this.leadMajorType = leadMajorType;
    }

    public TenantRefDataDTO getLeadSource() {
        return leadSource;
    }

    public void setLeadSource(TenantRefDataDTO leadSource) {
        this.leadSource = leadSource;
    }

    public GlobalRefDataDTO getLeadStatus() {
        return leadStatus;
    }

    public void setLeadStatus(GlobalRefDataDTO leadStatus) {
        this.leadStatus = leadStatus;
    }

    public TenantRefDataDTO getLeadMinorType() {
        return leadMinorType;
    }

    public void setLeadMinorType(TenantRefDataDTO leadMinorType) {
        this.leadMinorType = leadMinorType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getProbability() {
        return probability;
    }

    public void setProbability(Double probability) {
        this.probability = probability;
    }

    public GlobalRefDataDTO getImportance() {
        return importance;
    }

    public void setImportance(GlobalRefDataDTO importance) {
        this.importance = importance;
    }

    public GlobalRefDataDTO getInterestLevel() {
        return interestLevel;
    }

    public void setInterestLevel(GlobalRefDataDTO interestLevel) {
        this.interestLevel = interestLevel;
    }

    public Double getProfitability() {
        return profitability;
    }

    public void setProfitability(Double profitability) {
        this.profitability = profitability;
    }

    public LinkedDTO getProduct() {
        return product;
    }

    public void setProduct(LinkedDTO product) {
        this.product = product;
    }

    public CustomTenantDTO getLeadFromTenant() {
        return leadFromTenant;
    }

    public void setLeadFromTenant(CustomTenantDTO leadFromTenant) {
        this.leadFromTenant = leadFromTenant;
    }

    public CustomUserDTO getLeadFromUser() {
        return leadFromUser;
    }

    public void setLeadFromUser(CustomUserDTO leadFromUser) {
        this.leadFromUser = leadFromUser;
    }

    public ActorDTO getAssignee() {
        return assignee;
    }

    public void setAssignee(ActorDTO assignee) {
        this.assignee = assignee;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this DTO.
     */
    public List<LeadAddressDTO> getLeadAddressList() {
        return leadAddressList;
    }

    public void setLeadAddressList(List<LeadAddressDTO> leadAddressList) {
        this.leadAddressList = leadAddressList;
    }

    public List<LeadContactDTO> getLeadContactList() {
        return leadContactList;
    }

    public void setLeadContactList(List<LeadContactDTO> leadContactList) {
        this.leadContactList = leadContactList;
    }

    public List<LeadContactPersonDTO> getLeadContactPersonList() {
        return leadContactPersonList;
    }

    public void setLeadContactPersonList(List<LeadContactPersonDTO> leadContactPersonList) {
        this.leadContactPersonList = leadContactPersonList;
    }

    public List<ExtraAttributeDTO> getExtraAttributes() {
        return extraAttributes;
    }

    public void setExtraAttributes(List<ExtraAttributeDTO> extraAttributes) {
        this.extraAttributes = extraAttributes;
    }

    public TenantRefDataDTO getLeadMinorStatus() {
        return leadMinorStatus;
    }

    public void setLeadMinorStatus(TenantRefDataDTO leadMinorStatus) {
        this.leadMinorStatus = leadMinorStatus;
    }

}
