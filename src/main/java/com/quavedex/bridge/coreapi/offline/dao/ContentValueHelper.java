/*
 * Maps rows of the OPERATION table to OperationEntity objects and back.
 * getOperationEntityFromCursor reads the cursor's current row into a new entity.
 * getOperationContentValues builds the column map that the DAO uses for inserts and updates.
 * Column keys come from the name() of the OperationEntity.COLUMNS constants. Booleans are stored
 * as the text "true" or "false" and dates as epoch milliseconds in a long, so both methods must
 * stay in step with the table that SQLiteHelper creates and with the boolean literals in the DAO's
 * queries.
 */
package com.quavedex.bridge.coreapi.offline.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Package-private and holds no state, so only code in this package can call its static methods.
 */
class ContentValueHelper {

	private static final Logger LOG = LoggerFactory
			.getLogger(ContentValueHelper.class);

	/**
	 * Reads only the row the cursor points at now, so the caller positions the cursor first and
	 * closes it afterwards. Each call returns a new entity. Integrators are not read here; callers
	 * that need them attach them separately.
	 */
	static OperationEntity getOperationEntityFromCursor(Cursor cursor) {
		LOG.trace("-> getOperationEntityFromCursor cursor = {}", cursor);
		OperationEntity operationEntity = new OperationEntity();
		operationEntity.setOperationIdentifier(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.IDENTIFIER.name())));
		operationEntity.setUrl(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.URL.name())));
		operationEntity.setMethod(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.METHOD.name())));
		operationEntity.setMessage(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.MESSAGE.name())));
		operationEntity.setStatus(cursor.getInt(cursor
				.getColumnIndex(OperationEntity.COLUMNS.STATUS.name())));
		operationEntity.setResult(cursor.getBlob(cursor
				.getColumnIndex(OperationEntity.COLUMNS.RESULT.name())));
		operationEntity.setParams(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.PARAMS.name())));
		operationEntity.setUser(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.USER.name())));
		operationEntity.setMetaJson(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.META_JSON.name())));
		operationEntity.setUriParams(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.URI_PARAMS.name())));
		operationEntity.setRequestHeaders(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.REQUEST_HEADERS.name())));
		operationEntity.setResponseHandler(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.RESPONSE_HANDLER.name())));
		operationEntity.setResponseHeaders(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.RESPONSE_HEADERS.name())));
		operationEntity.setMessageDtoClass(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.MESSAGE_DTO_CLASS.name())));
		// Boolean.valueOf(String) gives true only for "true" in any letter case, and false for
		// null or any other text, so a missing EVALUATED value reads as not evaluated.
		operationEntity.setEvaluated(Boolean.valueOf(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.EVALUATED.name()))));
		operationEntity.setIsListMessage(Boolean.valueOf(cursor.getString(cursor
				.getColumnIndex(OperationEntity.COLUMNS.IS_LIST_MESSAGE.name()))));
		// The stored long is the millisecond count written from Date.getTime() by
		// getOperationContentValues, so passing it to new Date restores the same instant.
		long timeMillis = cursor.getLong(cursor
				.getColumnIndex(OperationEntity.COLUMNS.UPDATE_TIME.name()));

		operationEntity.setUpdateTime(new Date(timeMillis));

		timeMillis = cursor.getLong(cursor
				.getColumnIndex(OperationEntity.COLUMNS.CREATE_TIME.name()));
		operationEntity.setCreateTime(new Date(timeMillis));
		LOG.trace("<- getOperationEntityFromCursor OperationEntity={}",
				operationEntity);
		return operationEntity;
	}

	/**
	 * Puts every column, except that a null update or create time is left out. getEvaluated() and
	 * getIsListMessage() must be non-null, because toString is called on them.
	 */
	static ContentValues getOperationContentValues(
			OperationEntity operationEntity) {
		ContentValues values = new ContentValues();
		values.put(OperationEntity.COLUMNS.IDENTIFIER.name(),
				operationEntity.getOperationIdentifier());
		values.put(OperationEntity.COLUMNS.URL.name(),
				operationEntity.getUrl());
		values.put(OperationEntity.COLUMNS.METHOD.name(),
				operationEntity.getMethod());
		values.put(OperationEntity.COLUMNS.MESSAGE.name(),
				operationEntity.getMessage());
		values.put(OperationEntity.COLUMNS.STATUS.name(),
				operationEntity.getStatus());
		values.put(OperationEntity.COLUMNS.RESULT.name(),
				operationEntity.getResult());
		values.put(OperationEntity.COLUMNS.RESPONSE_HANDLER.name(),
				operationEntity.getResponseHandler());
		values.put(OperationEntity.COLUMNS.PARAMS.name(),
				operationEntity.getParams());
		values.put(OperationEntity.COLUMNS.URI_PARAMS.name(),
				operationEntity.getUriParams());
		values.put(OperationEntity.COLUMNS.REQUEST_HEADERS.name(),
				operationEntity.getRequestHeaders());
		values.put(OperationEntity.COLUMNS.RESPONSE_HEADERS.name(),
				operationEntity.getResponseHeaders());
		values.put(OperationEntity.COLUMNS.MESSAGE_DTO_CLASS.name(),
				operationEntity.getMessageDtoClass());
		// Boolean.toString writes "true" or "false", the same text that Boolean.valueOf reads back
		// and that the DAO's selections compare against.
		values.put(OperationEntity.COLUMNS.IS_LIST_MESSAGE.name(),
				operationEntity.getIsListMessage().toString());
		values.put(OperationEntity.COLUMNS.META_JSON.name(),
				operationEntity.getMetaJson());
		values.put(OperationEntity.COLUMNS.EVALUATED.name(),
				operationEntity.getEvaluated().toString());
		values.put(OperationEntity.COLUMNS.USER.name(),
				operationEntity.getUser());
		// A null date leaves its key out of the map. An insert then stores NULL in that column,
		// while an update keeps the column's current value.
		Date date = operationEntity.getUpdateTime();
		if (date != null) {
			long updateTime = date.getTime();
			values.put(OperationEntity.COLUMNS.UPDATE_TIME.name(), updateTime);
		}
		date = operationEntity.getCreateTime();
		if (date != null) {
			long createTime = date.getTime();
			values.put(OperationEntity.COLUMNS.CREATE_TIME.name(), createTime);
		}
		return values;
	}

}
