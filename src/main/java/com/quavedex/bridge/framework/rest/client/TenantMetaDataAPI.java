/*
 * Builds REST request descriptions for tenant metadata values and their icon pictures, without
 * sending them. Each static method returns a new Operation with a random UUID identifier, a
 * relative URL, an HTTP method and a list flag. It adds its non-null arguments as parameters and
 * drops any null ones. Nothing is kept between calls, so the builders can be used in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TenantMetaDataDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Has only static builders and no fields, so every call starts from a brand-new Operation.
 */
public class TenantMetaDataAPI {

	/**
	 * Builds a GET for one metadata entry selected by its master code, with a single
	 * TenantMetaDataDTO result. A null code sends the GET with no selector at all.
	 */
	public static Operation<TenantMetaDataDTO> getTenantMetaData(String tenantMetadataMasterCode) {
		Operation<TenantMetaDataDTO> getTenantMetadataOp = new Operation<>(TenantMetaDataDTO.class);
		getTenantMetadataOp.setOperationIdentifier(UUID.randomUUID().toString());
		getTenantMetadataOp.setUrl("/api/tenant/metadata//v1");
		getTenantMetadataOp.setMethod(HttpRequestMethod.GET);
		getTenantMetadataOp.setIsListMessage(Boolean.FALSE);
		if (tenantMetadataMasterCode != null) {
			getTenantMetadataOp.addUriParam("tenantMetadataMasterCode", "" + tenantMetadataMasterCode + "");
		}
		return getTenantMetadataOp;
	}

	/**
	 * Builds a PUT on the same URL as getTenantMetaData. The new value travels as a URI parameter
	 * rather than as a message body, which is why no DTO is attached.
	 */
	public static Operation<TenantMetaDataDTO> updateTenantMetaData(String tenantMetadataMasterCode, String value) {
		Operation<TenantMetaDataDTO> updateTenantMetadataOp = new Operation<>(TenantMetaDataDTO.class);
		updateTenantMetadataOp.setOperationIdentifier(UUID.randomUUID().toString());
		updateTenantMetadataOp.setUrl("/api/tenant/metadata//v1");
		updateTenantMetadataOp.setMethod(HttpRequestMethod.PUT);
		updateTenantMetadataOp.setIsListMessage(Boolean.FALSE);
		if (tenantMetadataMasterCode != null) {
			updateTenantMetadataOp.addUriParam("tenantMetadataMasterCode", "" + tenantMetadataMasterCode + "");
		}
		if (value != null) {
			// The value is sent as text exactly as the caller passed it, and it is left out when
			// null.
			updateTenantMetadataOp.addUriParam("value", "" + value + "");
		}
		return updateTenantMetadataOp;
	}

	/**
	 * Builds a GET on the /all path, with TenantMetaDataDTO as the element class and the list flag
	 * set to TRUE for a list result.
	 */
	public static Operation<List<TenantMetaDataDTO>> getAllTenantMetaData(Boolean includeInactive) {
		Operation<List<TenantMetaDataDTO>> getAllTenantMetaDataOp = new Operation<>(TenantMetaDataDTO.class);
		getAllTenantMetaDataOp.setOperationIdentifier(UUID.randomUUID().toString());
		getAllTenantMetaDataOp.setUrl("/api/tenant/metadata//v1/all");
		getAllTenantMetaDataOp.setMethod(HttpRequestMethod.GET);
		getAllTenantMetaDataOp.setIsListMessage(Boolean.TRUE);
		if (includeInactive != null) {
			// A Boolean becomes "true" or "false". A null includeInactive omits the parameter
			// entirely instead of sending false.
			getAllTenantMetaDataOp.addUriParam("includeInactive", "" + includeInactive + "");
		}
		return getAllTenantMetaDataOp;
	}

	/**
	 * An Integer id of 7 is sent as "7", and a Long 7 gives the same text.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> getIconpicMetadataBaseOp = new Operation<>(CMSBaseMetadataObject.class);
		getIconpicMetadataBaseOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicMetadataBaseOp.setUrl("/api/tenant/metadata/v1/iconpicbasemetadata");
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
		getIconpicingetDomainOp.setUrl("/api/tenant/metadata/v1/iconpic");
		getIconpicingetDomainOp.setMethod(HttpRequestMethod.GET);
		getIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return getIconpicingetDomainOp;
	}

	/**
	 * Builds a PUT upload that attaches the file and the id through addParam. Only the id is
	 * null-checked; the file is added even when it is null.
	 */
	public static Operation<Object> setIconpic(File iconImage, Number id) {
		Operation<Object> setIconpicingetDomainOp = new Operation<>(Object.class);
		setIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		setIconpicingetDomainOp.setUrl("/api/tenant/metadata/v1/iconpic");
		setIconpicingetDomainOp.setMethod(HttpRequestMethod.PUT);
		setIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		setIconpicingetDomainOp.addParam("file", iconImage);
		if (id != null) {
			setIconpicingetDomainOp.addParam("id", "" + id + "");
		}
		return setIconpicingetDomainOp;
	}

	/**
	 * Builds a DELETE on the same iconpic path that getIconpic reads and setIconpic writes,
	 * selected only by the id.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> deleteIconpicingetDomainOp = new Operation<>(Object.class);
		deleteIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		deleteIconpicingetDomainOp.setUrl("/api/tenant/metadata/v1/iconpic");
		deleteIconpicingetDomainOp.setMethod(HttpRequestMethod.DELETE);
		deleteIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			deleteIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return deleteIconpicingetDomainOp;
	}

}
