/*
 * Links one AddressDTO to an address type drawn from GlobalRefDataDTO, under an Integer id; the
 * class only stores and returns these three values, with no checks or derived data.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class LeadAddressDTO extends BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private GlobalRefDataDTO leadAddressType;

    private AddressDTO address;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GlobalRefDataDTO getLeadAddressType() {
        return leadAddressType;
    }

    public void setLeadAddressType(GlobalRefDataDTO leadAddressType) {
        this.leadAddressType = leadAddressType;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

}
