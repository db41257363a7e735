/*
 * Holds one parent and child pair of TenantRefClassDTO entries. It has no id and does not extend
 * BaseDTO, and NON_NULL omits whichever side is unset.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TenantRefClassHierarchyDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private TenantRefClassDTO child;

	private TenantRefClassDTO parent;

	public TenantRefClassDTO getChild() {
		return child;
	}

	public void setChild(TenantRefClassDTO child) {
		this.child = child;
	}

	public TenantRefClassDTO getParent() {
		return parent;
	}

	public void setParent(TenantRefClassDTO parent) {
		this.parent = parent;
	}

}
