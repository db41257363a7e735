package com.quavedex.bridge.platform.unadopted.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * The unadopted grids found around a point: their count and the grids themselves. A new instance
 * holds count 0 and an empty list; Gson keeps those when the JSON leaves the fields out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UnadoptedGridsDTO {

	private int count = 0;
	private List<CustomGridDTO> customGrid = new ArrayList<CustomGridDTO>();

	public UnadoptedGridsDTO() {
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<CustomGridDTO> getCustomGrid() {
		return customGrid;
	}

	public void setCustomGrid(List<CustomGridDTO> customGrid) {
		this.customGrid = customGrid;
	}
}
