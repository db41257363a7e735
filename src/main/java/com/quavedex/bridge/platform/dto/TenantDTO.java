/*
 * Describes a tenant: id, login name, display name, a user limit, a status from global reference
 * data and a list of tenant types. NON_NULL leaves unset fields out of the JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TenantDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private String loginName;
	private String name;
	/**
	 * Boxed, so it is null when unset; this class only stores the value and never compares it with
	 * anything.
	 */
	private Integer userLimit;
	private GlobalRefDataDTO tenantStatus;
	/**
	 * Each TenantTypeDTO wraps one global reference entry, so a tenant with several types holds
	 * one element per type.
	 */
	private List<TenantTypeDTO> tenantTypes;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "TenantDTO [id=" + id + ", loginName=" + loginName + ", name=" + name + ", tenantStatusId=" + tenantStatus
				+ ", tenantTypes=" + tenantTypes + "userLimit=" + userLimit + "]";
	}

	public GlobalRefDataDTO getTenantStatus() {
		return tenantStatus;
	}

	public void setTenantStatus(GlobalRefDataDTO tenantStatus) {
		this.tenantStatus = tenantStatus;
	}

	public List<TenantTypeDTO> getTenantTypes() {
		return tenantTypes;
	}

	public void setTenantTypes(List<TenantTypeDTO> tenantTypes) {
		this.tenantTypes = tenantTypes;
	}

	/**
	 * @return the userLimit
	 */
	public Integer getUserLimit() {
		return userLimit;
	}

	/**
	 * @param userLimit
	 *            the userLimit to set
	 */
	public void setUserLimit(Integer userLimit) {
		this.userLimit = userLimit;
	}

}
