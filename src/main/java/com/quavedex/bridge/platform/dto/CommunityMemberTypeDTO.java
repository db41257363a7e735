/*
 * Serializable description of one kind of community membership: an Integer id, a member count, a
 * membership type reference value, and free-text eligibility criteria and responsibilities, stored
 * and returned without checks.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * The value= form has the same effect as the bare form: Jackson omits null properties when
 * writing.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class CommunityMemberTypeDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * This is a boxed Integer with no range check, so null, zero or negative counts all pass
	 * through unchanged.
	 */
	private Integer numberOfMembers;
	private GlobalRefDataDTO membershipType;

	private String eligibilityCriteria;
	private String responsibilities;

	public Integer getNumberOfMembers() {
		return numberOfMembers;
	}

	public void setNumberOfMembers(Integer numberOfMembers) {
		this.numberOfMembers = numberOfMembers;
	}

	public GlobalRefDataDTO getMembershipType() {
		return membershipType;
	}

	public void setMembershipType(GlobalRefDataDTO membershipType) {
		this.membershipType = membershipType;
	}

	public String getEligibilityCriteria() {
		return eligibilityCriteria;
	}

	public void setEligibilityCriteria(String eligibilityCriteria) {
		this.eligibilityCriteria = eligibilityCriteria;
	}

	public String getResponsibilities() {
		return responsibilities;
	}

	public void setResponsibilities(String responsibilities) {
		this.responsibilities = responsibilities;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
