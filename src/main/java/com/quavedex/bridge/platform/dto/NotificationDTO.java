/*
 * Carries what a notification needs: a notification code and a process code, a sender user and
 * tenant id, recipient user strings and a string map of parameters. Subject, text and the
 * deprecated format are not fields of their own but entries in that map under fixed keys, so their
 * accessors, setParam and getParams all reach the same data. Jackson leaves properties that are
 * null out of the JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DTO contains the properties needed to send a Notification to a
 * User
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String notificationCode;
	private String processCode;
	private List<String> toUsers;
	private String fromUser;
	private Integer fromTenantId;

	/**
	 * Created once and final; setters change its contents but never replace it, and getParams
	 * hands out this live HashMap.
	 */
	private final Map<String, String> params = new HashMap<String, String>();

	private static final String MSG_FORMAT = "MSG_FORMAT";
	/**
	 * Public so callers can read or write the subject and text through getParam or setParam
	 * directly; the format key stays private.
	 */
	public static final String MSG_SUBJECT = "MSG_SUBJECT";
	public static final String MSG_TEXT = "MSG_TEXT";

	public String getParam(String key) {

		return params == null ? null : params.get(key);
	}

	public void setParam(String key, String value) {

		this.params.put(key, value);
	}

	public String getNotificationCode() {
		return notificationCode;
	}

	public void setNotificationCode(String notificationCode) {
		this.notificationCode = notificationCode;
	}

	public String getProcessCode() {
		return processCode;
	}

	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}

	public Map<String, String> getParams() {
		return this.params;
	}

	/**
	 * Merges with putAll instead of replacing: existing keys not in the argument stay, matching
	 * keys are overwritten, and a null map throws NullPointerException.
	 */
	public void setParams(Map<String, String> params) {

		this.params.putAll(params);
	}

	public List<String> getToUsers() {
		return toUsers;
	}

	public void setToUsers(List<String> toUsers) {
		this.toUsers = toUsers;
	}

	/**
	 * Creates the list on first use; if a list was passed to setToUsers, the name is appended to
	 * that caller-owned list, duplicates included.
	 */
	public void addToUser(String toUser) {

		if (this.toUsers == null) {
			this.toUsers = new ArrayList<String>();
		}
		this.toUsers.add(toUser);
	}

	public String getFromUser() {
		return fromUser;
	}

	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}

	public Integer getFromTenantId() {
		return fromTenantId;
	}

	public void setFromTenantId(Integer fromTenantId) {
		this.fromTenantId = fromTenantId;
	}

	@Deprecated
	public String getMessageFormat() {
		return getParam(MSG_FORMAT);
	}

	@Deprecated
	public void setMessageFormat(String messageFormat) {
		setParam(MSG_FORMAT, messageFormat);
	}

	public String getMessageSubject() {
		return getParam(MSG_SUBJECT);
	}

	public void setMessageSubject(String messageSubject) {
		setParam(MSG_SUBJECT, messageSubject);
	}

	public String getMessageText() {
		return getParam(MSG_TEXT);
	}

	public void setMessageText(String messageText) {
		setParam(MSG_TEXT, messageText);
	}

	/**
	 * Accepts the date and discards it; nothing is stored.
	 */
	@Deprecated
	public void setSentDate(Date sentDate) {

	}

	@Deprecated
	public void setId(String id) {

	}

	@Override
	public String toString() {
		return "NotificationDTO [notificationCode=" + notificationCode
				+ ", processCode=" + processCode + ", params=" + params
				+ ", toUsers=" + toUsers + ", fromUser=" + fromUser
				+ ", fromTenantId=" + fromTenantId + "]";
	}

}
