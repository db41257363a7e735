/*
 * Holds one lead: its id, product id, the assignee's actor id (kept in type), contact phone and
 * name, and its addresses as Address objects. Each field has a plain getter and setter, and every
 * field is null until set.
 */
package com.quavedex.igxbridge.entity;

import java.util.List;

/**
 * This class Contains the getter setter method to access a Lead stored for the adopted grids.
 */
public class Lead
{
    private Integer leadId;
    private Integer productId;
    /**
     * Holds the assignee's actor id.
     */
    private String type;
    private String phone;
    private String name;
    /**
     * The setter keeps the list it is given rather than a copy, so changes made through the
     * caller's reference also show here.
     */
    private List<Address> leadAddressList;

    public Integer getLeadId() {
        return leadId;
    }

    public void setLeadId(Integer leadId) {
        this.leadId = leadId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Address> getLeadAddressList() {
        return leadAddressList;
    }

    public void setLeadAddressList(List<Address> leadAddressList) {
        this.leadAddressList = leadAddressList;
    }

    @Override
    public String toString() {
        // Prints only id, product id, phone and name; type and the address list are left out, so
        // logging a lead never walks its addresses.
        return "Lead{" +
                "leadId=" + leadId +
                ", productId=" + productId +
                ", phone=" + phone +
                ", name=" + name +
                '}';
    }
}
