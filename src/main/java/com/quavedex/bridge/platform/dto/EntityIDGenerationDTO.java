/*
 * Holds an entity name, its ID-generation configuration as a raw JSON string, the last generated
 * ID as a string, and a tenant. Jackson omits null fields. It does not override equals or
 * hashCode, unlike the id-based sibling DTOs.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
* This is DTO class for entity Entity ID Generation. 
* 
*
*/
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class EntityIDGenerationDTO extends BaseDTO implements Serializable {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as unparsed text; nothing here reads or checks the JSON. The accessors are named
	 * getiDGenConfigJSON and setiDGenConfigJSON.
	 */
	private String iDGenConfigJSON;
	private String entityName;
	/**
	 * Stored as a String, not a number, so any increment logic must parse and format it elsewhere.
	 */
	private String lastIDGenerated;
	private Integer id;
	private TenantDTO tenant;
	
	
	public String getiDGenConfigJSON() {
		return iDGenConfigJSON;
	}
	public void setiDGenConfigJSON(String iDGenConfigJSON) {
		this.iDGenConfigJSON = iDGenConfigJSON;
	}
	public String getEntityName() {
		return entityName;
	}
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
	public String getLastIDGenerated() {
		return lastIDGenerated;
	}
	public void setLastIDGenerated(String lastIDGenerated) {
		this.lastIDGenerated = lastIDGenerated;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public TenantDTO getTenant() {
		return tenant;
	}
	public void setTenant(TenantDTO tenant) {
		this.tenant = tenant;
	}
	
	
	
}
