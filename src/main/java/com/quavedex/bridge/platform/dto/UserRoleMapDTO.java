/*
 * Maps a user to a role within a tenant, with the times the mapping was made and removed and a
 * numeric status id. It does not extend BaseDTO.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserRoleMapDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * id and userRoleMapStatusId are primitive ints, so they default to 0 and can never be null,
	 * and NON_NULL always writes them, unlike the object fields.
	 */
	private int id;
	private Date mappedAt;
	/**
	 * While removedAt is null it is simply left out of the JSON.
	 */
	private Date removedAt;
	private int userRoleMapStatusId;
	private RoleDTO role;
	private TenantDTO tenant;
	private UserDTO user;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getMappedAt() {
		return mappedAt;
	}

	public void setMappedAt(Date mappedAt) {
		this.mappedAt = mappedAt;
	}

	public Date getRemovedAt() {
		return removedAt;
	}

	public void setRemovedAt(Date removedAt) {
		this.removedAt = removedAt;
	}

	public int getUserRoleMapStatusId() {
		return userRoleMapStatusId;
	}

	public void setUserRoleMapStatusId(int userRoleMapStatusId) {
		this.userRoleMapStatusId = userRoleMapStatusId;
	}

	public RoleDTO getRole() {
		return role;
	}

	public void setRole(RoleDTO role) {
		this.role = role;
	}

	public TenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(TenantDTO tenant) {
		this.tenant = tenant;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

}
