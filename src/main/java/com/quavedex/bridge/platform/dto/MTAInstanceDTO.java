/*
 * Holds the data of one MTA instance as a mutable, serializable bean: scheduled, actual start and
 * end times; the production step and material-trans activity it belongs to, by id; its status;
 * whom it is assigned to; and linked order lines, stakeholders, MTA material instances and a work
 * task. Each setter stores the given reference as is, and each getter hands back that same object,
 * so a caller that edits a list it got from a getter edits this DTO too. No method checks the
 * dates against each other or rejects nulls, and every field starts null.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MTAInstanceDTO extends BaseDTO implements Serializable{
/**
 * Kept fixed so Java serialization treats streams from builds with added or removed fields as
 * compatible; change it only to make old streams unreadable.
 */
private static final long serialVersionUID = 1L;
private Date actualStartDateTime;
private ActorDTO assignedTo;
private Date endDateTime;
private Integer id;
/**
 * Material quantities belonging to this instance; its accessors keep the field's lowercase m right
 * after get and set, so the bean property name is spelled exactly as the field.
 */
private List<MTAMaterialInstanceDTO>mTAMaterialInstanceList;
private Integer materialTransActivityId;
private List<LinkedDTO>orderLineItemList;
private Integer productionStepId;
private Date scheduledStartDateTime;
private List<StakeholderDTO>stakeholderList;
private GlobalRefDataDTO status;
private LinkedDTO workTask;
public Integer getId() {
	return id;
}
public void setId(Integer id) {
	this.id = id;
}
public Date getScheduledStartDateTime() {
	return scheduledStartDateTime;
}
public void setScheduledStartDateTime(Date scheduledStartDateTime) {
	this.scheduledStartDateTime = scheduledStartDateTime;
}
public Integer getProductionStepId() {
	return productionStepId;
}
public void setProductionStepId(Integer productionStepId) {
	this.productionStepId = productionStepId;
}
public Date getActualStartDateTime() {
	return actualStartDateTime;
}
public void setActualStartDateTime(Date actualStartDateTime) {
	this.actualStartDateTime = actualStartDateTime;
}
public Date getEndDateTime() {
	return endDateTime;
}
public void setEndDateTime(Date endDateTime) {
	this.endDateTime = endDateTime;
}
public Integer getMaterialTransActivityId() {
	return materialTransActivityId;
}
public void setMaterialTransActivityId(Integer materialTransActivityId) {
	this.materialTransActivityId = materialTransActivityId;
}
public GlobalRefDataDTO getStatus() {
	return status;
}
public void setStatus(GlobalRefDataDTO status) {
	this.status = status;
}
public List<StakeholderDTO> getStakeholderList() {
	return stakeholderList;
}
public void setStakeholderList(List<StakeholderDTO> stakeholderList) {
	this.stakeholderList = stakeholderList;
}
public LinkedDTO getWorkTask() {
	return workTask;
}
public void setWorkTask(LinkedDTO workTask) {
	this.workTask = workTask;
}
public List<LinkedDTO> getOrderLineItemList() {
	return orderLineItemList;
}
public List<MTAMaterialInstanceDTO> getmTAMaterialInstanceList() {
	return mTAMaterialInstanceList;
}
public void setmTAMaterialInstanceList(List<MTAMaterialInstanceDTO> mTAMaterialInstanceList) {
	this.mTAMaterialInstanceList = mTAMaterialInstanceList;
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
