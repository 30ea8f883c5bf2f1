/*
 * Registers the error logger and the app-error use case with the service locator, picking the real
 * or the no-op logger from the enabled flag.
 */
package com.belsavik.talrovo.sdk.jobs.error_logging;

import com.belsavik.talrovo.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.talrovo.sdk.jobs.config.ApiEntitlements;
import com.belsavik.talrovo.sdk.service_locator.Module;
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator;

import javax.annotation.Nonnull;

public class ErrorLoggingModule implements Module {

    private final boolean enabled;
    @Nonnull
    private final SdkConfiguration config;

    public ErrorLoggingModule(@Nonnull SdkConfiguration config, boolean enabled) {
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public void populateDependencies(@Nonnull ServiceLocator serviceLocator) {
        ErrorLogger errorLogger;
        // When logging is disabled, the no-op logger is registered in its place, so dependents
        // still receive an ErrorLogger and can call it without checking the flag.
        if (enabled) {
            errorLogger = new DefaultErrorLogger(config.clientType, config.deviceRegion);
        } else {
            errorLogger = new NoOpErrorLogger();
        }
        // ApiEntitlements must already be registered before this module runs, because
        // getDependency is called here.
        LogAppErrorUseCase logAppErrorUseCase = new LogAppErrorUseCase(
                serviceLocator.getDependency(ApiEntitlements.class),
                errorLogger
        );

        // The logger is registered both under the ErrorLogger type and through registerInstance;
        // FareBlocksModule looks it up by ErrorLogger.class.
        serviceLocator.registerInstanceOfType(errorLogger, ErrorLogger.class);
        serviceLocator.registerInstance(errorLogger);
        serviceLocator.registerInstance(logAppErrorUseCase);
    }

}
