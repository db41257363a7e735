/*
 * Describes one entry of a distribution node's serving-grid list: a grid, the tenant, a list of
 * boundaries and linked order line items. Accessors share references without copying. Equality and
 * hashing use only id.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Distribution Node Serving Grid. 
 * 
 *
 */
public class DistributionNodeServingGridDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer id;
	private GridDTO grid;
	private CustomTenantDTO tenant;
	/**
	 * Live list reference; callers that change it change this DTO.
	 */
	private List<BoundaryDTO> boundaryList;
	private List<LinkedDTO> orderLineItemList;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public CustomTenantDTO getTenant() {
		return tenant;
	}
	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}
	public GridDTO getGrid() {
		return grid;
	}
	public void setGrid(GridDTO grid) {
		this.grid = grid;
	}
	public List<BoundaryDTO> getBoundaryList() {
		return boundaryList;
	}
	public void setBoundaryList(List<BoundaryDTO> boundaryList) {
		this.boundaryList = boundaryList;
	}
	public List<LinkedDTO> getOrderLineItemList() {
		return orderLineItemList;
	}
	public void setOrderLineItemList(List<LinkedDTO> orderLineItemList) {
		this.orderLineItemList = orderLineItemList;
	}
	/**
	 * Only id feeds the hash. For example, id 12 gives 31 + 12 = 43, and a null id gives 31.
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
		DistributionNodeServingGridDTO other = (DistributionNodeServingGridDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Prints the nested grid, tenant and both lists in full via their own toString.
		return "DistributionNodeServingGridDTO ["
				+ "id=" + id + ", grid=" + grid + ", tenant=" + tenant
				+ ", boundaryList=" + boundaryList + ", orderLineItemList="
				+ orderLineItemList + "]";
	}
	
	
}
