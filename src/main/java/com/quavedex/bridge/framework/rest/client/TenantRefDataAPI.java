/*
 * Builds REST request descriptions for tenant reference classes, their data entries and
 * reference-data icon pictures. Each static method returns a new unsent Operation with a random
 * UUID identifier, a relative URL, an HTTP method and a list flag. Scalar arguments become URI
 * parameters only when non-null, and DTOs are attached as the message. Adding, updating,
 * deactivating and filtered lookup all share the class/data URL and differ by method and
 * arguments. No state is kept between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantRefClassDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Holds static builders only and declares no fields.
 */
public class TenantRefDataAPI {

	/**
	 * Builds a DELETE that carries both an optional inActiveReason URI parameter and the DTO as
	 * its message body. The result is typed as the single TenantRefDataDTO.
	 */
	public static Operation<TenantRefDataDTO> deactivateTenantRefData(String inActiveReason, TenantRefDataDTO dTO) {
		Operation<TenantRefDataDTO> deactivateTenantRefDataOp = new Operation<>(TenantRefDataDTO.class);
		deactivateTenantRefDataOp.setOperationIdentifier(UUID.randomUUID().toString());
		deactivateTenantRefDataOp.setUrl("/api/tenant/refdata/v1/class/data");
		deactivateTenantRefDataOp.setMethod(HttpRequestMethod.DELETE);
		deactivateTenantRefDataOp.setIsListMessage(Boolean.FALSE);
		if (inActiveReason != null) {
			deactivateTenantRefDataOp.addUriParam("inActiveReason", "" + inActiveReason + "");
		}
		// The message is set whether or not inActiveReason was given, and the DTO itself is not
		// null-checked here.
		deactivateTenantRefDataOp.setMessage(dTO);
		return deactivateTenantRefDataOp;
	}

	/**
	 * Builds a paged GET typed as a list of TenantRefDataDTO. criteria, start and range are each
	 * optional and are sent only when non-null.
	 */
	public static Operation<List<TenantRefDataDTO>> getTenantRefDataByCriteria(String criteria, Integer start,
			Integer range) {
		Operation<List<TenantRefDataDTO>> getTenantRefDataByCriteriaOp = new Operation<>(TenantRefDataDTO.class);
		getTenantRefDataByCriteriaOp.setOperationIdentifier(UUID.randomUUID().toString());
		getTenantRefDataByCriteriaOp.setUrl("/api/tenant/refdata/v1");
		getTenantRefDataByCriteriaOp.setMethod(HttpRequestMethod.GET);
		getTenantRefDataByCriteriaOp.setIsListMessage(Boolean.TRUE);
		if (criteria != null) {
			getTenantRefDataByCriteriaOp.addUriParam("criteria", "" + criteria + "");
		}
		if (start != null) {
			// Integers become plain decimal text, so start 0 and range 25 are sent as "0" and
			// "25", while a null start leaves paging to the endpoint.
			getTenantRefDataByCriteriaOp.addUriParam("start", "" + start + "");
		}
		if (range != null) {
			getTenantRefDataByCriteriaOp.addUriParam("range", "" + range + "");
		}
		return getTenantRefDataByCriteriaOp;
	}

	/**
	 * Takes no arguments, so the Operation carries no parameters and lists every reference class
	 * from the /class/all path.
	 */
	public static Operation<List<TenantRefClassDTO>> getAllTenantRefClasses() {
		Operation<List<TenantRefClassDTO>> getAllTenantRefClassesOp = new Operation<>(TenantRefClassDTO.class);
		getAllTenantRefClassesOp.setOperationIdentifier(UUID.randomUUID().toString());
		getAllTenantRefClassesOp.setUrl("/api/tenant/refdata/v1/class/all");
		getAllTenantRefClassesOp.setMethod(HttpRequestMethod.GET);
		getAllTenantRefClassesOp.setIsListMessage(Boolean.TRUE);
		return getAllTenantRefClassesOp;
	}

	/**
	 * Builds a POST to class/data with the DTO as its message. updateTenantRefData sends a PUT to
	 * the same URL, so only the method tells a create from an update.
	 */
	public static Operation<TenantRefDataDTO> addTenantRefData(TenantRefDataDTO dTO) {
		Operation<TenantRefDataDTO> addTenantRefDataOp = new Operation<>(TenantRefDataDTO.class);
		addTenantRefDataOp.setOperationIdentifier(UUID.randomUUID().toString());
		addTenantRefDataOp.setUrl("/api/tenant/refdata/v1/class/data");
		addTenantRefDataOp.setMethod(HttpRequestMethod.POST);
		addTenantRefDataOp.setIsListMessage(Boolean.FALSE);
		addTenantRefDataOp.setMessage(dTO);
		return addTenantRefDataOp;
	}

	/**
	 * Builds a PUT that carries the DTO unchanged as its message. No URI parameters are added, so
	 * the DTO is the only thing that identifies the entry being updated.
	 */
	public static Operation<TenantRefDataDTO> updateTenantRefData(TenantRefDataDTO dTO) {
		Operation<TenantRefDataDTO> updateTenantRefDataOp = new Operation<>(TenantRefDataDTO.class);
		updateTenantRefDataOp.setOperationIdentifier(UUID.randomUUID().toString());
		updateTenantRefDataOp.setUrl("/api/tenant/refdata/v1/class/data");
		updateTenantRefDataOp.setMethod(HttpRequestMethod.PUT);
		updateTenantRefDataOp.setIsListMessage(Boolean.FALSE);
		updateTenantRefDataOp.setMessage(dTO);
		return updateTenantRefDataOp;
	}

	/**
	 * This overload takes three Strings and sends a GET to class/data, filtering by refClass and
	 * optionally by a parent class and parent value. Each null argument drops its parameter, so
	 * passing only refClass still uses this path, not the /all path of the one-argument overload.
	 */
	public static Operation<List<TenantRefDataDTO>> getTenantRefData(String refClass, String parentRefClass, String parentRefData) {
		Operation<List<TenantRefDataDTO>> getTenantRefDataOp = new Operation<>(TenantRefDataDTO.class);
		getTenantRefDataOp.setOperationIdentifier(UUID.randomUUID().toString());
		getTenantRefDataOp.setUrl("/api/tenant/refdata/v1/class/data");
		getTenantRefDataOp.setMethod(HttpRequestMethod.GET);
		getTenantRefDataOp.setIsListMessage(Boolean.TRUE);
		if (refClass != null) {
			getTenantRefDataOp.addUriParam("refClass", "" + refClass + "");
		}
		if (parentRefClass != null) {
			getTenantRefDataOp.addUriParam("parentRefClass", "" + parentRefClass + "");
		}
		if (parentRefData != null) {
			getTenantRefDataOp.addUriParam("parentRefData", "" + parentRefData + "");
		}
		return getTenantRefDataOp;
	}

	/**
	 * The one-argument overload is chosen by arity and goes to class/data/all with only refClass.
	 * That makes it a different endpoint from calling the three-argument form with two nulls.
	 */
	public static Operation<List<TenantRefDataDTO>> getTenantRefData(String refClass) {
		Operation<List<TenantRefDataDTO>> getTenantRefDataByRefClassOp = new Operation<>(TenantRefDataDTO.class);
		getTenantRefDataByRefClassOp.setOperationIdentifier(UUID.randomUUID().toString());
		getTenantRefDataByRefClassOp.setUrl("/api/tenant/refdata/v1/class/data/all");
		getTenantRefDataByRefClassOp.setMethod(HttpRequestMethod.GET);
		getTenantRefDataByRefClassOp.setIsListMessage(Boolean.TRUE);
		if (refClass != null) {
			getTenantRefDataByRefClassOp.addUriParam("refClass", "" + refClass + "");
		}
		return getTenantRefDataByRefClassOp;
	}

	/**
	 * Builds a GET for the icon's base metadata. A Number id is sent as its toString text, so a
	 * Long 9 becomes "9".
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> getIconpicMetadataBaseOp = new Operation<>(CMSBaseMetadataObject.class);
		getIconpicMetadataBaseOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicMetadataBaseOp.setUrl("/api/tenant/refdata/v1/iconpicbasemetadata");
		getIconpicMetadataBaseOp.setMethod(HttpRequestMethod.GET);
		getIconpicMetadataBaseOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicMetadataBaseOp.addUriParam("id", "" + id + "");
		}
		return getIconpicMetadataBaseOp;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> getIconpicingetDomainOp = new Operation<>(Object.class);
		getIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicingetDomainOp.setUrl("/api/tenant/refdata/v1/iconpic");
		getIconpicingetDomainOp.setMethod(HttpRequestMethod.GET);
		getIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return getIconpicingetDomainOp;
	}

	/**
	 * Builds a PUT upload that adds the file and the id with addParam, not addUriParam. Only the
	 * id is null-checked before it is added.
	 */
	public static Operation<Object> setIconpic(File iconImage, Number id) {
		Operation<Object> setIconpicingetDomainOp = new Operation<>(Object.class);
		setIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		setIconpicingetDomainOp.setUrl("/api/tenant/refdata/v1/iconpic");
		setIconpicingetDomainOp.setMethod(HttpRequestMethod.PUT);
		setIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		setIconpicingetDomainOp.addParam("file", iconImage);
		if (id != null) {
			setIconpicingetDomainOp.addParam("id", "" + id + "");
		}
		return setIconpicingetDomainOp;
	}

	/**
	 * Builds a DELETE on the same iconpic path as getIconpic and setIconpic, selected only by the
	 * id. A null id sends the DELETE with no parameters.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> deleteIconpicingetDomainOp = new Operation<>(Object.class);
		deleteIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		deleteIconpicingetDomainOp.setUrl("/api/tenant/refdata/v1/iconpic");
		deleteIconpicingetDomainOp.setMethod(HttpRequestMethod.DELETE);
		deleteIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			deleteIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return deleteIconpicingetDomainOp;
	}


}
