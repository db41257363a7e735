/*
 * Names a class of tenant reference data by a class code and a display name; each TenantRefDataDTO
 * points to the class its entry belongs to. Null fields are not written by Jackson.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Tenant Ref Class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TenantRefClassDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String classCode;
	private String name;

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
