package com.quavedex.bridge.platform.cms.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * This is DTO class for the CMS base metadata of a stored file (icon picture).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CMSBaseMetadataObject implements Serializable {

	private static final long serialVersionUID = 1L;

}
