package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Community Type.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommunityTypeDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
