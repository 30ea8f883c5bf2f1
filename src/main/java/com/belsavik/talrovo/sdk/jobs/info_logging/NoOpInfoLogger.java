/*
 * Takes the place of DefaultInfoLogger when info logging is disabled. Every method accepts its
 * arguments and returns at once, so callers need no enabled check of their own.
 */
package com.belsavik.talrovo.sdk.jobs.info_logging;

import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage;

import javax.annotation.Nonnull;

public class NoOpInfoLogger implements InfoLogger {

    /**
     * Nothing is stored, so later calls have no collaborators and never touch a job executor,
     * storage or logger.
     */
    @Override
    public void initialise(
        @Nonnull PlatformJobExecutor jobExecutor,
        @Nonnull EdgeAuthenticationTokenRepository tokenRepository,
        @Nonnull GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase,
        @Nonnull PlatformLogStorage logStorage,
        @Nonnull PlatformOtelLogger otelLogger
    ) {}

    @Override
    public void sendEnvironmentInfo() {}

    @Override
    public void logInfo(@Nonnull String type, @Nonnull String message) {}
}
