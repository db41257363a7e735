/*
 * Defines the SYNC_QUEUE_DB schema and creates it the first time the database is opened. The
 * OPERATION table keys rows by IDENTIFIER text, stores booleans as TEXT and times as INTEGER
 * milliseconds. INTEGRATOR gives each link an autoincrement ID plus text references to the
 * integrator operation and its target.
 */
package com.quavedex.bridge.coreapi.offline.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavedex.bridge.coreapi.offline.entity.IntegratorEntity;
import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;

public class SQLiteHelper extends SQLiteOpenHelper {

	private final static String DATABASE_NAME = "SYNC_QUEUE_DB";
	/**
	 * When this version is raised, SQLiteOpenHelper calls onUpgrade, which does nothing, so
	 * existing tables keep their columns.
	 */
	private final static int DATABASE_VERSION = 1;

	// SQL statement of DB creation
	private final static String CREATE_OPERATION_TABLE = "CREATE TABLE "
			+ "OPERATION" + "("
			+ OperationEntity.COLUMNS.IDENTIFIER + " TEXT PRIMARY KEY, "
			+ OperationEntity.COLUMNS.URL + " TEXT, "
			+ OperationEntity.COLUMNS.METHOD + " TEXT, "
			+ OperationEntity.COLUMNS.MESSAGE + " TEXT, "
			+ OperationEntity.COLUMNS.STATUS + " INTEGER, "
			+ OperationEntity.COLUMNS.RESULT + " BLOB, "
			+ OperationEntity.COLUMNS.RESPONSE_HANDLER + " TEXT, "
			+ OperationEntity.COLUMNS.PARAMS + " TEXT, "
			+ OperationEntity.COLUMNS.URI_PARAMS + " TEXT, "
			+ OperationEntity.COLUMNS.REQUEST_HEADERS + " TEXT, "
			+ OperationEntity.COLUMNS.RESPONSE_HEADERS + " TEXT,"
			+ OperationEntity.COLUMNS.MESSAGE_DTO_CLASS + " TEXT, "
			+ OperationEntity.COLUMNS.IS_LIST_MESSAGE + " TEXT,"
			+ OperationEntity.COLUMNS.EVALUATED + " TEXT, "
			+ OperationEntity.COLUMNS.USER + " TEXT, "
			+ OperationEntity.COLUMNS.UPDATE_TIME + " INTEGER, "
			+ OperationEntity.COLUMNS.META_JSON + " TEXT, "
			+ OperationEntity.COLUMNS.CREATE_TIME + " INTEGER);";

	/**
	 * The autoincrement ID is what updateIntegratorsForOperation and deleteIntegrator match on. No
	 * foreign keys tie the identifiers to OPERATION, so stale rows go only through the DAO's own
	 * delete statements.
	 */
	private final static String CREATE_INTEGRATOR_TABLE = "CREATE TABLE "
			+ "INTEGRATOR" + "("
			+ IntegratorEntity.COLUMNS.ID + " INTEGER PRIMARY KEY autoincrement, "
			+ IntegratorEntity.COLUMNS.INTEGRATOR + " TEXT, "
			+ IntegratorEntity.COLUMNS.TARGET_IDENTIFIER + " TEXT, "
			+ IntegratorEntity.COLUMNS.OPERATION_IDENTIFIER + " TEXT);";

	public SQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_OPERATION_TABLE);
		db.execSQL(CREATE_INTEGRATOR_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	

}
