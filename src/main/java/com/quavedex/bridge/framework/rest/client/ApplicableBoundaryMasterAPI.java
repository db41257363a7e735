/*
 * Static builders that each return a new Operation describing one HTTP call to the applicable
 * boundary master endpoints: a URL path, an HTTP method, a list flag, a fresh random identifier
 * and any parameters. Nothing is sent from here. Null arguments leave their parameter out, except
 * the uploaded file, which is always added.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.BoundaryConditionMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Constructs operation invoking server apis into operation object, it can be
 * used as parameter in CoreAPI methods, to get the output data of the
 * operation.
 *
 */

public class ApplicableBoundaryMasterAPI{


	/* api/applicableboundarymaster - get */
	public static Operation<List<BoundaryConditionMasterDTO>> getApplicableBoundaryConditions(
			String entityName) {
		// The list flag is set to true because the result type is a list; the constructor takes
		// the element class since a generic List type has no class literal.
		Operation<List<BoundaryConditionMasterDTO>> operation = new Operation<List<BoundaryConditionMasterDTO>>(
				BoundaryConditionMasterDTO.class);
		// A fresh random UUID per call, so two operations built from the same arguments still
		// carry different identifiers.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/applicableboundarymaster/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if (entityName != null) {
			// Prefixing with an empty string turns the value into its string form; a null
			// entityName adds no parameter at all.
			operation.addUriParam("entityName", "" + entityName);
		}

		return operation;
	}

	/* /api/applicableboundarymaster/iconpicbasemetadata - get */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/applicableboundarymaster/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/* /api/applicableboundarymaster/iconpic - get */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/applicableboundarymaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/* /api/applicableboundarymaster/iconpic - put */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/applicableboundarymaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// Unlike the GET and DELETE builders, the id here goes through addParam together with the
		// file, not addUriParam; the file is added even when null.
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/* /api/applicableboundarymaster/iconpic - delete */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/applicableboundarymaster/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (id != null) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

}
