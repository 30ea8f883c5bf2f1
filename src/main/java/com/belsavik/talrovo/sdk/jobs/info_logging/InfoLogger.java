/*
 * Contract for info logging: a one-time wiring step with the platform collaborators, followed by
 * sending environment info and logging typed messages.
 */
package com.belsavik.talrovo.sdk.jobs.info_logging;

import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage;

import javax.annotation.Nonnull;

public interface InfoLogger {
    /**
     * DefaultInfoLogger keeps only the first set passed here, and NoOpInfoLogger keeps none.
     * Neither one logs anything before this call.
     */
    void initialise(
        @Nonnull PlatformJobExecutor jobExecutor,
        @Nonnull EdgeAuthenticationTokenRepository tokenRepository,
        @Nonnull GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase,
        @Nonnull PlatformLogStorage logStorage,
        @Nonnull PlatformOtelLogger otelLogger
    );

    void sendEnvironmentInfo();

    void logInfo(@Nonnull String type, @Nonnull String message);
}
