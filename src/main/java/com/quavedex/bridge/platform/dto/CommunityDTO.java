/*
 * Serializable description of a community: an Integer id, a multilingual name, type and
 * member-type reference values, a plain description, the owning tenant, and lists of access
 * entries and members. Accessors only store and return the given values; nothing keeps the access
 * and member lists in step with the owner or types. Jackson leaves any null field out of the
 * output, so a community with only id and name set carries just those two keys.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommunityDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/**
	 * The name is a list of MLTextDTO while description is a plain String, so only the name holds
	 * several text entries.
	 */
	private List<MLTextDTO> name;

	private GlobalRefDataDTO communityType;

	private GlobalRefDataDTO communityMemberType;
	
	private String description;

	private CustomTenantDTO ownerTenant;

	/**
	 * Both lists are returned by reference, not copied, so callers that add entries change this
	 * object; they stay null until set.
	 */
	private List<CommunityAccessDTO> communityAccessList;

	private List<CommunityMemberDTO> communityMemberList;

	public GlobalRefDataDTO getCommunityType() {
		return communityType;
	}

	public void setCommunityType(GlobalRefDataDTO communityType) {
		this.communityType = communityType;
	}

	public GlobalRefDataDTO getCommunityMemberType() {
		return communityMemberType;
	}

	public void setCommunityMemberType(GlobalRefDataDTO communityMemberType) {
		this.communityMemberType = communityMemberType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CustomTenantDTO getOwnerTenant() {
		return ownerTenant;
	}

	public void setOwnerTenant(CustomTenantDTO ownerTenant) {
		this.ownerTenant = ownerTenant;
	}

	public List<CommunityAccessDTO> getCommunityAccessList() {
		return communityAccessList;
	}

	public void setCommunityAccessList(List<CommunityAccessDTO> communityAccessList) {
		this.communityAccessList = communityAccessList;
	}

	public List<CommunityMemberDTO> getCommunityMemberList() {
		return communityMemberList;
	}

	public void setCommunityMemberList(List<CommunityMemberDTO> communityMemberList) {
		this.communityMemberList = communityMemberList;
	}

	public List<MLTextDTO> getName() {
		return name;
	}

	public void setName(List<MLTextDTO> name) {
		this.name = name;
	}

}
