/*
 * Serializable record of one party to a contract: an Integer id, the party role, the party as a
 * ContractActorDTO, the tenant, and the ContractHandlerDTO entries acting for it. equals and
 * hashCode use only id, so the handler list never affects identity.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class ContractPartyDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private GlobalRefDataDTO partyRole;

	private ContractActorDTO party;

	/**
	 * Returned by reference and null until set; callers that add handlers change this party
	 * directly.
	 */
	private List<ContractHandlerDTO> contractHandlerList;

	private CustomTenantDTO tenant;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public GlobalRefDataDTO getPartyRole() {
		return partyRole;
	}

	public void setPartyRole(GlobalRefDataDTO partyRole) {
		this.partyRole = partyRole;
	}

	public List<ContractHandlerDTO> getContractHandlerList() {
		return contractHandlerList;
	}

	public void setContractHandlerList(List<ContractHandlerDTO> contractHandlerList) {
		this.contractHandlerList = contractHandlerList;
	}

	public ContractActorDTO getParty() {
		return party;
	}

	public void setParty(ContractActorDTO party) {
		this.party = party;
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
		// A null id gives 31 and id 10 gives 41. Any two parties with equal ids hash alike,
		// whatever their handlers.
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
		ContractPartyDTO other = (ContractPartyDTO) obj;
		// Both-null ids count as equal, so equals treats parties without an id as the same party.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Printing the handler list calls each ContractHandlerDTO.toString, so each handler shows
		// its role, id, actor and tenant inline.
		return "ContractPartyDTO [id=" + id + ", partyRole=" + partyRole + ", contractHandlerList=" + contractHandlerList
				+ ", party=" + party + ", tenant=" + tenant + "]";
	}

}
