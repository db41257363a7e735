/*
 * Carries one global reference data entry for JSON exchange: a data code, the label shown for it,
 * the language that label is written in and the class the entry belongs to. Jackson leaves out any
 * field that is still null, so a partly filled entry writes only what was set.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Global Ref Data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GlobalRefDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dataCode;
	private String label;
	private LanguageDTO language;
	private GlobalRefClassDTO globalRefClass;

	public String getDataCode() {
		return dataCode;
	}

	public void setDataCode(String dataCode) {
		this.dataCode = dataCode;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public LanguageDTO getLanguage() {
		return language;
	}

	public void setLanguage(LanguageDTO language) {
		this.language = language;
	}

	public GlobalRefClassDTO getGlobalRefClass() {
		return globalRefClass;
	}

	public void setGlobalRefClass(GlobalRefClassDTO globalRefClass) {
		this.globalRefClass = globalRefClass;
	}

}
