/*
 * Replays the current user's unevaluated stored operations against the server in dependency order.
 * processSyncQueue indexes every loaded operation as pending, then processes each one. An
 * operation's integrators name source operations, which are processed first by recursion and then
 * feed data into it. Each handled operation leaves pending for either processed, where it is
 * marked evaluated and saved, or later, where it stays unevaluated. The three maps are instance
 * state reset on every run, so runs on one processor should not overlap.
 */
package com.quavedex.bridge.coreapi.offline;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.coreapi.impl.CoreAPIDefaultImpl;
import com.quavedex.bridge.coreapi.offline.dao.OperationDao;
import com.quavedex.bridge.coreapi.offline.manager.OperationManager;
import com.quavedex.bridge.coreapi.offline.manager.OperationManagerImpl;
import com.quavedex.bridge.security.SessionManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncQueueProcessor {

	private static final Logger LOG = LoggerFactory.getLogger(SyncQueueProcessor.class.getName());
	/**
	 * Each doOperation call may retry once on 401 or 503, so up to two requests go out before the
	 * handler sees the result.
	 */
	private static final Integer RETRY_COUNT = 1;

	private final Map<String, Operation<?>> pendingOperations = new HashMap<String, Operation<?>>();
	private final Map<String, Operation<?>> processedOperations = new HashMap<String, Operation<?>>();
	private final Map<String, Operation<?>> laterOperations = new HashMap<String, Operation<?>>();
	private final OperationManager operationManager;
	private final SessionManager sessionManager;
	private final CoreAPIDefaultImpl coreAPI;

	public SyncQueueProcessor(final OperationDao operationDao, final SessionManager sessionManager) {
		operationManager = new OperationManagerImpl(operationDao);
		this.sessionManager = sessionManager;
		coreAPI = new CoreAPIDefaultImpl();
		// CoreAPIDefaultImpl only logs the context, so null is enough here.
		coreAPI.initialize(sessionManager, null);
	}

	public Result processSyncQueue() {
		LOG.trace("-> processSyncQueue");
		pendingOperations.clear();
		processedOperations.clear();
		laterOperations.clear();
		final List<Operation<?>> operations = operationManager.findOperationsByUserAndEvaluated(sessionManager.getUserId(), Boolean.FALSE);
		// Every operation goes into pending before any is processed, so an integrator can find a
		// source that appears later in the list.
		for (final Iterator<Operation<?>> iterator = operations.iterator(); iterator.hasNext();) {
			final Operation<?> operation = iterator.next();
			pendingOperations.put(operation.getOperationIdentifier(), operation);
		}
		for (final Iterator<Operation<?>> iterator = operations.iterator(); iterator.hasNext();) {
			final Operation<?> operation = iterator.next();
			processOperationWithDependencies(operation);
		}
		// Example: A's handler returns LATER, B depends on A, and C has no handler. A and B land
		// in later and C in processed, giving Result [processed=1, later=2].
		final Result result = new Result(processedOperations.size(), laterOperations.size());
		LOG.trace("<- processSyncQueue returning result {}", result);
		return result;
	}

	private void processOperationWithDependencies(final Operation<?> operation) {
		LOG.info("-> processOperationWithDependencies operation={}", operation);
		// The pending check makes each operation run at most once per sync, whether it is reached
		// from the list or as a dependency.
		if (pendingOperations.containsKey(operation.getOperationIdentifier())) {
			TryAgain tryAgain = processIntegrators(operation);
			if (TryAgain.NOW.equals(tryAgain)) {
				// The loop resends for as long as the response handler answers NOW.
				do {
					OperationExecutionException exception = null;
					try {
						coreAPI.doOperation(operation, RETRY_COUNT);
					} catch (final IOException ioe) {
						// A network failure does not end the loop by itself; it is wrapped and
						// given to the handler, which decides.
						exception = new OperationExecutionException("IOException while doing operaiton", ioe);
					}
					try {
						@SuppressWarnings("unchecked")
						final ResponseHandler<Object> responseHandler = (ResponseHandler<Object>) operation.getResponseHandler();
						LOG.info("Got Response handler" + responseHandler);
						if (responseHandler != null) {
							LOG.info("Executing response handler");
							tryAgain = responseHandler.handleResponse((Operation<Object>) operation, exception);
						} else {
							// Without a handler the operation is sent once and counts as done.
							tryAgain = TryAgain.NEVER;
						}
					} catch (final Exception e) {
						LOG.error("Exception while executing response handler", e);
						// A throwing handler also ends the loop as NEVER, so the operation is
						// still marked evaluated.
						tryAgain = TryAgain.NEVER;
					}
				} while (TryAgain.NOW.equals(tryAgain));
			}
			// LATER leaves the operation unevaluated so the next sync loads it again; NEVER counts
			// as processed.
			if (TryAgain.LATER.equals(tryAgain)) {
				laterOperations.put(operation.getOperationIdentifier(), operation);
			} else {
				processedOperations.put(operation.getOperationIdentifier(), operation);
				updateOperationAsEvaluated(operation);
			}
			pendingOperations.remove(operation.getOperationIdentifier());
		}
		LOG.info("<- processOperationWithDependencies");
	}

	@SuppressWarnings("unchecked")
	private TryAgain processIntegrators(final Operation<?> operation) {
		LOG.trace("-> processIntegrators operation={}", operation);
		TryAgain status = TryAgain.NOW;
		try {
			for (final Integrator<?, ?> integrator : operation.getIntegrators()) {
				final Integrator<Object, Object> objectIntegrator = (Integrator<Object, Object>) integrator;
				Operation<Object> source = null;
				if (integrator.getSourceIdentifier() != null) {
					// A pending source is processed first, recursing through its own integrators,
					// so its response exists before this operation uses it.
					if (pendingOperations.containsKey(integrator.getSourceIdentifier())) {
						final Operation<Object> pendingSource = (Operation<Object>) pendingOperations.get(integrator.getSourceIdentifier());
						processOperationWithDependencies(pendingSource);
					}
					// A source processed in this run is taken from memory, with the response it
					// just received.
					if (processedOperations.containsKey(integrator.getSourceIdentifier())) {
						source = (Operation<Object>) processedOperations.get(integrator.getSourceIdentifier());
					} else if (laterOperations.containsKey(integrator.getSourceIdentifier())) {
						// A deferred source defers this operation too. The operation is saved, its
						// remaining integrators are left unapplied and the request is not sent.
						operationManager.updateOperation(operation);
						status = TryAgain.LATER;
						return status;
					} else {
						// A source not handled in this run, such as one evaluated in an earlier
						// sync, is loaded from the store.
						source = (Operation<Object>) operationManager.getOperationByIdentifier(integrator.getSourceIdentifier());
					}
				}
				// The integrator is deleted through the manager before it is applied, even when
				// integrate then throws.
				operationManager.deleteIntegrator(integrator.getId());
				objectIntegrator.integrate((Operation<Object>) operation, source);
			}
		} catch (final PreconditionFailedException e) {
			LOG.error("Precondition failed for operaiton = {}; Skipping the operation.", operation);
			status = TryAgain.NEVER;
		}
		// Saves what the integrators changed, on both the NOW and NEVER paths.
		operationManager.updateOperation(operation);
		LOG.trace("<- processIntegrators returning {} for operation={} ", status, operation);
		return status;
	}

	private void updateOperationAsEvaluated(final Operation<?> operation) {
		LOG.info("-> updateOperationAsEvaluated operation={}", operation);
		// Once evaluated, the operation no longer matches the unevaluated query in
		// processSyncQueue.
		operation.setEvaluated(Boolean.TRUE);
		operationManager.updateOperation(operation);
		LOG.info("<- updateOperationAsEvaluated");
	}

	/**
	 * Counts from one run: processed includes operations ended as NEVER, and later holds those
	 * left for another run.
	 */
	public class Result {
		public final Integer processed;
		public final Integer later;

		public Result(final Integer processed, final Integer later) {
			this.processed = processed;
			this.later = later;
		}

		@Override
		public String toString() {
			return "Result [processed=" + processed + ", later=" + later + "]";
		}

	}

}
