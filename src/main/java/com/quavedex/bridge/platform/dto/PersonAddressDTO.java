/*
 * Joins a person to one address: the id identifies this link, while the nested AddressDTO carries
 * the address itself. PersonDTO holds a list of these, and Jackson omits null fields.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Person Address.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonAddressDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private AddressDTO address;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public AddressDTO getAddress() {
		return address;
	}

	public void setAddress(AddressDTO address) {
		this.address = address;
	}

}
