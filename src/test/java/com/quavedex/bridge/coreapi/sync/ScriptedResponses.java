package com.quavedex.bridge.coreapi.sync;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.ResponseHandler;
import com.quavedex.bridge.coreapi.TryAgain;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;

import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A response handler for the tests (created by OperationMapper through reflection): logs every
 * response it is handed as "METHOD url status", in order, and answers from a script shared by all
 * instances, NEVER once the script is used up.
 */
public class ScriptedResponses<T> implements ResponseHandler<T> {

    public static final List<String> SENT = new CopyOnWriteArrayList<>();
    private static final Deque<TryAgain> SCRIPT = new ConcurrentLinkedDeque<>();

    public static void reset(TryAgain... script) {
        SENT.clear();
        SCRIPT.clear();
        SCRIPT.addAll(Arrays.asList(script));
    }

    @Override
    public TryAgain handleResponse(Operation<T> operation, OperationExecutionException exception) {
        SENT.add(operation.getMethod() + " " + operation.getUrl() + " " + operation.getStatus());
        TryAgain answer = SCRIPT.poll();
        return answer == null ? TryAgain.NEVER : answer;
    }
}
