package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is the base DTO class for PDP requests. AccessingIEDTO extends it and declares its own
 * fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PDPBaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
