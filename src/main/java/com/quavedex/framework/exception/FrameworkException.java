package com.quavedex.framework.exception;

/**
 * Marks the framework's exceptions, whose messages come from the FrameworkException bundle.
 */
public interface FrameworkException {
}
