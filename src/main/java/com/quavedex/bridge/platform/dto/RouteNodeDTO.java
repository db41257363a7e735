/*
 * Represents one stop on a route: its place in the visiting order, its scheduled time and the
 * order line item it serves, held as a LinkedDTO reference.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;

public class RouteNodeDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * A nullable Integer; nothing here checks that positions are unique or start at a given number
	 * across nodes.
	 */
	private Integer orderSequence;
	/**
	 * java.util.Date is mutable and kept by reference, so changing the caller's Date later also
	 * changes this node.
	 */
	private Date scheduledDateTime;
	private Integer id;
	private LinkedDTO orderLineItem;

	public RouteNodeDTO() {
	}

	
	public Integer getOrderSequence() {
		return this.orderSequence;
	}

	public void setOrderSequence(Integer orderSequence) {
		this.orderSequence = orderSequence;
	}

	public Date getScheduledDateTime() {
		return scheduledDateTime;
	}

	public void setScheduledDateTime(Date scheduledDateTime) {
		this.scheduledDateTime = scheduledDateTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the orderLineItem
	 */
	public LinkedDTO getOrderLineItem() {
		return orderLineItem;
	}

	/**
	 * @param orderLineItem
	 *            the orderLineItem to set
	 */
	public void setOrderLineItem(LinkedDTO orderLineItem) {
		this.orderLineItem = orderLineItem;
	}

}
