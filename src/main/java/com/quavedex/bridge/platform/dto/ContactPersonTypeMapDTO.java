/*
 * Serializable pairing of a global contact person type reference value with a tenant-level
 * designation reference value, plus an Integer id, stored and returned as given.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class ContactPersonTypeMapDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	
	private Integer id;
	
	private GlobalRefDataDTO contactPersonType;
	
	/**
	 * Designation uses TenantRefDataDTO while contactPersonType uses GlobalRefDataDTO, so the two
	 * sides are different reference types.
	 */
	private TenantRefDataDTO designation;

	public TenantRefDataDTO getDesignation() {
		return designation;
	}

	public void setDesignation(TenantRefDataDTO designation) {
		this.designation = designation;
	}

	public GlobalRefDataDTO getContactPersonType() {
		return contactPersonType;
	}

	public void setContactPersonType(GlobalRefDataDTO contactPersonType) {
		this.contactPersonType = contactPersonType;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
}
