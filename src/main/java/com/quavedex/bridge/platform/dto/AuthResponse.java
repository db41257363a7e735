package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for an authentication response.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AuthResponse implements Serializable {

	private static final long serialVersionUID = 1L;

}
