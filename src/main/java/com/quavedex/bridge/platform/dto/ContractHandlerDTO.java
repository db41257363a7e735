/*
 * Serializable record of one contract handler: an Integer id, the handler role reference value,
 * the handler as a ContractActorDTO and the tenant. It is the element type of ContractPartyDTO's
 * handler list. Like the other contract DTOs, it equals another handler exactly when both ids are
 * equal, both null included.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class ContractHandlerDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private GlobalRefDataDTO handlerRole;

	private ContractActorDTO handler;

	private CustomTenantDTO tenant;

	public GlobalRefDataDTO getHandlerRole() {
		return handlerRole;
	}

	public void setHandlerRole(GlobalRefDataDTO handlerRole) {
		this.handlerRole = handlerRole;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ContractActorDTO getHandler() {
		return handler;
	}

	public void setHandler(ContractActorDTO handler) {
		this.handler = handler;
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
		// Gives 31 for a null id, otherwise 31 plus the Integer value, e.g. id 3 gives 34. This
		// matches equals, which compares only id.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class check, so subclasses never compare equal.
		if (getClass() != obj.getClass())
			return false;
		ContractHandlerDTO other = (ContractHandlerDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the role first, then id, handler and tenant.
		return "ContractHandlerDTO [handlerRole=" + handlerRole + ", id=" + id + ", handler=" + handler + ", tenant="
				+ tenant + "]";
	}

}
