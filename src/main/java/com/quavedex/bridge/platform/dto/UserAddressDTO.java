/*
 * Wraps one address belonging to a user; unlike PersonAddressDTO it declares no id of its own,
 * only the nested address, which Jackson omits when null.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity User Address.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserAddressDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private AddressDTO address;

	public AddressDTO getAddress() {
		return address;
	}

	public void setAddress(AddressDTO address) {
		this.address = address;
	}

}
