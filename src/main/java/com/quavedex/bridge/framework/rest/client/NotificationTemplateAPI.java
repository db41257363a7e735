/*
 * Builds request descriptors without sending them: each static method creates a new Operation,
 * gives it a random UUID identifier, a fixed path, an HTTP method and a single-or-list flag, then
 * adds either a DTO body or optional parameters. Two resource families share the class:
 * notification template entries under /api/notificationtemplate/v1 and template documents under
 * /api/notificationtemplate/template/v1, each using GET, POST, PUT and DELETE on one path, plus
 * icon picture calls on sub-paths. The methods hold no state and do not depend on one another, so
 * they can be called in any order, and executing the returned Operation is left to the caller.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.DefaultNotificationTemplateDTO;
import com.quavedex.bridge.platform.dto.NotificationTemplateDTO;
import com.quavedex.bridge.platform.dto.NotificationTemplateDocumentDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class NotificationTemplateAPI {
	/**
	 * Returns a GET for one template document. templateId is turned into text by concatenation, so
	 * 42 becomes the URI parameter "42", and a null id leaves the parameter out entirely rather
	 * than sending an empty value.
	 */
	public static Operation<NotificationTemplateDocumentDTO> getTemplate(Integer templateId) {
		Operation<NotificationTemplateDocumentDTO> operation = new Operation<NotificationTemplateDocumentDTO>(
				NotificationTemplateDocumentDTO.class);
		// Each call gets its own random identifier, even when the arguments are identical.
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/template/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (templateId != null) {
			operation.addUriParam("templateId", templateId + "");
		}
		return operation;
	}

	/**
	 * DELETE on the same path that getNotificationTemplate reads and the update and add methods
	 * write. The two optional arguments are added independently, so passing only a reason still
	 * builds a request, just with no id parameter.
	 */
	public static Operation<Object> deactivateNotificationTemplate(Integer notificationTemplateId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (notificationTemplateId != null) {
			operation.addUriParam("notificationTemplateId", notificationTemplateId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}

	public static Operation<NotificationTemplateDTO> getNotificationTemplate(Integer notificationTemplateId) {
		Operation<NotificationTemplateDTO> operation = new Operation<NotificationTemplateDTO>(
				NotificationTemplateDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (notificationTemplateId != null) {
			operation.addUriParam("notificationTemplateId", notificationTemplateId + "");
		}
		return operation;
	}

	/**
	 * This PUT and the POST in addNotificationTemplate differ only in the HTTP method. Both send
	 * the DTO as the message body and add no URI parameters, so the only data sent is what the DTO
	 * holds.
	 */
	public static Operation<NotificationTemplateDTO> updateNotificationTemplate(NotificationTemplateDTO dto) {
		Operation<NotificationTemplateDTO> operation = new Operation<NotificationTemplateDTO>(
				NotificationTemplateDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<NotificationTemplateDTO> addNotificationTemplate(NotificationTemplateDTO dto) {
		Operation<NotificationTemplateDTO> operation = new Operation<NotificationTemplateDTO>(
				NotificationTemplateDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * For list results the Operation is built with the element class rather than List, and the
	 * list flag is set to TRUE. These two settings go together with the List return type and have
	 * to be changed as a set.
	 */
	public static Operation<List<NotificationTemplateDTO>> getAllNotificationTemplate() {
		Operation<List<NotificationTemplateDTO>> operation = new Operation<List<NotificationTemplateDTO>>(
				NotificationTemplateDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		return operation;
	}

	public static Operation<NotificationTemplateDocumentDTO> addTemplate(NotificationTemplateDocumentDTO dto) {
		Operation<NotificationTemplateDocumentDTO> operation = new Operation<NotificationTemplateDocumentDTO>(
				NotificationTemplateDocumentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/template/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	/**
	 * Template-document PUT that shares its path with getTemplate, addTemplate and
	 * deactivateTemplate; only the HTTP method tells these four apart.
	 */
	public static Operation<NotificationTemplateDocumentDTO> updateTemplate(NotificationTemplateDocumentDTO dto) {
		Operation<NotificationTemplateDocumentDTO> operation = new Operation<NotificationTemplateDocumentDTO>(
				NotificationTemplateDocumentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/template/v1");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.setMessage(dto);
		return operation;
	}

	public static Operation<Object> deactivateTemplate(Integer templateId, String reason) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/template/v1");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (templateId != null) {
			operation.addUriParam("templateId", templateId + "");
		}
		if (reason != null) {
			operation.addUriParam("reason", reason + "");
		}
		return operation;
	}

	public static Operation<List<NotificationTemplateDocumentDTO>> getAllTemplates() {
		Operation<List<NotificationTemplateDocumentDTO>> operation = new Operation<List<NotificationTemplateDocumentDTO>>(
				NotificationTemplateDocumentDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/template/v1/all");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.TRUE);
		return operation;
	}

	/**
	 * Both codes are optional and added separately. For example, with notificationCode "A" and a
	 * null actionCode, only notificationCode is sent.
	 */
	public static Operation<DefaultNotificationTemplateDTO> getDefaultTemplate(String notificationCode,
			String actionCode) {
		Operation<DefaultNotificationTemplateDTO> operation = new Operation<DefaultNotificationTemplateDTO>(
				DefaultNotificationTemplateDTO.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/template/default/v1");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (notificationCode != null) {
			operation.addUriParam("notificationCode", notificationCode + "");
		}
		if (actionCode != null) {
			operation.addUriParam("actionCode", actionCode + "");
		}
		return operation;
	}

	/**
	 * Uses the separate iconpicbasemetadata path and a CMSBaseMetadataObject response type, while
	 * getIconpic uses the sibling /iconpic path and an untyped Object response.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			// Any Number is accepted. An Integer 7 becomes "7" but a Double 7.0 becomes "7.0", so
			// the text sent depends on the boxed type the caller passes.
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

	/**
	 * Unlike the other methods, this one uses addParam rather than addUriParam for both the file
	 * and the id. The file is added even when it is null, while a null id is skipped.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(Boolean.FALSE);
		operation.addParam("file", file);
		if (id != null) {
			operation.addParam("id", id + "");
		}
		return operation;
	}

	/**
	 * DELETE on the same /iconpic path as getIconpic and setIconpic, with the id sent as a URI
	 * parameter, the same way as in the GET.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<Object>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notificationtemplate/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(Boolean.FALSE);
		if (id != null) {
			operation.addUriParam("id", id + "");
		}
		return operation;
	}

}
