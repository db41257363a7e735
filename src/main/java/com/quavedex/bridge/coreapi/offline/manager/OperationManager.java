/*
 * Declares persistence actions on Operation records: lookup, create, update and delete by
 * identifier, per-user queries, integrator removal and pending counts.
 */
package com.quavedex.bridge.coreapi.offline.manager;

import com.quavedex.bridge.coreapi.Operation;

import java.util.List;

public interface OperationManager {

	Operation<?> getOperationByIdentifier(String identifier);

	/**
	 * OperationManagerImpl marks the operation as not evaluated before storing it.
	 */
	Operation<?> createOperation(Operation<?> operation);

	Operation<?> updateOperation(Operation<?> operation);

	void deleteOperation(String identifier);

	List<Operation<?>> findOperationsByUser(String user);

	/**
	 * OperationManagerImpl's findOperationsByUser calls this with a null evaluated value.
	 */
	List<Operation<?>> findOperationsByUserAndEvaluated(String user, Boolean evaluated);

	void deleteIntegrator(Integer integratorId);

	Long getPendingOperationCountFor(String userId);
}
