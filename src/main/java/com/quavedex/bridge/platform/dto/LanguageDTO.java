/*
 * Names a language for JSON exchange by a readable name and a code; GlobalRefDataDTO and
 * TenantRefDataDTO hold one to say which language their label is in. Jackson omits whichever of
 * the two is null.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Language.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LanguageDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String language;
	private String languageCode;

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

}
