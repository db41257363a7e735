/*
 * Gathers one person into a single JSON tree: an id, a profile, and lists of address and contact
 * links, each link wrapping the actual address or contact. The setters store the given lists as
 * they are, so later changes made through the caller's reference show up here too. A null list is
 * left out of Jackson output, while an empty list is still written.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Person.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private PersonProfileDTO personProfile;
	private List<PersonAddressDTO> personAddresses;
	private List<PersonContactDTO> personContacts;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public PersonProfileDTO getPersonProfile() {
		return personProfile;
	}

	public void setPersonProfile(PersonProfileDTO personProfile) {
		this.personProfile = personProfile;
	}

	public List<PersonAddressDTO> getPersonAddresses() {
		return personAddresses;
	}

	public void setPersonAddresses(List<PersonAddressDTO> personAddresses) {
		this.personAddresses = personAddresses;
	}

	public List<PersonContactDTO> getPersonContacts() {
		return personContacts;
	}

	public void setPersonContacts(List<PersonContactDTO> personContacts) {
		this.personContacts = personContacts;
	}

}
