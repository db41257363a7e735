/*
 * Carries one boundary as an id, a text and a BoundaryConditionMasterDTO, with plain accessors and
 * a toString that lists all three; Jackson omits null properties when writing it, and Serializable
 * allows Java serialization.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class BoundaryDTO extends BaseDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Integer id;
	private String boundaryText;
	private BoundaryConditionMasterDTO boundaryConditionMaster;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getBoundaryText() {
		return boundaryText;
	}
	public void setBoundaryText(String boundaryText) {
		this.boundaryText = boundaryText;
	}
	
	/**
	 * @return the boundaryConditionMaster
	 */
	public BoundaryConditionMasterDTO getBoundaryConditionMaster() {
		return boundaryConditionMaster;
	}
	/**
	 * @param boundaryConditionMaster the boundaryConditionMaster to set
	 */
	public void setBoundaryConditionMaster(BoundaryConditionMasterDTO boundaryConditionMaster) {
		this.boundaryConditionMaster = boundaryConditionMaster;
	}
	/**
	 * Builds the string from all three fields; the boundaryConditionMaster part comes from that
	 * object's own toString, and any null field prints as the word null.
	 */
	@Override
	public String toString() {
		return "BoundaryDTO [id=" + id + ", boundaryText=" + boundaryText + ", boundaryConditionMaster="
				+ boundaryConditionMaster + "]";
	}
	
}
