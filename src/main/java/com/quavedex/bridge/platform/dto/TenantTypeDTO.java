/*
 * Wraps one global reference entry naming a tenant type and serves as the element type of
 * TenantDTO's tenantTypes list.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TenantTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private GlobalRefDataDTO tenantType;

	public GlobalRefDataDTO getTenantType() {
		return tenantType;
	}

	public void setTenantType(GlobalRefDataDTO tenantType) {
		this.tenantType = tenantType;
	}

}
