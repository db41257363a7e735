/*
 * Carries a tenant's id, its name and its lists of addresses and contacts for JSON exchange;
 * because of NON_NULL, Jackson leaves out any property whose value is null when writing. The lists
 * are stored and returned exactly as given, so changing a list obtained from a getter changes this
 * object. No equals or hashCode is defined, so instances compare by identity.
 */
package com.quavedex.bridge.platform.dto.linked;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.TenantAddressDTO;
import com.quavedex.bridge.platform.dto.TenantContactDTO;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public  class LinkedCustomerTenantDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Integer id;
	private String name;
	private List<TenantAddressDTO> tenantAddresses;
	private List<TenantContactDTO> tenantContacts;
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public List<TenantAddressDTO> getTenantAddresses() {
		return tenantAddresses;
	}
	public void setTenantAddresses(List<TenantAddressDTO> tenantAddresses) {
		this.tenantAddresses = tenantAddresses;
	}
	public List<TenantContactDTO> getTenantContacts() {
		return tenantContacts;
	}
	public void setTenantContacts(List<TenantContactDTO> tenantContacts) {
		this.tenantContacts = tenantContacts;
	}
	@Override
	public String toString() {
		return "LinkedCustomerTenantDTO [id=" + id + ", name=" + name + ", tenantAddresses=" + tenantAddresses
				+ ", tenantContacts=" + tenantContacts + "]";
	}
}
