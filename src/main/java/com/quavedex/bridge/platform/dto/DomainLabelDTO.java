/*
 * Pairs a label code with a label name and adds no id, so BaseDTO's active flag and app times are
 * its only other fields; Jackson leaves out either string when it is null.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Domain Label.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainLabelDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String labelCode;
	private String labelName;

	public String getLabelCode() {
		return labelCode;
	}

	public void setLabelCode(String labelCode) {
		this.labelCode = labelCode;
	}

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

}
