/*
 * Ties one ContactDTO to a contact type from GlobalRefDataDTO and marks whether it is the primary
 * contact, under an Integer id.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class LeadContactDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private GlobalRefDataDTO leadContactType;

    private ContactDTO contact;

    /**
     * A boxed Boolean, so it can be null as well as true or false; nothing here keeps a single
     * primary across a lead's contacts.
     */
    private Boolean isPrimary;

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GlobalRefDataDTO getLeadContactType() {
        return leadContactType;
    }

    public void setLeadContactType(GlobalRefDataDTO leadContactType) {
        this.leadContactType = leadContactType;
    }

    public ContactDTO getContact() {
        return contact;
    }

    public void setContact(ContactDTO contact) {
        this.contact = contact;
    }

}
