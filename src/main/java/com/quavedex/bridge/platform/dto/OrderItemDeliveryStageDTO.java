/*
 * Records one delivery stage of an order item: the stage as a GlobalRefDataDTO with its timestamp,
 * keyed by id.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.Date;

public class OrderItemDeliveryStageDTO extends BaseDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private GlobalRefDataDTO stage;
	private Integer id;
	private Date stageDateTime;
	public GlobalRefDataDTO getStage() {
		return stage;
	}
	public void setStage(GlobalRefDataDTO stage) {
		this.stage = stage;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Date getStageDateTime() {
		return stageDateTime;
	}
	public void setStageDateTime(Date stageDateTime) {
		this.stageDateTime = stageDateTime;
	}
	/**
	 * Id alone drives hashing and equality, so two stages with id 3 both hash to 31 + 3 = 34 and
	 * are equal even if their stage or time differ.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OrderItemDeliveryStageDTO other = (OrderItemDeliveryStageDTO) obj;
		// Null ids match only null ids.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	/**
	 * Prints the stage and the date through their own toString, so the output depends on
	 * GlobalRefDataDTO's format.
	 */
	@Override
	public String toString() {
		return "OrderItemDeliveryStageDTO [stage=" + stage + ", id=" + id
				+ ", stageDateTime=" + stageDateTime + "]";
	}
	

}
