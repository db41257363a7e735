/*
 * Stores queued operations and their integrator links in the SQLite database provided by
 * SQLiteHelper. open() must run before any other method, because it sets the shared database
 * handle that every query uses. Operations live in OPERATION, keyed by IDENTIFIER. Each INTEGRATOR
 * row links an integrator's OPERATION_IDENTIFIER to a TARGET_IDENTIFIER. Create and update write
 * the operation row through ContentValueHelper, then write its integrator rows, then read the
 * operation back. collectGarbage deletes old evaluated operations first, then removes integrator
 * rows left without their operation.
 */
package com.quavedex.bridge.coreapi.offline.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.quavedex.bridge.coreapi.offline.entity.IntegratorEntity;
import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sqlite impl class for the {@link OperationDao}
 */
public class OperationDaoSqLiteImpl implements OperationDao {

	private static final Logger LOG = LoggerFactory
			.getLogger(OperationDaoSqLiteImpl.class.getName());
	/**
	 * Each fragment holds one placeholder that is bound later. EVALUATED is compared as text, so
	 * its argument must be "true" or "false".
	 */
	private static final String EVALUATED_QUERY = 
			OperationEntity.COLUMNS.EVALUATED.name() + "=? ";
	private static final String USER_QUERY = 
			OperationEntity.COLUMNS.USER.name() + "=? ";
	/*
	 * Query to fetch Evaluated True AND DeltaTimestamp Expired AND NOT a
	 * Integrator to any other operation
	 */
	private final static String COLLECT_GARBAGE_OPERATIONS_QUERY = "DELETE FROM OPERATION "
			+ "WHERE "
			+ OperationEntity.COLUMNS.EVALUATED.name()
			+ " = '"
			+ Boolean.TRUE
			+ "' "
			+ "AND "
			+ OperationEntity.COLUMNS.UPDATE_TIME.name()
			+ " < ? "
			+ "AND "
			+ OperationEntity.COLUMNS.IDENTIFIER.name()
			+ " NOT IN "
			+ "(SELECT S."
			+ OperationEntity.COLUMNS.IDENTIFIER.name()
			+ " FROM OPERATION S, INTEGRATOR I, OPERATION T "
			+ "WHERE S."
			+ OperationEntity.COLUMNS.EVALUATED.name()
			+ " = '"
			+ Boolean.TRUE
			+ "' "
			+ "AND S."
			+ OperationEntity.COLUMNS.IDENTIFIER.name()
			+ " = I."
			+ IntegratorEntity.COLUMNS.OPERATION_IDENTIFIER
					.name()
			+ " "
			+ "AND T."
			+ OperationEntity.COLUMNS.IDENTIFIER.name()
			+ " = I."
			+ IntegratorEntity.COLUMNS.TARGET_IDENTIFIER
					.name()
			+ " "
			+ "AND T."
			+ OperationEntity.COLUMNS.EVALUATED.name()
			+ " = '"
			+ Boolean.FALSE + "')";

	/**
	 * Matches INTEGRATOR rows whose OPERATION_IDENTIFIER no longer names any row in OPERATION.
	 * Rows whose target has gone are not matched.
	 */
	private static final String REMOVE_DANGLING_INTEGRATORS_QUERY = "DELETE FROM INTEGRATOR WHERE "
			+ IntegratorEntity.COLUMNS.OPERATION_IDENTIFIER
					.name()
			+ " NOT IN "
			+ "(SELECT "
			+ OperationEntity.COLUMNS.IDENTIFIER.name()
			+ " FROM OPERATION)";

	// base SQLiteHelper
	private final SQLiteHelper helper;
	// instance of sqlite writable database
	private SQLiteDatabase database;

	
	/**
	 * Constructor
	 * @param context
	 */
	public OperationDaoSqLiteImpl(Context context) {
		// Building the helper does not open the database; that happens in open().
		helper = new SQLiteHelper(context);
	}

	@Override
	public void open() {
		// On first use, getWritableDatabase creates the tables through SQLiteHelper.onCreate.
		// Until this runs the database field is null, so every query method depends on it.
		database = helper.getWritableDatabase();
	}

	@Override
	public void close() {
		// Closes the database opened by the helper. open() must be called again before any further
		// use.
		helper.close();
	}

	@Override
	public OperationEntity getOperationByIdentifier(String operationIdentifier) {
		
		LOG.debug("-> getOperationByIdenfifier identifier = {}",
				operationIdentifier);
		// IDENTIFIER is the primary key, so the query matches at most one row.
		Cursor cursor = database.query(
				"OPERATION",
				null,
				OperationEntity.COLUMNS.IDENTIFIER
						.name() + "=?",
				new String[] { operationIdentifier }, null, null, null);
		cursor.moveToFirst();
		OperationEntity operationEntity = null;
		// For an empty result isAfterLast is already true, so the method returns null. Otherwise
		// the entity gets the INTEGRATOR rows whose TARGET_IDENTIFIER is this operation.
		if (!cursor.isAfterLast()) {
			operationEntity = ContentValueHelper
					.getOperationEntityFromCursor(cursor);
			List<IntegratorEntity> integrators = getIntegratorsOfOperation(operationEntity
					.getOperationIdentifier());
			operationEntity.setIntegrators(integrators);
		}
		cursor.close();
		LOG.debug("<- getOperationByIdentifier operationEntity = {}",
				operationEntity);
		return operationEntity;
	}

	/**
	 * Sets createTime to now, inserts the row, then inserts one INTEGRATOR row for each listed
	 * integrator, with this operation as target. getIntegrators() must be non-null. The entity
	 * returned is a fresh read, so its integrators carry the IDs that autoincrement assigned,
	 * which updateOperation later matches on.
	 */
	@Override
	public OperationEntity createOperation(OperationEntity operationEntity) {
		
		LOG.debug("-> createOperation operationEntity = {}", operationEntity);
		operationEntity.setCreateTime(new Date()); 
		ContentValues values = ContentValueHelper
				.getOperationContentValues(operationEntity);
		database.insert("OPERATION", null, values);
		createIntegratorsForOperation(operationEntity.getIntegrators(),
				operationEntity.getOperationIdentifier());
		operationEntity = getOperationByIdentifier(operationEntity
				.getOperationIdentifier());
		LOG.debug("<- createOperation OperationEntity = {}",
				operationEntity);
		return operationEntity;
	}

	
	/**
	 * Sets updateTime to now, overwrites the operation row that has the same identifier, then
	 * rewrites the existing integrator rows by ID. It returns the entity that was passed in, now
	 * with its new update time; the re-read result is only logged.
	 */
	@Override
	public OperationEntity updateOperation(
			OperationEntity operationEntity) {
		LOG.trace("-> updateOperation operationEntity = {}",
				operationEntity);
		operationEntity.setUpdateTime(new Date());
		ContentValues values = ContentValueHelper
				.getOperationContentValues(operationEntity);
		database.update("OPERATION",
				values,
				OperationEntity.COLUMNS.IDENTIFIER
						.name() + "=?",
				new String[] { operationEntity.getOperationIdentifier() });
		updateIntegratorsForOperation(
				operationEntity.getIntegrators(),
				operationEntity.getOperationIdentifier());
		OperationEntity resultEntity = getOperationByIdentifier(operationEntity
				.getOperationIdentifier());
		LOG.trace("<- updateOperation OperationEntity = {}",
				resultEntity);
		return operationEntity;
	}

	/**
	 * Changes only INTEGRATOR rows whose ID matches an entity's id, so an integrator without a
	 * stored row is not added here. Each matched row is pointed at targetOperationIdentifier.
	 */
	private void updateIntegratorsForOperation(
			List<IntegratorEntity> integratorOperations,
			String targetOperationIdentifier) {
		LOG.trace("-> updateIntegratorsForOperation");
		for (IntegratorEntity integratorOperation : integratorOperations) {
			ContentValues values = new ContentValues();
			values.put(
					IntegratorEntity.COLUMNS.INTEGRATOR
							.name(),
					integratorOperation.getIntegrator());
			values.put(
					IntegratorEntity.COLUMNS.OPERATION_IDENTIFIER
							.name(),
					integratorOperation
							.getOperationIdentifier());
			values.put(
					IntegratorEntity.COLUMNS.TARGET_IDENTIFIER
							.name(), targetOperationIdentifier);
			// The id is bound as text, so 7 becomes "7". The INTEGER affinity of the ID column
			// makes SQLite compare it as the number 7.
			database.update("INTEGRATOR",
					values,
					IntegratorEntity.COLUMNS.ID.name() + "=?",
					new String[] { integratorOperation.getId() + "" });

		}
		LOG.trace("<- updateIntegratorsForOperation");
	}

	@Override
	public void deleteOperation(String operationIdentifier) {
		LOG.info("-> deleteOperation operationIdentifier = {}", operationIdentifier);
		// Removes only the OPERATION row. The next collectGarbage clears INTEGRATOR rows that name
		// this operation as OPERATION_IDENTIFIER, but not rows that name it as target.
		int rowsDeleted = database.delete("OPERATION",
				OperationEntity.COLUMNS.IDENTIFIER
						.name() + "=?", new String[] { operationIdentifier });

		LOG.info("<- deleteOperation rows deleted = {}", rowsDeleted);
	}

	@Override
	public void deleteIntegrator(Integer id) {
		LOG.info("-> deleteIntegrator id = {}", id);
		int rowsDeleted = database.delete("INTEGRATOR",
				IntegratorEntity.COLUMNS.ID.name() + "=?", new String[] { id + "" });
		LOG.info("<-deleteIntegrator rows deleted ={}" ,rowsDeleted);
	}

	/**
	 * Example: A is evaluated, was updated at 100 and is an integrator of B, whose EVALUATED is
	 * "false". Evaluated C was updated at 150 and has no such link. collectGarbage(200) deletes C
	 * and keeps A. A row with NULL UPDATE_TIME never matches "< ?".
	 */
	@Override
	public void collectGarbage(long timestamp) {
		LOG.info("-> collectGarbage timeLimit={}", timestamp);
		// The timestamp is bound as a string, but UPDATE_TIME has INTEGER affinity, so the
		// comparison is numeric in milliseconds. This runs before the integrator cleanup, so that
		// the same call clears the links of operations deleted here.
		database.execSQL(COLLECT_GARBAGE_OPERATIONS_QUERY,
				new String[] { timestamp + "" });

		// remove integrators whose operation no longer exists
		database.execSQL(REMOVE_DANGLING_INTEGRATORS_QUERY);

		LOG.info("<- collectGarbage");
	}

	@Override
	public Long getPendingOperationCountFor(String userID) {
		LOG.trace("-> getPendingOperationCountFor userID = {}", userID);
		// Counts the user's rows whose EVALUATED text is exactly "false"; a row with any other
		// value is not counted.
		Long pendingOperationCount = DatabaseUtils.queryNumEntries(database,
				"OPERATION",
				OperationEntity.COLUMNS.USER.name()
				+ "=? AND " + EVALUATED_QUERY, new String[] {userID, "false"});
		LOG.trace("<- getPendingOperationCountFor returning = {}",
				pendingOperationCount);
		return pendingOperationCount;
	}




	@Override
	public List<OperationEntity> findOperationsByUserAndEvaluated(String user, Boolean evaluated) {
		LOG.debug("-> findAllOperationsByUserAndEvaluated user={}, evaluated={}", user, evaluated);
		String selection = parseQuery(user, evaluated);
		String[] selectionArgs = parseParams(user, evaluated);
		
		Cursor cursor = database.query(
				"OPERATION", 
				null, 
				selection, selectionArgs, null, null,
				OperationEntity.COLUMNS.CREATE_TIME.name() + " ASC");
		cursor.moveToFirst();
		List<OperationEntity> operationEntities = getOperationListFromCursor(cursor);
		cursor.close();
		LOG.debug("<- findAllOperationsByUserAndEvaluated returning {} OperationEntity = {}",
				operationEntities.size(), operationEntities);
		return operationEntities;
	}
	
	
	@Override
	public List<IntegratorEntity> getIntegratorsOfOperation(String targetOperationIdentifier) {

		LOG.debug(
				"-> getIntegratorsOfOperation targetOperationIdentifier = {}",
				targetOperationIdentifier);

		Cursor cursor = database.query(
				"INTEGRATOR", null,
				IntegratorEntity.COLUMNS.TARGET_IDENTIFIER
						.name() + "=?",
				new String[] { targetOperationIdentifier }, null, null, null);
		cursor.moveToFirst();

		List<IntegratorEntity> integratorEntities = new ArrayList<IntegratorEntity>();
		while (!cursor.isAfterLast()) {
			IntegratorEntity integratorEntity = new IntegratorEntity();
			integratorEntity
					.setId(
							cursor.getInt(cursor
									.getColumnIndex(IntegratorEntity.COLUMNS.ID
											.name())));
			integratorEntity
					.setIntegrator(
							cursor.getString(cursor
									.getColumnIndex(IntegratorEntity.COLUMNS.INTEGRATOR
											.name())));
			integratorEntity
					.setOperationIdentifier(
							cursor.getString(cursor
									.getColumnIndex(IntegratorEntity.COLUMNS.OPERATION_IDENTIFIER
											.name())));
			integratorEntities.add(integratorEntity);
			cursor.moveToNext();
		}

		cursor.close();
		LOG.debug(
				"<- getIntegratorsOfOperation List<IntegratorEntity> = {}",
				integratorEntities);
		return integratorEntities;
	}
	
	private void createIntegratorsForOperation(
			List<IntegratorEntity> integrators,
			String targetOperationIdentifier) {

		
		LOG.debug("-> createIntegrators integrators = {}", integrators);
		for (IntegratorEntity integratorOperation : integrators) {
			ContentValues values = new ContentValues();
			values.put(
					IntegratorEntity.COLUMNS.INTEGRATOR
							.name(),
					integratorOperation.getIntegrator());
			values.put(
					IntegratorEntity.COLUMNS.OPERATION_IDENTIFIER
							.name(),
					integratorOperation
							.getOperationIdentifier());
			values.put(
					IntegratorEntity.COLUMNS.TARGET_IDENTIFIER
							.name(), targetOperationIdentifier);
			database.insert(
					"INTEGRATOR", null, values);
		}
		LOG.debug("<- createIntegrators");
	}
	
	/**
	 * Collects each row from the first onward. For an empty cursor isAfterLast is already true,
	 * which gives an empty list.
	 */
	private static List<OperationEntity> getOperationListFromCursor(Cursor cursor) {
		cursor.moveToFirst();
		List<OperationEntity> operationEntities = new ArrayList<OperationEntity>();
		while (!cursor.isAfterLast()) {
			operationEntities.add(ContentValueHelper.getOperationEntityFromCursor(cursor));
			cursor.moveToNext();
		}
		return operationEntities;
	
	}
	/**
	 * Builds the WHERE clause from the non-null filters, user first, and parseParams must add its
	 * arguments in that same order. Example: user "u" with evaluated false gives "USER=?  AND
	 * EVALUATED=? " and ["u", "false"]. Both null gives null, which selects all rows.
	 */
	private static String parseQuery(String user, Boolean evaluated) {
		String selection = null;
		if (user != null) {
			if (evaluated == null) {
				selection = USER_QUERY;
			} else {
				selection = USER_QUERY + " AND " + EVALUATED_QUERY;
			}
		} else if (evaluated != null) {
			selection = EVALUATED_QUERY;
		}
		return selection;
	}
	
	private static String[] parseParams(String user, Boolean evaluated) {
		List<String> selectionContainer = new ArrayList<String>();
		if (user != null)selectionContainer.add(user);
		if (evaluated != null) selectionContainer.add(evaluated.toString());
		
		// Returns null rather than an empty array when no filter applies, matching the null
		// selection from parseQuery.
		String[] selectionArgs = null;
		if (selectionContainer.size() > 0) {
			 selectionArgs = selectionContainer.toArray(new String[selectionContainer.size()] );
		}
		return selectionArgs;
	}

	

}
