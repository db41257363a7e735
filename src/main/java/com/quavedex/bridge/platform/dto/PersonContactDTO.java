/*
 * Joins a person to one contact: the id identifies this link, while the nested ContactDTO carries
 * the contact itself. PersonDTO holds a list of these, and Jackson omits null fields.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Person Contact.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonContactDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private ContactDTO contact;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ContactDTO getContact() {
		return contact;
	}

	public void setContact(ContactDTO contact) {
		this.contact = contact;
	}

}
