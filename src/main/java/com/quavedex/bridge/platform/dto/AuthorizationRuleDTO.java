package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Authorization Rule. AuthRoleRuleDTO and AuthConditionalRuleDTO
 * extend it and declare their own fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuthorizationRuleDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
