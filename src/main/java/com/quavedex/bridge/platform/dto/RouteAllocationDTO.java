/*
 * Assigns one actor to a route allocation together with the list of boundaries that allocation
 * covers; each field has a plain getter and setter.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class RouteAllocationDTO extends BaseDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	private Integer id;
	
	private ActorDTO allocatedActor;
	private List<BoundaryDTO> boundaryList;
	
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	public List<BoundaryDTO> getBoundaryList() {
		return boundaryList;
	}
	/**
	 * The setter keeps the caller's list itself, so later edits to that list change this DTO too.
	 */
	public void setBoundaryList(List<BoundaryDTO> boundaryList) {
		this.boundaryList = boundaryList;
	}
	
	public ActorDTO getAllocatedActor() {
		return allocatedActor;
	}
	public void setAllocatedActor(ActorDTO allocatedActor) {
		this.allocatedActor = allocatedActor;
	}
	

}
