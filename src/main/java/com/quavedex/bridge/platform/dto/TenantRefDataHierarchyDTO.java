/*
 * Holds one parent and child pair of TenantRefDataDTO entries with no id of its own; NON_NULL
 * leaves out whichever side is null.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TenantRefDataHierarchyDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private TenantRefDataDTO child;

	private TenantRefDataDTO parent;

	public TenantRefDataDTO getChild() {
		return child;
	}

	public void setChild(TenantRefDataDTO child) {
		this.child = child;
	}

	public TenantRefDataDTO getParent() {
		return parent;
	}

	public void setParent(TenantRefDataDTO parent) {
		this.parent = parent;
	}

}
