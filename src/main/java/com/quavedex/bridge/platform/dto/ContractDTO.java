/*
 * Serializable description of a contract: an Integer id, a major type from global reference data,
 * a minor type from tenant reference data, the tenant, multilingual name and description lists,
 * and a domain. Identity is the id alone, since equals and hashCode ignore every other field,
 * while toString prints all fields. Accessors store and return values as given, lists included,
 * without copies.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class ContractDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private GlobalRefDataDTO contractMajorType;

	private TenantRefDataDTO contractMinorType;

	private CustomTenantDTO tenant;

	private List<MLTextDTO> descriptionList;

	private List<MLTextDTO> nameList;

	private DomainDTO domain;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public List<MLTextDTO> getDescriptionList() {
		return descriptionList;
	}

	public void setDescriptionList(List<MLTextDTO> descriptionList) {
		this.descriptionList = descriptionList;
	}

	public DomainDTO getDomain() {
		return domain;
	}

	public void setDomain(DomainDTO domain) {
		this.domain = domain;
	}

	public GlobalRefDataDTO getContractMajorType() {
		return contractMajorType;
	}

	public void setContractMajorType(GlobalRefDataDTO contractMajorType) {
		this.contractMajorType = contractMajorType;
	}

	public TenantRefDataDTO getContractMinorType() {
		return contractMinorType;
	}

	public void setContractMinorType(TenantRefDataDTO contractMinorType) {
		this.contractMinorType = contractMinorType;
	}

	public CustomTenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}

	public List<MLTextDTO> getNameList() {
		return nameList;
	}

	public void setNameList(List<MLTextDTO> nameList) {
		this.nameList = nameList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id hashes to 31. An id of 7 gives 31 + 7 = 38, since Integer.hashCode returns the
		// value itself.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so a subclass never equals a ContractDTO.
		if (getClass() != obj.getClass())
			return false;
		ContractDTO other = (ContractDTO) obj;
		// Two contracts with null ids are equal, so equals and hash-based collections cannot tell
		// contracts without an id apart.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Relies on each nested DTO's and list's own toString for the text.
		return "ContractDTO [id=" + id + ", contractMajorType=" + contractMajorType + ", contractMinorType="
				+ contractMinorType + ", tenant=" + tenant + ", descriptionList=" + descriptionList + ", nameList="
				+ nameList + ", domain=" + domain + "]";
	}

}
