/*
 * Records one parent–child link between two grids, with its own id. Equality and hashing use that
 * link id, not the ids of the two grids. Two records joining the same grids under different ids
 * are therefore unequal, while two records with the same id are equal even if they point at
 * different grids.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class GridHierarchyDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private GridDTO grid;
	private GridDTO parentGrid;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	public GridDTO getGrid() {
		return grid;
	}
	public void setGrid(GridDTO grid) {
		this.grid = grid;
	}
	public GridDTO getParentGrid() {
		return parentGrid;
	}
	public void setParentGrid(GridDTO parentGrid) {
		this.parentGrid = parentGrid;
	}
	/**
	 * Hash from the link id only. For example, id 9 gives 31 + 9 = 40, and a null id gives 31.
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
		GridHierarchyDTO other = (GridHierarchyDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Prints both grids through GridDTO.toString, which includes each grid's location,
		// landmark and system.
		return "GridHierarchyDTO [id=" + id + ", grid=" + grid
				+ ", parentGrid=" + parentGrid + "]";
	}
	
}
