/*
 * Pairs a child GlobalRefDataDTO with its parent, forming one edge of a reference-data hierarchy.
 * Unlike its sibling DTOs, it does not extend BaseDTO and has no id, equals or hashCode override.
 * Null ends are omitted from the JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity GlobalRefData Hierarchy. 
 * 
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GlobalRefDataHierarchyDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private GlobalRefDataDTO child;
	private GlobalRefDataDTO parent;
	public GlobalRefDataDTO getChild() {
		return child;
	}
	public void setChild(GlobalRefDataDTO child) {
		this.child = child;
	}
	public GlobalRefDataDTO getParent() {
		return parent;
	}
	public void setParent(GlobalRefDataDTO parent) {
		this.parent = parent;
	}
}
