package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

/**
 * This is the base DTO class for entity DTOs: the active flag and the app-side creation and update
 * times. It declares no id, tenant, name, description or status; each subclass declares its own,
 * and Gson refuses two JSON fields of one name in a class hierarchy.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Public because callers read it directly. A primitive, so a record whose JSON leaves it out
	 * reads as inactive (false) instead of null.
	 */
	public boolean isActive;

	private Date appCreatedDateTime;

	protected Date appUpdatedDateTime;

	public BaseDTO() {
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public Date getAppCreatedDateTime() {
		return appCreatedDateTime;
	}

	public void setAppCreatedDateTime(Date appCreatedDateTime) {
		this.appCreatedDateTime = appCreatedDateTime;
	}

	public Date getAppUpdatedDateTime() {
		return appUpdatedDateTime;
	}

	public void setAppUpdatedDateTime(Date appUpdatedDateTime) {
		this.appUpdatedDateTime = appUpdatedDateTime;
	}

}
