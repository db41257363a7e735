/*
 * Carries a postal address: two free-text lines, a pin code, optional coordinates, city, state and
 * country as GlobalRefDataDTO references and a list of GridDTO entries, plus BaseDTO's active flag
 * and app times. Every field declared here starts null, and Jackson leaves the null ones out.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Address.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddressDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String addressLine1;
	private String addressLine2;
	/**
	 * A String keeps the code as written, so a code such as 0123 keeps its leading zero.
	 */
	private String pinCode;
	/**
	 * Boxed, so an address without coordinates can leave latitude and longitude null rather than
	 * 0.
	 */
	private Double latitude;
	private Double longitude;
	private GlobalRefDataDTO city;
	private GlobalRefDataDTO state;
	private GlobalRefDataDTO country;
	private List<GridDTO> localityGrid;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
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

	public GlobalRefDataDTO getCity() {
		return city;
	}

	public void setCity(GlobalRefDataDTO city) {
		this.city = city;
	}

	public GlobalRefDataDTO getState() {
		return state;
	}

	public void setState(GlobalRefDataDTO state) {
		this.state = state;
	}

	public GlobalRefDataDTO getCountry() {
		return country;
	}

	public void setCountry(GlobalRefDataDTO country) {
		this.country = country;
	}

	public List<GridDTO> getLocalityGrid() {
		return localityGrid;
	}

	public void setLocalityGrid(List<GridDTO> localityGrid) {
		// Stores the list itself, and getLocalityGrid returns that same list, which may be null.
		this.localityGrid = localityGrid;
	}

}
