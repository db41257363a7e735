/*
 * Holds the profile part of a person, an id and a first name, and is nested inside PersonDTO.
 * Jackson writes only the fields that are not null, so an unset first name does not appear.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Person Profile.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonProfileDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String firstName;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

}
