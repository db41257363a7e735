package com.quavedex.bridge.platform.dto;

/**
 * The Class AuthConditionalRuleDTO.
 */
public class AuthConditionalRuleDTO  extends AuthorizationRuleDTO{
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	/** The condition statement. */
	private String conditionStatement;
	
	/** The tenant. */
	private Integer tenant;
	
	/**
	 * Gets the condition statement.
	 *
	 * @return the condition statement
	 */
	public String getConditionStatement() {
		// The statement is kept as plain text. Nothing in this class parses or checks it, so empty
		// or malformed text is accepted as is.
		return conditionStatement;
	}
	
	/**
	 * Sets the condition statement.
	 *
	 * @param condtionStatement the new condition statement
	 */
	public void setConditionStatement(String condtionStatement) {
		this.conditionStatement = condtionStatement;
	}
	
	/**
	 * Gets the tenant.
	 *
	 * @return the tenant
	 */
	public Integer getTenant() {
		// The tenant is a bare Integer id, not a CustomTenantDTO as in ActionDTO.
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
