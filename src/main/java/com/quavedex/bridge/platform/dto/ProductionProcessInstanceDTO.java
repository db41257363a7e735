/*
 * Holds one run of a production process for transfer between layers: its scheduled and actual
 * start, end time, a status reference, a batch number, the people involved and the order lines it
 * serves. Each field has a plain getter and setter with no checks or defaults, so every field
 * starts as null and stays null until set. It extends BaseDTO and is Serializable. It has no
 * class-level JsonInclude, so it sets no NON_NULL rule of its own.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProductionProcessInstanceDTO extends BaseDTO implements Serializable {

	/**
	 * Java serialization compares this value with the one recorded in a stream and refuses to read
	 * the stream when they differ.
	 */
	private static final long serialVersionUID = 1L;
	private Date actualStartDateTime;
	private Date scheduledStartDateTime;
	private Integer id;
	private GlobalRefDataDTO status;
    private Date endDateTime;
    /**
     * The process is referred to by a bare Integer id, while the supervisor, stakeholders,
     * assignee and order lines are nested objects.
     */
    private Integer productionProcessId;
    private String batchNumber;
    private CustomUserDTO supervisor;
    private List<StakeholderDTO> stakeholderList;
    private List<LinkedDTO> orderLineItemList;
    private ActorDTO	assignedTo;
	public Date getActualStartDateTime() {
		return actualStartDateTime;
	}
	public void setActualStartDateTime(Date actualStartDateTime) {
		this.actualStartDateTime = actualStartDateTime;
	}
	public Date getScheduledStartDateTime() {
		return scheduledStartDateTime;
	}
	public void setScheduledStartDateTime(Date scheduledStartDateTime) {
		this.scheduledStartDateTime = scheduledStartDateTime;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public GlobalRefDataDTO getStatus() {
		return status;
	}
	public void setStatus(GlobalRefDataDTO status) {
		this.status = status;
	}
	public Date getEndDateTime() {
		return endDateTime;
	}
	public void setEndDateTime(Date endDateTime) {
		this.endDateTime = endDateTime;
	}
	public Integer getProductionProcessId() {
		return productionProcessId;
	}
	public void setProductionProcessId(Integer productionProcessId) {
		this.productionProcessId = productionProcessId;
	}
	public String getBatchNumber() {
		return batchNumber;
	}
	public void setBatchNumber(String batchNumber) {
		this.batchNumber = batchNumber;
	}
	public CustomUserDTO getSupervisor() {
		return supervisor;
	}
	public void setSupervisor(CustomUserDTO supervisor) {
		this.supervisor = supervisor;
	}
	public List<StakeholderDTO> getStakeholderList() {
		return stakeholderList;
	}
	/**
	 * Keeps the caller's list instance rather than a copy, so later changes to that list show
	 * through this DTO.
	 */
	public void setStakeholderList(List<StakeholderDTO> stakeholderList) {
		this.stakeholderList = stakeholderList;
	}
	public List<LinkedDTO> getOrderLineItemList() {
		return orderLineItemList;
	}
	public void setOrderLineItemList(List<LinkedDTO> orderLineItemList) {
		this.orderLineItemList = orderLineItemList;
	}
	public ActorDTO getAssignedTo() {
		return assignedTo;
	}
	public void setAssignedTo(ActorDTO assignedTo) {
		this.assignedTo = assignedTo;
	}
}
