/*
 * Links a lead contact record, identified by its own id, to the person it refers to, whose
 * profile, addresses and contacts come nested in that PersonDTO. Jackson writes only non-null
 * fields.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Lead Contact Person.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LeadContactPersonDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private PersonDTO person;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public PersonDTO getPerson() {
		return person;
	}

	public void setPerson(PersonDTO person) {
		this.person = person;
	}

}
