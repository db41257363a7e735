/*
 * Static methods that each assemble, without sending, one Operation for the payout-plan endpoint
 * /api/payout/ie/iepayoutplan/v1 or its iconpic and iconpicbasemetadata subpaths. Every method
 * creates a new Operation, stamps it with a random UUID, and sets the target URL, HTTP verb and
 * list-message flag. It then supplies either a DTO body or optional named parameters. The methods
 * keep no fields and share no state, so their order of use does not matter.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IEPayoutPlanDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * IE payout plan API
 */
public class IEPayoutPlanManagementAPI {

	/**
	 * Create a IE payout plan
	 * 
	 * @param dto
	 */
	public static Operation<IEPayoutPlanDTO> createIEPayoutPlan(
			IEPayoutPlanDTO dto) {
		// Creation posts one IEPayoutPlanDTO, which is why the list flag is false and the result
		// type is the DTO itself.
		Operation<IEPayoutPlanDTO> operation = new Operation<>(
				IEPayoutPlanDTO.class);
		// The identifier is a new random UUID for every Operation built.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Update IE payout plans
	 * 
	 * @param dto
	 */
	public static Operation<List<IEPayoutPlanDTO>> updateIEPayoutPlans(
			List<IEPayoutPlanDTO> dto) {
		// The element class is passed because the List type argument is erased at run time.
		// setIsListMessage(true) marks the list shape.
		Operation<List<IEPayoutPlanDTO>> operation = new Operation<>(
				IEPayoutPlanDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);
		// The caller's list is sent whole as the body. patchIEPayoutPlans is the same apart from
		// using PATCH.
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Return list of IE payout plans matching the search criteria.
	 * 
	 * @param criteria
	 * @param start
	 * @param range
	 */
	public static Operation<List<IEPayoutPlanDTO>> getIEPayoutPlan(
			String criteria, Integer start, Integer range) {
		Operation<List<IEPayoutPlanDTO>> operation = new Operation<>(
				IEPayoutPlanDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		// Each query value is included only when non-null. For example, criteria null, start 10
		// and range 25 add only start "10" and range "25".
		if ((criteria != null)) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if ((start != null)) {
			operation.addUriParam("start", "" + start);
		}
		if ((range != null)) {
			operation.addUriParam("range", "" + range);
		}
		return operation;
	}

	/**
	 * Delete a IE payout plan
	 * 
	 * @param iEPayoutPlanId
	 * @param reason
	 */
	public static Operation<Object> deactivateIEPayoutPlan(
			Integer iEPayoutPlanId, String reason) {
		// The plan id and reason travel as URI parameters on a DELETE to the base path. When
		// either is null it is omitted, not sent blank.
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if ((iEPayoutPlanId != null)) {
			operation.addUriParam("iEPayoutPlanId", "" + iEPayoutPlanId);
		}
		if ((reason != null)) {
			operation.addUriParam("reason", "" + reason);
		}
		return operation;
	}

	/**
	 * Patch existing IE payout plans
	 * 
	 * @param dto
	 */
	public static Operation<List<IEPayoutPlanDTO>> patchIEPayoutPlans(
			List<IEPayoutPlanDTO> dto) {
		Operation<List<IEPayoutPlanDTO>> operation = new Operation<>(
				IEPayoutPlanDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * This is a GET by id on the iconpic subpath, with an Object result and no body.
	 */
	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if ((id != null)) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);
		// Unlike the GET and DELETE icon calls, this one uses addParam. The file is added even if
		// null, and id is added only when non-null.
		operation.addParam("file", file);
		if ((id != null)) {
			// id is any Number, stringified by concatenation. An Integer 3 yields "3"; a Float
			// 3.0f yields "3.0".
			operation.addParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if ((id != null)) {
			// Removal mirrors getIconpic exactly except for the DELETE method.
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}

	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(
			Number id) {
		// The metadata call differs from getIconpic in its path and in its expected
		// CMSBaseMetadataObject result.
		Operation<CMSBaseMetadataObject> operation = new Operation<>(
				CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/payout/ie/iepayoutplan/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if ((id != null)) {
			operation.addUriParam("id", "" + id);
		}
		return operation;
	}
}
