package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * Describes a tenant's coupon type through two reference-data values, denominationType and
 * couponType. All four fields are independent and may be null, and no combination is validated
 * here.
 */
public class TenantCouponTypeDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	private GlobalRefDataDTO denominationType;
	private GlobalRefDataDTO couponType;
	private CustomTenantDTO tenant;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the denominationType
	 */
	public GlobalRefDataDTO getDenominationType() {
		return denominationType;
	}

	/**
	 * @param denominationType
	 *            the denominationType to set
	 */
	public void setDenominationType(GlobalRefDataDTO denominationType) {
		this.denominationType = denominationType;
	}

	/**
	 * @return the couponType
	 */
	public GlobalRefDataDTO getCouponType() {
		return couponType;
	}

	/**
	 * @param couponType
	 *            the couponType to set
	 */
	public void setCouponType(GlobalRefDataDTO couponType) {
		this.couponType = couponType;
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

}
