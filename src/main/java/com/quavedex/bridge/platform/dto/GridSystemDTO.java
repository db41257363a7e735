/*
 * Describes a grid system for JSON exchange: its id, code, name and entity type, a reference data
 * entry for its distribution strategy, and its edge length as a value with a unit. Null fields are
 * left out of Jackson output.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Grid System.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GridSystemDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String code;
	private String name;
	private String entityType;
	/**
	 * Reuses the reference data shape, so the chosen strategy is read from this entry's dataCode
	 * and label rather than from a field of its own.
	 */
	private GlobalRefDataDTO distributionStrategy;
	/**
	 * The number and its unit travel together here, so reading a length needs both the value and
	 * the uom code.
	 */
	private UOMValueDTO edgeLength;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public GlobalRefDataDTO getDistributionStrategy() {
		return distributionStrategy;
	}

	public void setDistributionStrategy(GlobalRefDataDTO distributionStrategy) {
		this.distributionStrategy = distributionStrategy;
	}

	public UOMValueDTO getEdgeLength() {
		return edgeLength;
	}

	public void setEdgeLength(UOMValueDTO edgeLength) {
		this.edgeLength = edgeLength;
	}

}
