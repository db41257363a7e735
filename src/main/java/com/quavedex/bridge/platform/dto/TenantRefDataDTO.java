/*
 * Carries one tenant reference data entry: a data code, its label, the language the label is in
 * and the tenant class it belongs to. It matches GlobalRefDataDTO field for field except that the
 * class link is a TenantRefClassDTO, so code moving between them can copy the first three fields
 * directly. Jackson omits null fields.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for entity Tenant Ref Data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TenantRefDataDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dataCode;
	private String label;
	private LanguageDTO language;
	private TenantRefClassDTO tenantRefClass;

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

	public TenantRefClassDTO getTenantRefClass() {
		return tenantRefClass;
	}

	public void setTenantRefClass(TenantRefClassDTO tenantRefClass) {
		this.tenantRefClass = tenantRefClass;
	}

}
