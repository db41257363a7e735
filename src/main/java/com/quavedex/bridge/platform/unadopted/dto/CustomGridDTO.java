/*
 * Holds a grid's id, name, estimated value and a pair of coordinates named cgLat and cgLong as a
 * plain Jackson bean; null properties are left out when it is written.
 */
package com.quavedex.bridge.platform.unadopted.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CustomGridDTO {

	private Integer gridId;
	private String gridName;
	/**
	 * Float, unlike the Double coordinates, so it keeps only about seven significant digits.
	 */
	private Float estimatedValue;
	private Double cgLat;
	private Double cgLong;
	
	public Integer getGridId() {
		return gridId;
	}
	public void setGridId(Integer gridId) {
		this.gridId = gridId;
	}
	public String getGridName() {
		return gridName;
	}
	public void setGridName(String gridName) {
		this.gridName = gridName;
	}
	public Float getEstimatedValue() {
		return estimatedValue;
	}
	public void setEstimatedValue(Float estimatedValue) {
		this.estimatedValue = estimatedValue;
	}
	public Double getCgLat() {
		return cgLat;
	}
	public void setCgLat(Double cgLat) {
		this.cgLat = cgLat;
	}
	public Double getCgLong() {
		return cgLong;
	}
	public void setCgLong(Double cgLong) {
		this.cgLong = cgLong;
	} 
}
