/*
 * Holds one work task's data as a serializable bean: text fields, scheduled and actual start and
 * end dates, an effort percentage, reference-data objects for status and both task types, the
 * assignee and the tenant. Every field is read and written through a plain getter and setter pair
 * with no checks, so any of them may be null. Equality and hashing use only the id, so two
 * instances with the same id, or both with a null id, count as the same task in hash sets and
 * maps.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.Date;

public class WorkTaskDTO  extends BaseDTO implements Serializable {
	/**
	 * Java serialization checks this value when reading a stream back, so it has to stay fixed for
	 * older serialized instances to load.
	 */
	private static final long serialVersionUID = 1L;
	private String comments;
	private GlobalRefDataDTO status;
	private Date scheduledStartDate;
	private String title;
	private Integer id;
	private String description;
	/**
	 * The minor type is tenant-scoped reference data, while the major type and the status are
	 * global reference data.
	 */
	private TenantRefDataDTO taskMinorType;
	private GlobalRefDataDTO taskMajorType;
	private String statusValidation;
	private Date scheduledEndDate;
	private Date actualEndDate;
	private Date actualStartDate;
	private Double effortPercentage;
	private ActorDTO assignedTo;
	private CustomTenantDTO tenant;
	
	
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public GlobalRefDataDTO getStatus() {
		return status;
	}
	public void setStatus(GlobalRefDataDTO status) {
		this.status = status;
	}
	public Date getScheduledStartDate() {
		return scheduledStartDate;
	}
	public void setScheduledStartDate(Date scheduledStartDate) {
		this.scheduledStartDate = scheduledStartDate;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public TenantRefDataDTO getTaskMinorType() {
		return taskMinorType;
	}
	public void setTaskMinorType(TenantRefDataDTO taskMinorType) {
		this.taskMinorType = taskMinorType;
	}
	public GlobalRefDataDTO getTaskMajorType() {
		return taskMajorType;
	}
	public void setTaskMajorType(GlobalRefDataDTO taskMajorType) {
		this.taskMajorType = taskMajorType;
	}
	public String getStatusValidation() {
		return statusValidation;
	}
	public void setStatusValidation(String statusValidation) {
		this.statusValidation = statusValidation;
	}
	
	public Date getScheduledEndDate() {
		return scheduledEndDate;
	}
	public void setScheduledEndDate(Date scheduledEndDate) {
		this.scheduledEndDate = scheduledEndDate;
	}
	public Date getActualEndDate() {
		return actualEndDate;
	}
	public void setActualEndDate(Date actualEndDate) {
		this.actualEndDate = actualEndDate;
	}
	public Date getActualStartDate() {
		return actualStartDate;
	}
	public void setActualStartDate(Date actualStartDate) {
		this.actualStartDate = actualStartDate;
	}
	public Double getEffortPercentage() {
		return effortPercentage;
	}
	public void setEffortPercentage(Double effortPercentage) {
		this.effortPercentage = effortPercentage;
	}
	public ActorDTO getAssignedTo() {
		return assignedTo;
	}
	public void setAssignedTo(ActorDTO assignedTo) {
		this.assignedTo = assignedTo;
	}
	public CustomTenantDTO getTenant() {
		return tenant;
	}
	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}
	/**
	 * Hashes only the id so that it stays consistent with equals; a null id gives 31 * 1 + 0 = 31,
	 * and an id of 5 gives 31 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}		
	/**
	 * Compares classes with getClass rather than instanceof, so an instance of a subclass never
	 * equals a WorkTaskDTO even when the ids match, and two null ids count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WorkTaskDTO other = (WorkTaskDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Prints all fifteen fields, calling toString on the nested DTOs and on the dates.
		return "WorkTaskDTO [comments=" + comments + ", status=" + status + ", scheduledStartDate=" + scheduledStartDate
				+ ", title=" + title + ", id=" + id + ", description=" + description + ", taskMinorType="
				+ taskMinorType + ", taskMajorType=" + taskMajorType + ", statusValidation=" + statusValidation
				+ ", scheduledEndDate=" + scheduledEndDate + ", tenant=" + tenant + ", actualEndDate=" + actualEndDate
				+ ", actualStartDate=" + actualStartDate + ", effortPercentage=" + effortPercentage + ", assignedTo="
				+ assignedTo + "]";
	}
}
