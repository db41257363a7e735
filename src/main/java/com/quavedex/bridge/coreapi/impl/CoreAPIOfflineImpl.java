/*
 * Offline-first CoreAPI. doo tags the operation with the current user id and stores it through an
 * OperationManager backed by SQLite, without sending it. dooNowOrThrow sends at once through a
 * wrapped CoreAPIDefaultImpl. initialize must run before either, since it builds the store and
 * initializes the wrapped instance with the same SessionManager.
 */
package com.quavedex.bridge.coreapi.impl;

import android.content.Context;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.offline.dao.OperationDao;
import com.quavedex.bridge.coreapi.offline.dao.OperationDaoSqLiteImpl;
import com.quavedex.bridge.coreapi.offline.manager.OperationManager;
import com.quavedex.bridge.coreapi.offline.manager.OperationManagerImpl;
import com.quavedex.bridge.security.SessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoreAPIOfflineImpl implements CoreAPI {

	private static final Logger LOG = LoggerFactory.getLogger(CoreAPIOfflineImpl.class);
	private OperationManager operationManager;
	private SessionManager sessionManager;
	private final CoreAPI coreAPI = new CoreAPIDefaultImpl();
	private Boolean initialized = null;

	@Override
	public void initialize(final SessionManager sessionManager, final Object context) {
		LOG.trace("--> initalize sessionManager={}, context = {}", sessionManager, context);
		if (!Boolean.TRUE.equals(initialized)) {
			synchronized (this) {
				if (!Boolean.TRUE.equals(initialized)) {
					// Any non-null context that is not an Android Context fails this cast.
					final OperationDao operationDao = new OperationDaoSqLiteImpl((Context) context);
					operationManager = new OperationManagerImpl(operationDao);
					coreAPI.initialize(sessionManager, context);
					this.sessionManager = sessionManager;
					initialized = Boolean.TRUE;
				}
			}
		}
		LOG.trace("<-- initialize");
	}

	@Override
	public Operation<?> doo(final Operation<?> operation) {
		LOG.info("--> doo operation = {}", operation);
		operation.setUser(sessionManager.getUserId());
		// Nothing is sent here, so the returned operation carries no response yet.
		operationManager.createOperation(operation);
		LOG.info("<-- doo returning {}", operation);
		return operation;
	}

	@Override
	public Operation<?> dooNowOrThrow(final Operation<?> operation) {
		LOG.debug("--> doNowOrThrow operation = {}", operation);
		final Operation<?> resultOperation = coreAPI.dooNowOrThrow(operation);
		LOG.debug("<-- doNowOrThrow returning {}", resultOperation);
		return resultOperation;
	}

	public Long getQueueSize() {
		// Counts only the current user's pending operations.
		return operationManager.getPendingOperationCountFor(sessionManager.getUserId());
	}

}
