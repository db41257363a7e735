/*
 * Describes a register: multilingual name, description and purpose lists, a major type from global
 * reference data, a minor type from tenant reference data, the owning tenant and a usedFrom to
 * uedTill window. JsonInclude NON_NULL makes Jackson leave unset fields out of the JSON instead of
 * writing nulls. The accessors only read and write the fields.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RegisterDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Each of these three holds a list of MLTextDTO entries; an empty list is still written, since
	 * NON_NULL drops only null values.
	 */
	private List<MLTextDTO> description;
	private List<MLTextDTO> name;
	private List<MLTextDTO> purpose;
	private GlobalRefDataDTO registerMajorType;
	private TenantRefDataDTO registerMinorType;
	private CustomTenantDTO tenant;
	private Date uedTill;
	/**
	 * Both dates are stored as given, with no ordering check between usedFrom and uedTill, and
	 * either may be null.
	 */
	private Date usedFrom;

	public RegisterDTO() {
	}

	public GlobalRefDataDTO getRegisterMajorType() {
		return registerMajorType;
	}

	public void setRegisterMajorType(GlobalRefDataDTO registerMajorType) {
		this.registerMajorType = registerMajorType;
	}

	public Date getUedTill() {
		return this.uedTill;
	}

	public void setUedTill(Date uedTill) {
		this.uedTill = uedTill;
	}

	public TenantRefDataDTO getRegisterMinorType() {
		return registerMinorType;
	}

	public void setRegisterMinorType(TenantRefDataDTO registerMinorType) {
		this.registerMinorType = registerMinorType;
	}

	public Date getUsedFrom() {
		return this.usedFrom;
	}

	public void setUsedFrom(Date usedFrom) {
		this.usedFrom = usedFrom;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public List<MLTextDTO> getDescription() {
		return description;
	}

	public void setDescription(List<MLTextDTO> description) {
		this.description = description;
	}

	public List<MLTextDTO> getName() {
		return name;
	}

	public void setName(List<MLTextDTO> name) {
		this.name = name;
	}

	public List<MLTextDTO> getPurpose() {
		return purpose;
	}

	public void setPurpose(List<MLTextDTO> purpose) {
		this.purpose = purpose;
	}

	public CustomTenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}

}
