/*
 * Holds a member's id, an IEDTO and two histories: work-status entries and work-productivity
 * figures. Identity is by id alone, because equals and hashCode ignore the lists and the IEDTO.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

public class MemberDTO extends BaseDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private IEDTO           iE;
	private Integer         id;
	private List<MemberWorkStatusHistoryDTO>  memberWorkStatusHistoryList;
	private List<MemberWorkProductivityDTO>   memberWorkProductivityList;
	
	
	public List<MemberWorkProductivityDTO> getMemberWorkProductivityList() {
		return memberWorkProductivityList;
	}
	public void setMemberWorkProductivityList(
			List<MemberWorkProductivityDTO> memberWorkProductivityList) {
		this.memberWorkProductivityList = memberWorkProductivityList;
	}
	
	public List<MemberWorkStatusHistoryDTO> getMemberWorkStatusHistoryList() {
		return memberWorkStatusHistoryList;
	}
	public void setMemberWorkStatusHistoryList(
			List<MemberWorkStatusHistoryDTO> memberWorkStatusHistoryList) {
		this.memberWorkStatusHistoryList = memberWorkStatusHistoryList;
	}
	public IEDTO getiE() {
		return iE;
	}
	public void setiE(IEDTO iE) {
		this.iE = iE;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	/**
	 * Uses only id, matching equals: id 5 gives 31 * 1 + 5 = 36, and a null id gives 31. Changing
	 * id while the object is held in a HashSet or used as a HashMap key leaves it filed under its
	 * old hash.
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
		// Requires an exact class match, so a subclass instance never equals a plain MemberDTO,
		// even with the same id.
		if (getClass() != obj.getClass())
			return false;
		MemberDTO other = (MemberDTO) obj;
		// Two members whose ids are both null count as equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		return "MemberDTO [iE=" + iE + ", id=" + id
				+ ", memberWorkStatusHistoryList="
				+ memberWorkStatusHistoryList + ", memberWorkProductivityList="
				+ memberWorkProductivityList + "]";
	}
	
	
}
