/*
 * Registers either the real or the no-op info logger, depending on a flag fixed at construction.
 */
package com.belsavik.talrovo.sdk.jobs.info_logging;

import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

public class InfoLoggingModule implements Module {

    private final boolean enabled;

    public InfoLoggingModule(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void populateDependencies(ServiceLocator registry) {
        InfoLogger infoLogger = enabled ? new DefaultInfoLogger() : new NoOpInfoLogger();
        // The same instance is registered under the InfoLogger interface and under its concrete
        // class, so both lookups return one object.
        registry.registerInstanceOfType(infoLogger, InfoLogger.class);
        registry.registerInstance(infoLogger);
    }
}
