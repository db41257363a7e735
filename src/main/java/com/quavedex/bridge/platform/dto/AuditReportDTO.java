/*
 * Holds an audit report row as five independent values, an id, an entity name and entity id, an
 * attribute name and a result string, each behind a plain getter and setter.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unlike the other DTOs here, it neither extends BaseDTO nor implements Serializable; only
 * Jackson's NON_NULL rule applies, leaving null fields out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuditReportDTO {
	private Integer id;
	private String auditedEntity;
	private Integer auditedEntityId;
	private String auditedAttribute;
	private String auditedResult;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getAuditedEntity() {
		return auditedEntity;
	}
	public void setAuditedEntity(String auditedEntity) {
		this.auditedEntity = auditedEntity;
	}
	public Integer getAuditedEntityId() {
		return auditedEntityId;
	}
	public void setAuditedEntityId(Integer auditedEntityId) {
		this.auditedEntityId = auditedEntityId;
	}
	public String getAuditedAttribute() {
		return auditedAttribute;
	}
	public void setAuditedAttribute(String auditedAttribute) {
		this.auditedAttribute = auditedAttribute;
	}
	public String getAuditedResult() {
		return auditedResult;
	}
	public void setAuditedResult(String auditedResult) {
		this.auditedResult = auditedResult;
	}
	
	
}
