/*
 * Holds one GPS coordinate together with an orderSequence number that gives its place in an
 * ordered list of points, plus an id of its own. Null fields are dropped from Jackson output.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Region Coordinate.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegionCoordinateDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Integer orderSequence;
	private GPSCoordinateDTO gPSCoordinate;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getOrderSequence() {
		return orderSequence;
	}

	public void setOrderSequence(Integer orderSequence) {
		this.orderSequence = orderSequence;
	}

	/**
	 * The accessors keep the lower-case g of the field, so Jackson names the JSON property
	 * gPSCoordinate, matching the field.
	 */
	public GPSCoordinateDTO getgPSCoordinate() {
		return gPSCoordinate;
	}

	public void setgPSCoordinate(GPSCoordinateDTO gPSCoordinate) {
		this.gPSCoordinate = gPSCoordinate;
	}

}
