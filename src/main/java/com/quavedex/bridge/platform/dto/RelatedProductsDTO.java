/*
 * Links a product to another product through a LinkedDTO reference and labels the link with a
 * relationship type from global reference data, with an id of its own.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;

public class RelatedProductsDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * A LinkedDTO reference form is stored here, not a full product DTO.
	 */
	private LinkedDTO relatedProduct;
	private GlobalRefDataDTO relationshipType;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the relationshipType
	 */
	public GlobalRefDataDTO getRelationshipType() {
		return relationshipType;
	}

	/**
	 * @param relationshipType
	 *            the relationshipType to set
	 */
	public void setRelationshipType(GlobalRefDataDTO relationshipType) {
		this.relationshipType = relationshipType;
	}

	public LinkedDTO getRelatedProduct() {
		return relatedProduct;
	}

	public void setRelatedProduct(LinkedDTO relatedProduct) {
		this.relatedProduct = relatedProduct;
	}

}
