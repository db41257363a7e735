package com.quavedex.bridge.coreapi.offline.manager;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.offline.dao.OperationDao;
import com.quavedex.bridge.coreapi.offline.entity.OperationEntity;
import com.quavedex.bridge.coreapi.offline.exception.OperationMappingException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method opens the DAO right before its calls and closes it right after, so no connection is
 * kept between calls.
 */
public class OperationManagerImpl implements OperationManager {

	/**
	 * Logger to log messages
	 */
	private static final Logger LOG = LoggerFactory.getLogger(OperationManagerImpl.class.getName());

	/**
	 * Dao reference
	 */
	private final OperationDao operationDao;

	/**
	 * Constructor with Operation DAO as parameter
	 * 
	 * @param operationDao
	 *            : Operation DAO as parameter
	 */
	public OperationManagerImpl(OperationDao operationDao) {
		this.operationDao = operationDao;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Operation<?> getOperationByIdentifier(String identifier) {
		LOG.trace("-> getOperationByIdentifier identifier={}", identifier);

		// Opening the connection
		operationDao.open();

		// Fetching the row for a particular identifier
		OperationEntity operaitonEntity = operationDao.getOperationByIdentifier(identifier);

		// Closing the connection
		operationDao.close();

		Operation<?> result;

		// Mapping runs after close, so a reflection failure is rethrown as the unchecked
		// OperationMappingException with the connection already closed.
		try {

			// Mapping the OperationEntity object to Operation object
			result = OperationMapper.mapOperation(operaitonEntity);

			LOG.trace("<- getOperationByIdentifier operation = {}", result);

			return result;
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException exception) {
			LOG.error(exception.getMessage(), exception);
			throw new OperationMappingException(exception.getMessage(), exception);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Operation<?> createOperation(Operation<?> operation) {

		// Every new operation is stored with evaluated false, and the flag is set on the passed
		// object itself, so the caller's argument changes too.
		LOG.trace("-> createOperation operation={}", operation);

		// The operation is yet to be evaluated
		operation.setEvaluated(Boolean.FALSE);

		// Opening the connection
		operationDao.open();

		// Mapping Operation class object to OperationEntity object
		final OperationEntity operationEntity = operationDao.createOperation(OperationMapper.mapOperation(operation));

		// Closing the connection
		operationDao.close();

		// The result is rebuilt from the entity the DAO returns rather than from the argument, so
		// it shows what was actually stored.
		Operation<?> result = null;
		try {

			// Returns the Operation class object
			result = OperationMapper.mapOperation(operationEntity);

		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException exceptioToBeThrown) {
			LOG.error(exceptioToBeThrown.getMessage(), exceptioToBeThrown);
			throw new OperationMappingException(exceptioToBeThrown.getMessage(), exceptioToBeThrown);
		}

		LOG.trace("<- createOperation operation={}", result);

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Operation<?> updateOperation(Operation<?> operation) {
		LOG.trace("-> updateOperation operation={}", operation);

		// Opening the connection
		operationDao.open();

		// Mapping Operation class object to OperationEntity class object
		final OperationEntity operationEntity = operationDao.updateOperation(OperationMapper.mapOperation(operation));

		// Closing the connection
		operationDao.close();

		// As in createOperation, the returned object comes from the DAO's entity, not from the
		// argument.
		Operation<?> result = null;
		try {

			// Returns the Operation class object
			result = OperationMapper.mapOperation(operationEntity);
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException exception) {
			LOG.error(exception.getMessage(), exception);
			throw new OperationMappingException(exception.getMessage(), exception);
		}

		LOG.trace("<- updateOperation operation={}", result);

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteOperation(String identifier) {
		LOG.trace("-> deleteOperation identifier={}", identifier);

		// Opening the connection
		operationDao.open();

		// Deleting the data from the database
		operationDao.deleteOperation(identifier);

		// Closing the connection
		operationDao.close();

		LOG.trace("<- deleteOperation");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Operation<?>> findOperationsByUser(String user) {
		// Delegates with a null evaluated value instead of a separate query.
		LOG.info("-> findOperationsByUser");

		// Returns all the operations performed by a particular user
		List<Operation<?>> operations = findOperationsByUserAndEvaluated(user, null);

		LOG.info("<- findOperationsByUser operations={}", operations);

		return operations;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Operation<?>> findOperationsByUserAndEvaluated(String user, Boolean evaluated) {
		LOG.info("-> findOperationsByUserAndEvaluated");

		// Starts empty, so a user with no rows gets an empty list, never null.
		List<Operation<?>> operations = new ArrayList<>();

		// Opening the connection
		operationDao.open();
		try {
			// Fetching the operations for a particular user
			final List<OperationEntity> operationEntityList = operationDao.findOperationsByUserAndEvaluated(user,
					evaluated);

			// iterating over all the results
			for (OperationEntity operationEntity : operationEntityList) {
				// Integrators are loaded per row while the connection is still open, because
				// mapOperation rebuilds them only from the entity's integrator list; this costs one
				// extra DAO call per row.
				operationEntity.setIntegrators(operationDao
						.getIntegratorsOfOperation(operationEntity.getOperationIdentifier()));
				try {
					// Mapping OperationEntity to Operation class object
					final Operation<?> operation = OperationMapper.mapOperation(operationEntity);

					// map the entity list into operation list
					operations.add(operation);

				} catch (ClassNotFoundException | InstantiationException | IllegalAccessException ce) {
					// A row that fails to map is logged and skipped, so the returned list can be
					// shorter than the rows found.
					LOG.error("Exception while mapping operation {} in findAllOperations; Ignoring and proceeding with rest", operationEntity);
				}

			}
		} finally {
			// Closing the connection
			operationDao.close();
		}

		LOG.info("<- findOperationsByUserAndEvaluated operations={}", operations);

		return operations;
	}

	@Override
	public void deleteIntegrator(Integer integratorId) {
		LOG.trace("-> deleteIntegrator integratorId={}", integratorId);

		// Opening the connection
		operationDao.open();

		// Deleting the data
		operationDao.deleteIntegrator(integratorId);

		// Closing the connection
		operationDao.close();

		LOG.trace("<- deleteIntegrator ");

	}

	@Override
	public Long getPendingOperationCountFor(String userId) {
		LOG.trace("-> getPendingOperationCountFor userID={}",userId);
		operationDao.open();
		Long pendingOperationCount = operationDao.getPendingOperationCountFor(userId);
		operationDao.close();
		LOG.trace("<- getPendingOperationCountFor returning={}",pendingOperationCount);
		return pendingOperationCount;
	}

}
