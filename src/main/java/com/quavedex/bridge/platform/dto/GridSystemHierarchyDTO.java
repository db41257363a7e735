/*
 * Records one parent–child link between two grid systems, carrying its own id. Equality and
 * hashing use only that id, so the linked systems play no part in comparison. Two records with the
 * same id are equal even if they join different systems, and two records with null ids are also
 * equal. Null fields are omitted from the JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class GridSystemHierarchyDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private GridSystemDTO gridSystem;
	private GridSystemDTO parentGridSystem;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public GridSystemDTO getGridSystem() {
		return gridSystem;
	}
	public void setGridSystem(GridSystemDTO gridSystem) {
		this.gridSystem = gridSystem;
	}
	public GridSystemDTO getParentGridSystem() {
		return parentGridSystem;
	}
	public void setParentGridSystem(GridSystemDTO parentGridSystem) {
		this.parentGridSystem = parentGridSystem;
	}
	/**
	 * Only the link id contributes. For example, id 4 gives 31 + 4 = 35, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GridSystemHierarchyDTO other = (GridSystemHierarchyDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Prints both grid systems in full through their own toString.
		return "GridSystemHierarchyDTO [id=" + id + ", gridSystem="
				+ gridSystem + ", parentGridSystem=" + parentGridSystem + "]";
	}
	
	
	
	
}
