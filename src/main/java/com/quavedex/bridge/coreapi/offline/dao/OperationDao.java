package com.quavedex.bridge.coreapi.offline.dao;

import com.quavedex.bridge.coreapi.offline.entity.IntegratorEntity;
import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;

import java.util.List;

/**
 * Operation storage.
 */
public interface OperationDao {

	/**
	 * Open a connection to database.
	 */
	void open();

	/**
	 * Close the database connection.
	 */
	void close();

	/**
	 * Get the Operation identified by the given identifier.
	 * 
	 * @param identifier
	 * @return
	 */
	OperationEntity getOperationByIdentifier(String identifier);

	/**
	 * Creates and returns a new entry in the Operations table corresponding to
	 * the passed operation entity.
	 * 
	 * @param operationEntity
	 * @return
	 */
	OperationEntity createOperation(OperationEntity operationEntity);

	/**
	 * Updates and returns the existing Operation entry with the operation
	 * entity.
	 * 
	 * @param operationEntity
	 * @return
	 */
	OperationEntity updateOperation(OperationEntity operationEntity);

	/**
	 * Deletes an existing Operation
	 * 
	 * @param identifier
	 */
	void deleteOperation(String identifier);

	/**
	 * Deletes the integrator
	 * 
	 * @param id
	 */
	void deleteIntegrator(Integer id);

	/**
	 * Delete entries for every Operation which have it's evaluated state as
	 * true && updateTime before the passed timestamp && which isn't the
	 * integrator of some other Operation.
	 * 
	 * @param timestamp
	 */
	void collectGarbage(long timestamp);

	/**
	 * Get the number of pending operations a passed userId, when evaluated is
	 * false.
	 * 
	 * @param userId
	 * @return
	 */
	Long getPendingOperationCountFor(String userId);

	/**
	 * Get all operations with passed evaluated state for the passed user.
	 * @param user 
	 * @param evaluated
	 * @return
	 */
	List<OperationEntity> findOperationsByUserAndEvaluated(String user, Boolean evaluated);

	/**
	 * Get the integrator operations of the passed target operation.
	 * @param targetOperationIdentifier
	 * @return
	 */
	List<IntegratorEntity> getIntegratorsOfOperation(String targetOperationIdentifier);
}
