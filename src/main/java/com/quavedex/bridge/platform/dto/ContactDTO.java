/*
 * Holds one contact entry: an id, the contact's kind as a GlobalRefDataDTO and its value as text,
 * plus BaseDTO's active flag and app times.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Contact.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContactDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private GlobalRefDataDTO contactType;
	private String contactValue;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public GlobalRefDataDTO getContactType() {
		return contactType;
	}

	public void setContactType(GlobalRefDataDTO contactType) {
		this.contactType = contactType;
	}

	public String getContactValue() {
		return contactValue;
	}

	public void setContactValue(String contactValue) {
		// Takes any string; nothing here checks the value against contactType.
		this.contactValue = contactValue;
	}

}
