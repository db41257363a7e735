/*
 * Pairs a coupon denomination value with the tenant and tenant coupon type it belongs to, plus its
 * own id.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class TenantCouponDenominationDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Boxed Double, so an unset denomination is null rather than 0.0, and unboxing it while null
	 * throws NullPointerException.
	 */
	private Double denomination;
	private CustomTenantDTO tenant;
	/**
	 * The coupon type is a full TenantCouponTypeDTO, which holds its own tenant reference as well
	 * as this class's tenant field.
	 */
	private TenantCouponTypeDTO tenantCouponType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Double getDenomination() {
		return this.denomination;
	}

	public void setDenomination(Double denomination) {
		this.denomination = denomination;
	}

	/**
	 * @return the tenant
	 */
	public CustomTenantDTO getTenant() {
		return tenant;
	}

	/**
	 * @param tenant
	 *            the tenant to set
	 */
	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}

	/**
	 * @return the tenantCouponType
	 */
	public TenantCouponTypeDTO getTenantCouponType() {
		return tenantCouponType;
	}

	/**
	 * @param tenantCouponType
	 *            the tenantCouponType to set
	 */
	public void setTenantCouponType(TenantCouponTypeDTO tenantCouponType) {
		this.tenantCouponType = tenantCouponType;
	}

}
