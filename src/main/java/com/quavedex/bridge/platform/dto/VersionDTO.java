/*
 * Reports version and build details as public String fields with no accessors. Jackson reads
 * public fields directly, and NON_NULL skips any field left null.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class VersionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	public String version;
	public String artifact;
	public String buildVersion;
	public String buildDateTime;
	public String buildUrl;
	public String dbVersion;
	
}
