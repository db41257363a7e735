/*
 * Carries one point as an id with a latitude and a longitude, plus BaseDTO's active flag and app
 * times.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity GPS Coordinate.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GPSCoordinateDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Boxed, so an unset coordinate stays null and Jackson leaves it out instead of writing 0.
	 */
	private Double latitude;
	private Double longitude;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

}
