package com.quavedex.bridge.platform.dto.linked;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for a link to another entity by a BigDecimal id.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LinkedBigDecimalDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
