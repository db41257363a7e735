/*
 * Describes one extra attribute: its type, a plain string value, a list of MLTextDTO values and a
 * metadata string. Null fields are omitted from the JSON. No equals or hashCode override is
 * defined here.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * This is DTO class for entity Extra Attribute. 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExtraAttributeDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String attributeType;
	private String attributeValue;
	private Integer id;
	/**
	 * Despite its name, this is a list of MLTextDTO entries, held separately from attributeValue.
	 * Both may be set at the same time.
	 */
	private List<MLTextDTO> valueStr;
	/**
	 * Free-form string; nothing in this class parses or checks it.
	 */
	private String metadata;
	
	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public List<MLTextDTO> getValueStr() {
		return valueStr;
	}

	public void setValueStr(List<MLTextDTO> valueStr) {
		this.valueStr = valueStr;
	}

	public String getMetadata() {
		return metadata;
	}

	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

	
	
}
