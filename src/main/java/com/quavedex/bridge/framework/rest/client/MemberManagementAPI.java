/*
 * Builds request descriptors for member records under one base URL: create, deactivate, bulk patch
 * and replace, counting, paged search, and icon picture handling. Each static method creates a new
 * Operation with a fresh random identifier, a URL, an HTTP method and a list flag, then adds the
 * request body or whichever query values are non-null. No state is kept between calls, and
 * executing the returned Operation is left to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.MemberDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class MemberManagementAPI {

	/**
	 * Sends a POST with the member as the message body; when autoGenerateId is given, it is sent
	 * as the text "true" or "false".
	 */
	public static Operation<MemberDTO> createMember(Boolean autoGenerateId, MemberDTO dto) {
		Operation<MemberDTO> operation = new Operation<>(MemberDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);
		if (null != autoGenerateId) {
			operation.addUriParam("autoGenerateId", "" + autoGenerateId);
		}

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * Deactivation is a DELETE on the member URL, with memberId and reason as URI parameters; a
	 * null reason is simply left out.
	 */
	public static Operation<Object> deactivateMember(Integer memberId, String reason) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != memberId) {
			operation.addUriParam("memberId", "" + memberId);
		}
		if (null != reason) {
			operation.addUriParam("reason", "" + reason);
		}

		return operation;
	}

	/**
	 * Bulk partial update: the whole list goes as one PATCH body, and the list flag together with
	 * the element class MemberDTO describe the expected list response.
	 */
	public static Operation<List<MemberDTO>> patchMembers(List<MemberDTO> dto) {
		Operation<List<MemberDTO>> operation = new Operation<>(MemberDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1");
		operation.setMethod(HttpRequestMethod.PATCH);
		operation.setIsListMessage(true);

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * Reads an Integer from the size path, using the same criteria parameter name as getMember.
	 */
	public static Operation<Integer> getMemberSize(String criteria) {
		Operation<Integer> operation = new Operation<>(Integer.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1/size");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != criteria) {
			operation.addUriParam("criteria", "" + criteria);
		}

		return operation;
	}

	/**
	 * Uses the same URL and body shape as patchMembers, but with PUT.
	 */
	public static Operation<List<MemberDTO>> updateMembers(List<MemberDTO> dto) {
		Operation<List<MemberDTO>> operation = new Operation<>(MemberDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(true);

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * Search with paging: criteria, start and range are each sent only when non-null, so passing
	 * all three as null sends no query values.
	 */
	public static Operation<List<MemberDTO>> getMember(String criteria, Integer start, Integer range) {
		Operation<List<MemberDTO>> operation = new Operation<>(MemberDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(true);
		if (null != criteria) {
			operation.addUriParam("criteria", "" + criteria);
		}
		if (null != start) {
			operation.addUriParam("start", "" + start);
		}
		if (null != range) {
			// For example, start 20 and range 10 are sent as "20" and "10".
			operation.addUriParam("range", "" + range);
		}

		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Uses the same iconpic path as get and delete, but passes id through addParam together with
	 * the file.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		operation.addParam("file", file);

		if (null != id) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Metadata for the icon picture is read from a separate iconpicbasemetadata path.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/member/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
