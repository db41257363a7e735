package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * An area drawn between a north-east and a south-west latitude and longitude.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AreaLatLongDTO extends BaseDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Nothing checks that the north-east corner lies north and east of the south-west one, and any
	 * corner may be null.
	 */
	private Double ne_Longitude;
	private Double ne_Latitude;
	private Double sw_Latitude;
	private Double sw_Longitude;

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the ne_Longitude
	 */
	public Double getNe_Longitude() {
		return ne_Longitude;
	}

	/**
	 * @param ne_Longitude
	 *            the ne_Longitude to set
	 */
	public void setNe_Longitude(Double ne_Longitude) {
		this.ne_Longitude = ne_Longitude;
	}

	/**
	 * @return the ne_Latitude
	 */
	public Double getNe_Latitude() {
		return ne_Latitude;
	}

	/**
	 * @param ne_Latitude
	 *            the ne_Latitude to set
	 */
	public void setNe_Latitude(Double ne_Latitude) {
		this.ne_Latitude = ne_Latitude;
	}

	/**
	 * @return the sw_Latitude
	 */
	public Double getSw_Latitude() {
		return sw_Latitude;
	}

	/**
	 * @param sw_Latitude
	 *            the sw_Latitude to set
	 */
	public void setSw_Latitude(Double sw_Latitude) {
		this.sw_Latitude = sw_Latitude;
	}

	/**
	 * @return the sw_Longitude
	 */
	public Double getSw_Longitude() {
		return sw_Longitude;
	}

	/**
	 * @param sw_Longitude
	 *            the sw_Longitude to set
	 */
	public void setSw_Longitude(Double sw_Longitude) {
		this.sw_Longitude = sw_Longitude;
	}

	/**
	 * Only id is hashed, matching equals, so two areas with identical corners but different ids
	 * are unequal. Every area with a null id hashes to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = prime + ((id == null) ? 0 : id.hashCode());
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
		AreaLatLongDTO other = (AreaLatLongDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * The labels here, nE_ and sW_, differ in case from the field names, and the fields print in a
	 * different order from their declaration.
	 */
	@Override
	public String toString() {
		return "AreaLatLongDTO [nE_Longitude=" + ne_Longitude + ", nE_Latitude=" + ne_Latitude + ", sW_Latitude="
				+ sw_Latitude + ", id=" + id + ", sW_Longitude=" + sw_Longitude + "]";
	}

}
