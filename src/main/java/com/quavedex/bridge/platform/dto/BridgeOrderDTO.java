/*
 * Carries one order's data as a serializable bean: a BigDecimal id, the ordering user and tenant,
 * the tenant it is for, billing and shipping addresses, source and payment reference values,
 * receiver details, work packages and the creating actor. Each field is set and read through plain
 * accessors with no validation, so any of them may be null. Identity rests on id alone. equals and
 * hashCode ignore every other field, so two instances with the same id compare equal even if their
 * contents differ.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BridgeOrderDTO extends BaseDTO implements Serializable {

	/**
	 * Declared explicitly so Java serialization does not compute a UID from the class shape;
	 * changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This id is a BigDecimal, unlike the Integer ids in the other DTOs. Equality uses
	 * BigDecimal.equals, which also compares scale, so ids new BigDecimal("5") and new
	 * BigDecimal("5.0") make unequal orders.
	 */
	private BigDecimal id;

	private CustomUserDTO orderByUser;

	private CustomTenantDTO orderForTenant;

	private AddressDTO billingAddress;

	private AddressDTO shippingAddress;

	private CustomTenantDTO orderByTenant;

	private List<OrderWorkPackageDTO> orderWorkPackageList;

	private String receiverName;

	private GlobalRefDataDTO orderSource;

	private GlobalRefDataDTO paymentMode;

	private String paymentNotes;

	private List<OrderReceiverContactDTO> orderReceiverContactList;

	private ActorDTO createdByActor;

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this order; it is null
	 * until set.
	 */
	public List<OrderWorkPackageDTO> getOrderWorkPackageList() {
		return orderWorkPackageList;
	}

	public void setOrderWorkPackageList(List<OrderWorkPackageDTO> orderWorkPackageList) {
		this.orderWorkPackageList = orderWorkPackageList;
	}

	public GlobalRefDataDTO getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(GlobalRefDataDTO paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public GlobalRefDataDTO getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(GlobalRefDataDTO orderSource) {
		this.orderSource = orderSource;
	}

	public String getPaymentNotes() {
		return paymentNotes;
	}

	public void setPaymentNotes(String paymentNotes) {
		this.paymentNotes = paymentNotes;
	}

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public CustomUserDTO getOrderByUser() {
		return orderByUser;
	}

	public void setOrderByUser(CustomUserDTO orderByUser) {
		this.orderByUser = orderByUser;
	}

	public CustomTenantDTO getOrderForTenant() {
		return orderForTenant;
	}

	public void setOrderForTenant(CustomTenantDTO orderForTenant) {
		this.orderForTenant = orderForTenant;
	}

	public AddressDTO getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(AddressDTO billingAddress) {
		this.billingAddress = billingAddress;
	}

	public AddressDTO getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(AddressDTO shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public CustomTenantDTO getOrderByTenant() {
		return orderByTenant;
	}

	public void setOrderByTenant(CustomTenantDTO orderByTenant) {
		this.orderByTenant = orderByTenant;
	}

	public List<OrderReceiverContactDTO> getOrderReceiverContactList() {
		return orderReceiverContactList;
	}

	public void setOrderReceiverContactList(List<OrderReceiverContactDTO> orderReceiverContactList) {
		this.orderReceiverContactList = orderReceiverContactList;
	}

	public ActorDTO getCreatedByActor() {
		return createdByActor;
	}

	public void setCreatedByActor(ActorDTO createdByActor) {
		this.createdByActor = createdByActor;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With prime 31 and a start of 1, a null id hashes to 31 and any other id to 31 +
		// id.hashCode(). This stays consistent with equals, which also looks only at id.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match rather than instanceof, so a subclass instance never equals a
		// BridgeOrderDTO even with the same id.
		if (getClass() != obj.getClass())
			return false;
		BridgeOrderDTO other = (BridgeOrderDTO) obj;
		// Two orders whose ids are both null count as equal here, so a hash set would treat orders
		// with no id as one element.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Builds the text from each field's own toString, so nested DTOs print however they define
		// it. The work package list is not part of the output.
		return "BridgeOrderDTO [id=" + id + ", receiverName=" + receiverName + ", orderSource=" + orderSource
				+ ", paymentMode=" + paymentMode + ", paymentNotes=" + paymentNotes + ", orderByUser=" + orderByUser
				+ ", orderByTenant=" + orderByTenant + ", orderForTenant=" + orderForTenant + ", billingAddress="
				+ billingAddress + ", shippingAddress=" + shippingAddress + ", orderReceiverContactList="
				+ orderReceiverContactList + ", createdByActor=" + createdByActor + "]";
	}

}
