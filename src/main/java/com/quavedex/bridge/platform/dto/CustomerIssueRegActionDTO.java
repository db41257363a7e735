package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Customer Issue Reg Action.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CustomerIssueRegActionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
