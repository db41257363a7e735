/*
 * Records one productivity figure for a member: units served and hours per day for a work type
 * taken from GlobalRefDataDTO, keyed by id.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class MemberWorkProductivityDTO extends BaseDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Integer          id;
	private Double           unitsServed;
	private GlobalRefDataDTO workType;
	private Double           hoursPerDay;
	
	
	public GlobalRefDataDTO getWorkType() {
		return workType;
	}
	public void setWorkType(GlobalRefDataDTO workType) {
		this.workType = workType;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Double getUnitsServed() {
		return unitsServed;
	}
	public void setUnitsServed(Double unitsServed) {
		this.unitsServed = unitsServed;
	}
	public Double getHoursPerDay() {
		return hoursPerDay;
	}
	public void setHoursPerDay(Double hoursPerDay) {
		this.hoursPerDay = hoursPerDay;
	}
	/**
	 * Derived from id only, as equals is: id 7 gives 31 + 7 = 38 and null gives 31, so entries
	 * with equal ids hash and compare alike even when their units served or hours differ.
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
		MemberWorkProductivityDTO other = (MemberWorkProductivityDTO) obj;
		// A null id equals only another null id; otherwise Integer.equals compares values, so two
		// entries without ids count as one in a HashSet.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		return "MemberWorkProductivityDTO [id=" + id + ", unitsServed="
				+ unitsServed + ", workType=" + workType + ", hoursPerDay="
				+ hoursPerDay + "]";
	}
	
	
}
