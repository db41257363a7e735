/*
 * Builds request descriptors for sending a notification and for an icon picture kept under the
 * notification URL. Each static method returns a new Operation carrying a random identifier, a
 * fixed URL, an HTTP method and a list flag, and nothing is shared between calls.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.NotificationDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

public class NotificationAPI {

	/**
	 * Sends a POST with the notification as the message body, and the response is declared as a
	 * single String.
	 */
	public static Operation<String> sendNotification(NotificationDTO dto) {
		Operation<String> operation = new Operation<>(String.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notification/v1");
		operation.setMethod(HttpRequestMethod.POST);
		operation.setIsListMessage(false);

		operation.setMessage(dto);

		return operation;
	}

	/**
	 * id is optional; when it is null, the request is built with no id parameter.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
		Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notification/v1/iconpicbasemetadata");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	public static Operation<Object> getIconpic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notification/v1/iconpic");
		operation.setMethod(HttpRequestMethod.GET);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * The file is always added, while id is passed through addParam rather than as a URI parameter
	 * as in the get and delete methods.
	 */
	public static Operation<Object> setIconpic(File file, Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notification/v1/iconpic");
		operation.setMethod(HttpRequestMethod.PUT);
		operation.setIsListMessage(false);

		operation.addParam("file", file);

		if (null != id) {
			operation.addParam("id", "" + id);
		}

		return operation;
	}

	/**
	 * Sends a DELETE on the same iconpic path, with id as a URI parameter.
	 */
	public static Operation<Object> deleteIconPic(Number id) {
		Operation<Object> operation = new Operation<>(Object.class);
		operation.setOperationIdentifier(UUID.randomUUID().toString());
		operation.setUrl("/api/notification/v1/iconpic");
		operation.setMethod(HttpRequestMethod.DELETE);
		operation.setIsListMessage(false);
		if (null != id) {
			operation.addUriParam("id", "" + id);
		}

		return operation;
	}
}
