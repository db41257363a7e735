/*
 * Serializable link to a product SKU within a contract, holding an Integer id, the SKU as a
 * LinkedDTO reference and the tenant. Identity is the id alone, since equals and hashCode ignore
 * the SKU and tenant.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class ContractProductDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private LinkedDTO productSKU;

	private CustomTenantDTO tenant;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public LinkedDTO getProductSKU() {
		return productSKU;
	}

	public void setProductSKU(LinkedDTO productSKU) {
		this.productSKU = productSKU;
	}

	public CustomTenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id hashes to 31 and id 2 to 33, matching equals' id-only comparison.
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
		ContractProductDTO other = (ContractProductDTO) obj;
		// Two products with null ids are equal, so equals cannot tell products without an id
		// apart.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
