/*
 * Describes a material: a name, a description, a major type drawn from GlobalRefDataDTO, a minor
 * type from TenantRefDataDTO and a LinkedDTO reference to a product. It is a plain mutable bean
 * whose setters store values unchecked.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class MaterialDTO extends BaseDTO implements Serializable{
private static final long serialVersionUID = 1L;
private String description;
private Integer id;
/**
 * The major type is global reference data while the minor type below is tenant reference data, so
 * the two carry different types and cannot be swapped for each other.
 */
private GlobalRefDataDTO materialMajorType;
private TenantRefDataDTO materialMinorType;
private String name;
private LinkedDTO product;
public TenantRefDataDTO getMaterialMinorType() {
	return materialMinorType;
}
public void setMaterialMinorType(TenantRefDataDTO materialMinorType) {
	this.materialMinorType = materialMinorType;
}
public Integer getId() {
	return id;
}
public void setId(Integer id) {
	this.id = id;
}
public GlobalRefDataDTO getMaterialMajorType() {
	return materialMajorType;
}
public void setMaterialMajorType(GlobalRefDataDTO materialMajorType) {
	this.materialMajorType = materialMajorType;
}
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public String getDescription() {
	return description;
}
public void setDescription(String description) {
	this.description = description;
}
public LinkedDTO getProduct() {
	return product;
}
public void setProduct(LinkedDTO product) {
	this.product = product;
}
}
