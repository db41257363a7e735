/*
 * Carries an actor's numeric id, a separate string actorId and its type as a GlobalRefDataDTO, on
 * top of BaseDTO's active flag and app times; with NON_NULL, Jackson leaves null fields out when
 * writing.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Actor.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ActorDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String actorId;
	private GlobalRefDataDTO actorType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getActorId() {
		return actorId;
	}

	public void setActorId(String actorId) {
		this.actorId = actorId;
	}

	public GlobalRefDataDTO getActorType() {
		return actorType;
	}

	public void setActorType(GlobalRefDataDTO actorType) {
		this.actorType = actorType;
	}

}
