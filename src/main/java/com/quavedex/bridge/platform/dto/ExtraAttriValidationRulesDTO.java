/*
 * Carries the constraints for an extra attribute: lower and upper bounds, a nullable flag, a regex
 * pattern, the attribute type and a size. The class only stores these values and applies no
 * validation itself. Boxed types let unset rules stay null, and NON_NULL then drops them from the
 * JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Extra Attribute Validation Rules. 
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ExtraAttriValidationRulesDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	/**
	 * Null means no upper bound has been set; nothing here checks that max is at least min.
	 */
	private Integer max;
	private Integer min;
	/**
	 * Three states: true, false or unset. Unboxing a null value into a primitive boolean throws
	 * NullPointerException.
	 */
	private Boolean nullable;
	/**
	 * Stored as a plain string and not compiled here, so an invalid pattern only fails where it is
	 * used.
	 */
	private String regex;
	private String attributeType;
	private Integer attributeSize;
	

	public Boolean getNullable() {
		return nullable;
	}


	public void setNullable(Boolean nullable) {
		this.nullable = nullable;
	}


	public Integer getMax() {
		return max;
	}


	public void setMax(Integer max) {
		this.max = max;
	}


	public Integer getAttributeSize() {
		return attributeSize;
	}


	public void setAttributeSize(Integer attributeSize) {
		this.attributeSize = attributeSize;
	}


	public Integer getId() {
		return id;
	}


	public void setId(Integer id) {
		this.id = id;
	}


	public String getRegex() {
		return regex;
	}


	public void setRegex(String regex) {
		this.regex = regex;
	}


	public Integer getMin() {
		return min;
	}


	public void setMin(Integer min) {
		this.min = min;
	}
	

	public String getAttributeType() {
		return attributeType;
	}


	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}


	
}
