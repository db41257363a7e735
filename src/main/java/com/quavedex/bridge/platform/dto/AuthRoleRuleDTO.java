package com.quavedex.bridge.platform.dto;

/**
 * The Class AuthRoleRuleDTO.
 */
public class AuthRoleRuleDTO  extends AuthorizationRuleDTO{
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	/** The role. */
	private String role;
	
	/** The tenant. */
	private Integer tenant;
	
	/**
	 * Gets the role.
	 *
	 * @return the role
	 */
	public String getRole() {
		return role;
	}
	
	/**
	 * Sets the role.
	 *
	 * @param condtionStatement the new role
	 */
	public void setRole(String condtionStatement) {
		// Despite its name, the parameter carries the role value, which is stored unchanged in
		// role.
		this.role = condtionStatement;
	}
	
	/**
	 * Gets the tenant.
	 *
	 * @return the tenant
	 */
	public Integer getTenant() {
		// The tenant is held as a bare Integer id; the class does not check it.
		return tenant;
	}
	
	/**
	 * Sets the tenant.
	 *
	 * @param tenant the new tenant
	 */
	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}
	

}
