/*
 * Builds a CoreAPI by loading the offline implementation by class name through reflection, falling
 * back to CoreAPIDefaultImpl when that class cannot be loaded or instantiated.
 */
package com.quavedex.bridge.coreapi;

import com.quavedex.bridge.coreapi.impl.CoreAPIDefaultImpl;
import com.quavedex.bridge.security.SessionManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoreAPIFactory {

	private static final Logger LOG = LoggerFactory.getLogger(CoreAPIFactory.class);

	private static final String OFFLINE_IMPL_CLASS = "com.quavedex.bridge.coreapi.impl.CoreAPIOfflineImpl";

	public static CoreAPI getCoreAPI(SessionManager sessionManager, Object context) {
		LOG.trace("-> getSDKClient sessionManager = {}, context = {}", sessionManager, context);
		CoreAPI sdkClient;
		try {
			// Loading by name keeps this class from referring to the offline implementation at
			// compile time; it needs a public no-argument constructor.
			Class<?> sdkClientClass = CoreAPIFactory.class.getClassLoader().loadClass(OFFLINE_IMPL_CLASS);
			sdkClient = (CoreAPI) sdkClientClass.newInstance();
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
			LOG.error("Exception creating offline impl returning default implementation", e);
			sdkClient = new CoreAPIDefaultImpl();
		}
		// Both branches reach initialize, so every returned instance is initialized with the given
		// session manager and context.
		sdkClient.initialize(sessionManager, context);
		LOG.info("<- getSDKClient sdkClient={}", sdkClient);
		return sdkClient;
	}

}
