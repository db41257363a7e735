/*
 * Describes a grid: id, name, code, market percentage, entity type, location, landmark, grid
 * system and region, a coordinate list and free-text notes. Null fields are omitted from the JSON.
 * Equality and hashing use only id. toString leaves out entityType, regionCoordinateList and
 * notes.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Grid. 
 * 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class GridDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	private String gridCode;
	/**
	 * Boxed Double, so an unset value stays null and is dropped from the JSON; nothing here limits
	 * its range.
	 */
	private Double addressableMarketPercent;
	private String entityType;
	private GridSystemRegionDTO gridSystemRegion;
	private AreaLatLongDTO location;
	private LandmarkDTO landmark;
	private GridSystemDTO gridSystem;
	/**
	 * Live list reference; not included in toString.
	 */
	private List<RegionCoordinateDTO> regionCoordinateList;
	/**
	 * Free text. The app keeps the grid's estimated number of subscribers here as an integer
	 * string.
	 */
	private String notes;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Double getAddressableMarketPercent() {
		return addressableMarketPercent;
	}

	public void setAddressableMarketPercent(Double addressableMarketPercent) {
		this.addressableMarketPercent = addressableMarketPercent;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	
	public AreaLatLongDTO getLocation() {
		return location;
	}

	public void setLocation(AreaLatLongDTO location) {
		this.location = location;
	}

	public LandmarkDTO getLandmark() {
		return landmark;
	}

	public void setLandmark(LandmarkDTO landmark) {
		this.landmark = landmark;
	}

	public GridSystemRegionDTO getGridSystemRegion() {
		return gridSystemRegion;
	}

	public void setGridSystemRegion(GridSystemRegionDTO gridSystemRegion) {
		this.gridSystemRegion = gridSystemRegion;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public GridSystemDTO getGridSystem() {
		return gridSystem;
	}

	public void setGridSystem(GridSystemDTO gridSystem) {
		this.gridSystem = gridSystem;
	}

	public String getGridCode() {
		return gridCode;
	}

	public void setGridCode(String gridCode) {
		this.gridCode = gridCode;
	}

	public List<RegionCoordinateDTO> getRegionCoordinateList() {
		return regionCoordinateList;
	}

	public void setRegionCoordinateList(
			List<RegionCoordinateDTO> regionCoordinateList) {
		this.regionCoordinateList = regionCoordinateList;
	}

	/**
	 * Returns the raw string; callers that need the subscriber count must parse it, and nothing
	 * here checks its format.
	 */
	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Only id contributes. For example, id 3 gives 31 + 3 = 34, and a null id gives 31.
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
		GridDTO other = (GridDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Omits entityType, regionCoordinateList and notes, so those values do not appear in logs
		// built from this string.
		return "GridDTO [id=" + id + ", name=" + name + ", gridCode="
				+ gridCode + ", addressableMarketPercent="
				+ addressableMarketPercent + ", location=" + location
				+ ", landmark=" + landmark + ", gridSystem=" + gridSystem
				+ ", gridSystemRegion=" + gridSystemRegion + "]";
	}

}
