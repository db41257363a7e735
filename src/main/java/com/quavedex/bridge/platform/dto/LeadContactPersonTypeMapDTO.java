/*
 * Pairs a lead contact person type with a minor type under an Integer id, storing the pair exactly
 * as given.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class LeadContactPersonTypeMapDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private GlobalRefDataDTO leadContactPersonType;

    /**
     * The minor type comes from TenantRefDataDTO while the major type comes from GlobalRefDataDTO,
     * and nothing here checks that the minor type fits the major one.
     */
    private TenantRefDataDTO leadContactPersonMinorType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GlobalRefDataDTO getLeadContactPersonType() {
        return leadContactPersonType;
    }

    public void setLeadContactPersonType(GlobalRefDataDTO leadContactPersonType) {
        this.leadContactPersonType = leadContactPersonType;
    }

    public TenantRefDataDTO getLeadContactPersonMinorType() {
        return leadContactPersonMinorType;
    }

    public void setLeadContactPersonMinorType(TenantRefDataDTO leadContactPersonMinorType) {
        this.leadContactPersonMinorType = leadContactPersonMinorType;
    }

}
