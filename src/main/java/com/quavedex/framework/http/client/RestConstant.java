package com.quavedex.framework.http.client;

/**
 * Settings of the REST transport.
 */
public final class RestConstant {

    /**
     * Sends a PATCH as a POST with the X-HTTP-Method-Override header (see BaseHttpRequest).
     */
    public static final boolean CONVERT_PATCH_TO_POST = true;

    private RestConstant() {
    }
}
