/*
 * Pairs a numeric value with its unit of measure, as GridSystemDTO does for an edge length. The
 * value is a Double, so it may be null and is then left out of Jackson output like any other null
 * field.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity UOM Value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UOMValueDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private Double value;
	private UomDTO uom;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public UomDTO getUom() {
		return uom;
	}

	public void setUom(UomDTO uom) {
		this.uom = uom;
	}

}
