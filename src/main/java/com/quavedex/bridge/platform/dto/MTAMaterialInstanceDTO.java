/*
 * Pairs an MTA material, referenced by its id, with a quantity held as a UOMValueDTO under its own
 * id; a plain mutable bean whose setters check nothing.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

public class MTAMaterialInstanceDTO extends BaseDTO implements Serializable{
private static final long serialVersionUID = 1L;
private Integer id;
private Integer mTAMaterialId;
private UOMValueDTO quantity;
public Integer getId() {
	return id;
}
public void setId(Integer id) {
	this.id = id;
}
public UOMValueDTO getQuantity() {
	return quantity;
}
public void setQuantity(UOMValueDTO quantity) {
	this.quantity = quantity;
}
public Integer getmTAMaterialId() {
	return mTAMaterialId;
}
public void setmTAMaterialId(Integer mTAMaterialId) {
	this.mTAMaterialId = mTAMaterialId;
}
}
