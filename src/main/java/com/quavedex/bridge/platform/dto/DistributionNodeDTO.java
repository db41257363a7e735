/*
 * Carries one distribution node's data: name, description, type references, tenant, manager,
 * inventory and parent links, plus lists of assets, users, facilities, product SKUs, serving grids
 * and LinkedBigDecimalDTO entries. Setters store the given references and getters return them
 * unchanged, so lists are shared with the caller rather than copied. Identity rests on id alone:
 * equals and hashCode ignore every other field. Two nodes with the same id are equal even if their
 * contents differ, and two nodes with null ids are also equal.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedBigDecimalDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

/**
* This is DTO class for entity Distribution Node. 
* 
*
*/
public class DistributionNodeDTO extends BaseDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Its accessors are named getdNAssetList and setdNAssetList, and bean-style mapping derives
	 * the property name from them. Keep the field and the accessors in step when renaming.
	 */
	private List<DNAssetDTO> dNAssetList;
	private GlobalRefDataDTO majorType;
	private String name;
	private TenantRefDataDTO minorType;
	private Integer id;
	private List<CustomUserDTO> userList;
	private String description;
	/**
	 * Accessors follow the same lower-case pattern, getiEList and setiEList.
	 */
	private List<LinkedBigDecimalDTO> iEList;
	private List<LinkedDTO> productSKUList;
	private List<DistributionFacilityDTO> distributionFacilityList;
	private CustomTenantDTO tenant;
	private LinkedDTO inventory;
	/**
	 * The parent is held as a LinkedDTO reference rather than a nested DistributionNodeDTO, so
	 * toString prints only that link, not a parent chain.
	 */
	private LinkedDTO parentNode;
	private ActorDTO manager;
	private List<DistributionNodeServingGridDTO> distributionNodeServingGridList;
	
	
	
	/**
	 * Returns the live list, so adding or removing items through it changes this DTO.
	 */
	public List<DNAssetDTO> getdNAssetList() {
		return dNAssetList;
	}
	public void setdNAssetList(List<DNAssetDTO> dNAssetList) {
		this.dNAssetList = dNAssetList;
	}
	public GlobalRefDataDTO getMajorType() {
		return majorType;
	}
	public void setMajorType(GlobalRefDataDTO majorType) {
		this.majorType = majorType;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public TenantRefDataDTO getMinorType() {
		return minorType;
	}
	public void setMinorType(TenantRefDataDTO minorType) {
		this.minorType = minorType;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public List<CustomUserDTO> getUserList() {
		return userList;
	}
	public void setUserList(List<CustomUserDTO> userList) {
		this.userList = userList;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public List<LinkedDTO> getProductSKUList() {
		return productSKUList;
	}
	public List<LinkedBigDecimalDTO> getiEList() {
		return iEList;
	}
	public void setiEList(List<LinkedBigDecimalDTO> iEList) {
		this.iEList = iEList;
	}
	public void setProductSKUList(List<LinkedDTO> productSKUList) {
		this.productSKUList = productSKUList;
	}
	public List<DistributionFacilityDTO> getDistributionFacilityList() {
		return distributionFacilityList;
	}
	public void setDistributionFacilityList(
			List<DistributionFacilityDTO> distributionFacilityList) {
		this.distributionFacilityList = distributionFacilityList;
	}

	public CustomTenantDTO getTenant() {
		return tenant;
	}
	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}
	public LinkedDTO getInventory() {
		return inventory;
	}
	public void setInventory(LinkedDTO inventory) {
		this.inventory = inventory;
	}
	public LinkedDTO getParentNode() {
		return parentNode;
	}
	public void setParentNode(LinkedDTO parentNode) {
		this.parentNode = parentNode;
	}

	public ActorDTO getManager() {
		return manager;
	}
	
	public void setManager(ActorDTO manager) {
		this.manager = manager;
	}

	public List<DistributionNodeServingGridDTO> getDistributionNodeServingGridList() {
		return distributionNodeServingGridList;
	}
	public void setDistributionNodeServingGridList(
			List<DistributionNodeServingGridDTO> distributionNodeServingGridList) {
		this.distributionNodeServingGridList = distributionNodeServingGridList;
	}
	/**
	 * Hashes only id, matching equals. For example, id 5 gives 31 * 1 + 5 = 36, and a null id
	 * gives 31.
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
		if (getClass() != obj.getClass())
			return false;
		DistributionNodeDTO other = (DistributionNodeDTO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	@Override
	public String toString() {
		// Concatenates every field, calling toString on each nested DTO and list, so the output
		// grows with the list sizes.
		return "DistributionNodeDTO [id=" + id + ", name=" + name
				+ ", majorType=" + majorType + ", minorType=" + minorType
				+ ", manager=" + manager + ", userList=" + userList
				+ ", description=" + description + ", iEList=" + iEList
				+ ", productSKUList=" + productSKUList
				+ ", distributionFacilityList=" + distributionFacilityList
				+ ", tenant=" + tenant + ", inventory=" + inventory
				+ ", parentNode=" + parentNode
				+ ", distributionNodeServingGridList="
				+ distributionNodeServingGridList + ", dNAssetList="
				+ dNAssetList + "]";
	}
	

}
