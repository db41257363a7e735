/*
 * Ties an actor to a stakeholder type from global reference data, with an id of its own. NON_NULL
 * drops unset fields from the JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class StakeholderDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private ActorDTO actor;

	private GlobalRefDataDTO stakeholderType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ActorDTO getActor() {
		return actor;
	}

	public void setActor(ActorDTO actor) {
		this.actor = actor;
	}

	/**
	 * @return the stakeholderType
	 */
	public GlobalRefDataDTO getStakeholderType() {
		return stakeholderType;
	}

	/**
	 * @param stakeholderType
	 *            the stakeholderType to set
	 */
	public void setStakeholderType(GlobalRefDataDTO stakeholderType) {
		this.stakeholderType = stakeholderType;
	}

	@Override
	public String toString() {
		return "StakeholderDTO [id=" + id + ", actor=" + actor + ", stakeholderType=" + stakeholderType + "]";
	}

}
