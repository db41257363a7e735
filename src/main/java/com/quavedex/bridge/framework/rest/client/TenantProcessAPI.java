/*
 * Builds REST request descriptions for a tenant's process subscriptions and for process icon
 * pictures. Each static method creates a fresh Operation with a random UUID identifier, sets a
 * relative URL, an HTTP method and a list flag, and returns it unsent. Check, add and remove all
 * target the same process URL and differ only by GET, POST and DELETE, while the /all path lists a
 * tenant's subscriptions. Non-null arguments become parameters and null ones are skipped. No state
 * is shared, so calls may happen in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.ProcessDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Is a holder for static builders only, with no fields and no instance state.
 */
public class TenantProcessAPI {

	/**
	 * Takes its arguments in the order tenantId, reason, processCode and adds them as URI
	 * parameters in that same order. Callers passing positional strings must not swap reason and
	 * processCode, because both are Strings and the compiler cannot catch the mix-up.
	 */
	public static Operation<Object> removeTenantProcessSubscription(Integer tenantId, String reason, String processCode) {
		Operation<Object> removeTenantProcessSubscriptionOp = new Operation<>(Object.class);
		removeTenantProcessSubscriptionOp.setOperationIdentifier(UUID.randomUUID().toString());
		removeTenantProcessSubscriptionOp.setUrl("/api/tenant/process//v1");
		removeTenantProcessSubscriptionOp.setMethod(HttpRequestMethod.DELETE);
		removeTenantProcessSubscriptionOp.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			removeTenantProcessSubscriptionOp.addUriParam("tenantId", "" + tenantId + "");
		}
		if (reason != null) {
			removeTenantProcessSubscriptionOp.addUriParam("reason", "" + reason + "");
		}
		if (processCode != null) {
			removeTenantProcessSubscriptionOp.addUriParam("processCode", "" + processCode + "");
		}
		return removeTenantProcessSubscriptionOp;
	}

	/**
	 * Builds a GET on /all that is typed as a list. ProcessDTO is given as the element class, and
	 * the list flag is set to TRUE.
	 */
	public static Operation<List<ProcessDTO>> getTenantProcessSubscriptions(Integer tenantId) {
		Operation<List<ProcessDTO>> getTenantProcessSubscriptionsOp = new Operation<>(ProcessDTO.class);
		getTenantProcessSubscriptionsOp.setOperationIdentifier(UUID.randomUUID().toString());
		getTenantProcessSubscriptionsOp.setUrl("/api/tenant/process//v1/all");
		getTenantProcessSubscriptionsOp.setMethod(HttpRequestMethod.GET);
		getTenantProcessSubscriptionsOp.setIsListMessage(Boolean.TRUE);
		if (tenantId != null) {
			getTenantProcessSubscriptionsOp.addUriParam("tenantId", "" + tenantId + "");
		}
		return getTenantProcessSubscriptionsOp;
	}

	/**
	 * Builds a GET on the same URL used by the add and remove builders, returning a single
	 * ProcessDTO. The list flag is FALSE to match that single result.
	 */
	public static Operation<ProcessDTO> chkTenantProcessSubscription(Integer tenantId, String processCode) {
		Operation<ProcessDTO> chkTenantProcessSubscriptionOp = new Operation<>(ProcessDTO.class);
		chkTenantProcessSubscriptionOp.setOperationIdentifier(UUID.randomUUID().toString());
		chkTenantProcessSubscriptionOp.setUrl("/api/tenant/process//v1");
		chkTenantProcessSubscriptionOp.setMethod(HttpRequestMethod.GET);
		chkTenantProcessSubscriptionOp.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			chkTenantProcessSubscriptionOp.addUriParam("tenantId", "" + tenantId + "");
		}
		if (processCode != null) {
			chkTenantProcessSubscriptionOp.addUriParam("processCode", "" + processCode + "");
		}
		return chkTenantProcessSubscriptionOp;
	}

	/**
	 * Builds a POST that creates the subscription, whereas TenantDomainSubscriptionAPI uses PUT
	 * for its subscribe call. The two IDs go in URI parameters and no message body is attached.
	 */
	public static Operation<Object> addTenantProcessSubscription(Integer tenantId, String processCode) {
		Operation<Object> addTenantProcessSubscriptionOp = new Operation<>(Object.class);
		addTenantProcessSubscriptionOp.setOperationIdentifier(UUID.randomUUID().toString());
		addTenantProcessSubscriptionOp.setUrl("/api/tenant/process//v1");
		// POST here is the only thing that separates this request from the GET check and the
		// DELETE removal on the same URL.
		addTenantProcessSubscriptionOp.setMethod(HttpRequestMethod.POST);
		addTenantProcessSubscriptionOp.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			addTenantProcessSubscriptionOp.addUriParam("tenantId", "" + tenantId + "");
		}
		if (processCode != null) {
			addTenantProcessSubscriptionOp.addUriParam("processCode", "" + processCode + "");
		}
		return addTenantProcessSubscriptionOp;
	}

	/**
	 * Any Number is accepted and sent as its toString text, so an Integer 12 becomes "12" and a
	 * Double 12.0 becomes "12.0".
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> getIconpicMetadataBaseOp = new Operation<>(CMSBaseMetadataObject.class);
		getIconpicMetadataBaseOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicMetadataBaseOp.setUrl("/api/tenant/process/v1/iconpicbasemetadata");
		getIconpicMetadataBaseOp.setMethod(HttpRequestMethod.GET);
		getIconpicMetadataBaseOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicMetadataBaseOp.addUriParam("id", "" + id + "");
		}
		return getIconpicMetadataBaseOp;
	}

	/**
	 * Builds a GET for the picture itself, with the response left typed as Object.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> getIconpicingetDomainOp = new Operation<>(Object.class);
		getIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicingetDomainOp.setUrl("/api/tenant/process/v1/iconpic");
		getIconpicingetDomainOp.setMethod(HttpRequestMethod.GET);
		getIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return getIconpicingetDomainOp;
	}

	/**
	 * Builds a PUT upload that passes both the file and the id through addParam instead of
	 * addUriParam. The id is skipped when null, but the file is added without a check.
	 */
	public static Operation<Object> setIconpic(File iconImage, Number id) {
		Operation<Object> setIconpicingetDomainOp = new Operation<>(Object.class);
		setIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		setIconpicingetDomainOp.setUrl("/api/tenant/process/v1/iconpic");
		setIconpicingetDomainOp.setMethod(HttpRequestMethod.PUT);
		setIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		setIconpicingetDomainOp.addParam("file", iconImage);
		if (id != null) {
			setIconpicingetDomainOp.addParam("id", "" + id + "");
		}
		return setIconpicingetDomainOp;
	}

	/**
	 * Builds a DELETE on the shared iconpic path, selected by the id alone. With a null id, the
	 * request carries no parameters.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> deleteIconpicingetDomainOp = new Operation<>(Object.class);
		deleteIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		deleteIconpicingetDomainOp.setUrl("/api/tenant/process/v1/iconpic");
		deleteIconpicingetDomainOp.setMethod(HttpRequestMethod.DELETE);
		deleteIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			deleteIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return deleteIconpicingetDomainOp;
	}

}
