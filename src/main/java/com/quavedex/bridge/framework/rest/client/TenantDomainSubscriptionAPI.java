/*
 * Builds descriptions of REST requests for tenant domain subscriptions, domain labels and domain
 * icon pictures, and sends nothing itself. Every static method creates a new Operation typed to
 * the expected response and stamps it with a fresh random UUID as its identifier. It then sets a
 * relative URL, an HTTP method and a flag saying whether the response is a list, and attaches the
 * arguments. Scalar arguments become URI parameters only when non-null, DTOs become the message,
 * and the icon upload uses addParam. The class holds no fields, so calls share no state, need no
 * order, and each returned Operation stands alone.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DomainDTO;
import com.quavedex.bridge.platform.dto.DomainLabelDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class TenantDomainSubscriptionAPI {

	/**
	 * Builds a GET for domain labels. The Operation's generic type is a List, but the constructor
	 * is given the element class DomainLabelDTO, and the list flag is set to TRUE alongside it.
	 * Both filters are optional: a null everything or processCode leaves that URI parameter out
	 * instead of sending the text "null".
	 */
	public static Operation<List<DomainLabelDTO>> getLabels(Integer everything, String processCode) {
		Operation<List<DomainLabelDTO>> gETDomainLabelsOp = new Operation<>(DomainLabelDTO.class);
		gETDomainLabelsOp.setOperationIdentifier(UUID.randomUUID().toString());
		gETDomainLabelsOp.setUrl("/api/tenant/domain//label/v1");
		gETDomainLabelsOp.setMethod(HttpRequestMethod.GET);
		gETDomainLabelsOp.setIsListMessage(Boolean.TRUE);
		if (everything != null) {
			// Concatenating with empty strings turns the Integer into its decimal text, so an
			// everything of 5 is sent as "5".
			gETDomainLabelsOp.addUriParam("everything", "" + everything + "");
		}
		if (processCode != null) {
			gETDomainLabelsOp.addUriParam("processCode", "" + processCode + "");
		}
		return gETDomainLabelsOp;
	}

	/**
	 * Uses the same URL as subscribeTenantToDomain and unSubscribeTenantFromDomain, so the HTTP
	 * method (GET here, PUT and DELETE there) is what tells the three requests apart. The single
	 * result is typed as DomainDTO, and the list flag is FALSE to match.
	 */
	public static Operation<DomainDTO> checkIfTenantDomainSubscription(Integer tenantId, String domainCode) {
		Operation<DomainDTO> chkTenantDomainSubscriptionOp = new Operation<>(DomainDTO.class);
		chkTenantDomainSubscriptionOp.setOperationIdentifier(UUID.randomUUID().toString());
		chkTenantDomainSubscriptionOp.setUrl("/api/tenant/domain/v1");
		chkTenantDomainSubscriptionOp.setMethod(HttpRequestMethod.GET);
		chkTenantDomainSubscriptionOp.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			chkTenantDomainSubscriptionOp.addUriParam("tenantId", "" + tenantId + "");
		}
		if (domainCode != null) {
			chkTenantDomainSubscriptionOp.addUriParam("domainCode", "" + domainCode + "");
		}
		return chkTenantDomainSubscriptionOp;
	}

	/**
	 * Sends tenantId and domainCode as URI parameters with no message body, and leaves the
	 * response type as plain Object. The builder does not check that the two values are present:
	 * with both null, it returns a PUT carrying no parameters at all.
	 */
	public static Operation<Object> subscribeTenantToDomain(Integer tenantId, String domainCode) {
		Operation<Object> pUTDomainSubsciptionForTenantOp = new Operation<>(Object.class);
		pUTDomainSubsciptionForTenantOp.setOperationIdentifier(UUID.randomUUID().toString());
		pUTDomainSubsciptionForTenantOp.setUrl("/api/tenant/domain/v1");
		pUTDomainSubsciptionForTenantOp.setMethod(HttpRequestMethod.PUT);
		pUTDomainSubsciptionForTenantOp.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			pUTDomainSubsciptionForTenantOp.addUriParam("tenantId", "" + tenantId + "");
		}
		if (domainCode != null) {
			pUTDomainSubsciptionForTenantOp.addUriParam("domainCode", "" + domainCode + "");
		}
		return pUTDomainSubsciptionForTenantOp;
	}

	/**
	 * Uses the same URL as the subscription check and subscribe builders, with DELETE. An optional
	 * reason is sent as a third URI parameter and, like the other two, is dropped when null.
	 */
	public static Operation<Object> unSubscribeTenantFromDomain(Integer tenantId, String domainCode, String reason) {
		Operation<Object> dELETETEDomainSubscriptionOfTenantOp = new Operation<>(Object.class);
		dELETETEDomainSubscriptionOfTenantOp.setOperationIdentifier(UUID.randomUUID().toString());
		dELETETEDomainSubscriptionOfTenantOp.setUrl("/api/tenant/domain/v1");
		dELETETEDomainSubscriptionOfTenantOp.setMethod(HttpRequestMethod.DELETE);
		dELETETEDomainSubscriptionOfTenantOp.setIsListMessage(Boolean.FALSE);
		if (tenantId != null) {
			dELETETEDomainSubscriptionOfTenantOp.addUriParam("tenantId", "" + tenantId + "");
		}
		if (domainCode != null) {
			dELETETEDomainSubscriptionOfTenantOp.addUriParam("domainCode", "" + domainCode + "");
		}
		if (reason != null) {
			dELETETEDomainSubscriptionOfTenantOp.addUriParam("reason", "" + reason + "");
		}
		return dELETETEDomainSubscriptionOfTenantOp;
	}

	/**
	 * Looks up labels by one appCode on its own label path, using the same
	 * element-class-plus-list-flag pattern as getLabels.
	 */
	public static Operation<List<DomainLabelDTO>> getTenantLabelsByAppCode(String appCode) {
		Operation<List<DomainLabelDTO>> gETTenantLabelsByAppcodeOp = new Operation<>(DomainLabelDTO.class);
		gETTenantLabelsByAppcodeOp.setOperationIdentifier(UUID.randomUUID().toString());
		gETTenantLabelsByAppcodeOp.setUrl("/api/tenant/domain//label/appcode/v1");
		gETTenantLabelsByAppcodeOp.setMethod(HttpRequestMethod.GET);
		gETTenantLabelsByAppcodeOp.setIsListMessage(Boolean.TRUE);
		if (appCode != null) {
			gETTenantLabelsByAppcodeOp.addUriParam("appCode", "" + appCode + "");
		}
		return gETTenantLabelsByAppcodeOp;
	}

	/**
	 * Builds a PUT to the same URL that createDomainLabel sends a POST to, so only the method
	 * separates an update from a create. The DTO is attached as the message unchanged, with no
	 * null check here.
	 */
	public static Operation<DomainLabelDTO> updateDomainLabel(DomainLabelDTO domainLabelDTO) {
		Operation<DomainLabelDTO> updateDomainLabelOp = new Operation<>(DomainLabelDTO.class);
		updateDomainLabelOp.setOperationIdentifier(UUID.randomUUID().toString());
		updateDomainLabelOp.setUrl("/api/tenant/domain//label/v1");
		updateDomainLabelOp.setMethod(HttpRequestMethod.PUT);
		updateDomainLabelOp.setIsListMessage(Boolean.FALSE);
		updateDomainLabelOp.setMessage(domainLabelDTO);
		return updateDomainLabelOp;
	}

	/**
	 * Builds a POST that carries the new label as its message. The result is typed as a single
	 * DomainLabelDTO, not a list.
	 */
	public static Operation<DomainLabelDTO> createDomainLabel(DomainLabelDTO domainLabelDTO) {
		Operation<DomainLabelDTO> createDomainLabelOp = new Operation<>(DomainLabelDTO.class);
		createDomainLabelOp.setOperationIdentifier(UUID.randomUUID().toString());
		createDomainLabelOp.setUrl("/api/tenant/domain//label/v1");
		createDomainLabelOp.setMethod(HttpRequestMethod.POST);
		createDomainLabelOp.setIsListMessage(Boolean.FALSE);
		createDomainLabelOp.setMessage(domainLabelDTO);
		return createDomainLabelOp;
	}

	/**
	 * Builds a GET on the /all path, typed as a list of DomainDTO. A null tenantId sends the
	 * request with no filter parameter.
	 */
	public static Operation<List<DomainDTO>> getSubscribedDomains(Integer tenantId) {
		Operation<List<DomainDTO>> gETSubscribedDomainsOp = new Operation<>(DomainDTO.class);
		gETSubscribedDomainsOp.setOperationIdentifier(UUID.randomUUID().toString());
		gETSubscribedDomainsOp.setUrl("/api/tenant/domain/v1/all");
		gETSubscribedDomainsOp.setMethod(HttpRequestMethod.GET);
		gETSubscribedDomainsOp.setIsListMessage(Boolean.TRUE);
		if (tenantId != null) {
			gETSubscribedDomainsOp.addUriParam("tenantId", "" + tenantId + "");
		}
		return gETSubscribedDomainsOp;
	}

	/**
	 * Sends codes as a single string parameter exactly as given. Nothing here splits or joins
	 * multiple codes, so the caller must supply whatever combined form the endpoint expects.
	 */
	public static Operation<List<DomainLabelDTO>> getLabelsByCodes(String codes) {
		Operation<List<DomainLabelDTO>> gETDomainLabelsByCodesOp = new Operation<>(DomainLabelDTO.class);
		gETDomainLabelsByCodesOp.setOperationIdentifier(UUID.randomUUID().toString());
		gETDomainLabelsByCodesOp.setUrl("/api/tenant/domain//label/codes/v1");
		gETDomainLabelsByCodesOp.setMethod(HttpRequestMethod.GET);
		gETDomainLabelsByCodesOp.setIsListMessage(Boolean.TRUE);
		if (codes != null) {
			gETDomainLabelsByCodesOp.addUriParam("codes", "" + codes + "");
		}
		return gETDomainLabelsByCodesOp;
	}

	/**
	 * Accepts any Number, and the value sent is its toString form. So an Integer 42 goes out as
	 * "42", while a Double 42.0 goes out as "42.0".
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> getIconpicMetadataBaseOp = new Operation<>(CMSBaseMetadataObject.class);
		getIconpicMetadataBaseOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicMetadataBaseOp.setUrl("/api/tenant/domain/v1/iconpicbasemetadata");
		getIconpicMetadataBaseOp.setMethod(HttpRequestMethod.GET);
		getIconpicMetadataBaseOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicMetadataBaseOp.addUriParam("id", "" + id + "");
		}
		return getIconpicMetadataBaseOp;
	}

	/**
	 * Builds a GET on the iconpic path, beside the base-metadata path above. The response is left
	 * typed as Object, so this builder does not name a DTO for the picture data.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> getIconpicingetDomainOp = new Operation<>(Object.class);
		getIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		getIconpicingetDomainOp.setUrl("/api/tenant/domain/v1/iconpic");
		getIconpicingetDomainOp.setMethod(HttpRequestMethod.GET);
		getIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			getIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return getIconpicingetDomainOp;
	}

	/**
	 * Builds a PUT upload. Both the file and the id go through addParam, unlike the URI parameters
	 * used by the other icon builders.
	 */
	public static Operation<Object> setIconpic(File iconImage, Number id) {
		Operation<Object> setIconpicingetDomainOp = new Operation<>(Object.class);
		setIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		setIconpicingetDomainOp.setUrl("/api/tenant/domain/v1/iconpic");
		setIconpicingetDomainOp.setMethod(HttpRequestMethod.PUT);
		setIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		// Only the id is null-checked: iconImage is added as given, even when it is null.
		setIconpicingetDomainOp.addParam("file", iconImage);
		if (id != null) {
			setIconpicingetDomainOp.addParam("id", "" + id + "");
		}
		return setIconpicingetDomainOp;
	}

	/**
	 * Builds a DELETE on the same iconpic URL that getIconpic reads and setIconpic writes. The id
	 * is the only thing that selects which picture the request is for.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> deleteIconpicingetDomainOp = new Operation<>(Object.class);
		deleteIconpicingetDomainOp.setOperationIdentifier(UUID.randomUUID().toString());
		deleteIconpicingetDomainOp.setUrl("/api/tenant/domain/v1/iconpic");
		deleteIconpicingetDomainOp.setMethod(HttpRequestMethod.DELETE);
		deleteIconpicingetDomainOp.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			deleteIconpicingetDomainOp.addUriParam("id", "" + id + "");
		}
		return deleteIconpicingetDomainOp;
	}


}
