/*
 * Bundles one distribution node with a list of grids.
 */
package com.quavedex.bridge.platform.dto;

import java.util.List;

public class DnServingGridParentDTO {

	/**
	 * Both fields are package-private, so classes in this package can read and write them
	 * directly, bypassing the accessors.
	 */
	DistributionNodeDTO dnDTO;
	List<GridDTO> gridDTOs;
	public DistributionNodeDTO getDnDTO() {
		return dnDTO;
	}
	public void setDnDTO(DistributionNodeDTO dnDTO) {
		this.dnDTO = dnDTO;
	}
	public List<GridDTO> getGridDTOs() {
		return gridDTOs;
	}
	public void setGridDTOs(List<GridDTO> gridDTOs) {
		this.gridDTOs = gridDTOs;
	}
	
	
}
