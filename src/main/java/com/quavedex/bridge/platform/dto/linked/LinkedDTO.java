package com.quavedex.bridge.platform.dto.linked;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for a link to another entity by its id.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LinkedDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
