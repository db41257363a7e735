/*
 * Serializable record of one participant on a calendar item: an Integer id, the tenant, the actor
 * taking part, a reminder time and whether they attended. It is the element type of
 * CalendarItemDTO's participant list.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalendarItemParticipantDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private CustomTenantDTO tenant;

	private ActorDTO actor;

	private Date reminder;

	/**
	 * This is a boxed Boolean, so null means attendance not recorded, distinct from false, and is
	 * dropped from JSON.
	 */
	private Boolean attended;

	public Date getReminder() {
		return reminder;
	}

	public void setReminder(Date reminder) {
		this.reminder = reminder;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CustomTenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}

	public ActorDTO getActor() {
		return actor;
	}

	public void setActor(ActorDTO actor) {
		this.actor = actor;
	}

	public Boolean getAttended() {
		return attended;
	}

	public void setAttended(Boolean attended) {
		this.attended = attended;
	}

}
