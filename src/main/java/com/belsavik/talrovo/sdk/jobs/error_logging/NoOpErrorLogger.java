/*
 * Implements ErrorLogger with empty methods and is registered when error logging is disabled.
 * Every call returns immediately, no state is kept, and the collaborators passed to initialize are
 * discarded, so later log and flush calls have nothing to act on.
 */
package com.belsavik.talrovo.sdk.jobs.error_logging;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage;

import java.util.List;

import javax.annotation.Nonnull;

public class NoOpErrorLogger implements ErrorLogger {

    /**
     * The dependencies are not stored.
     */
    @Override
    public void initialize(
            @Nonnull PlatformJobExecutor jobExecutor,
            @Nonnull EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase,
            @Nonnull ExceptionToErrorConverter errorConverter,
            @Nonnull PlatformUUIDGenerator uuidGenerator,
            @Nonnull PlatformLogStorage logStorage,
            @Nonnull PlatformOtelLogger otelLogger
    ) {
    }

    /**
     * Nothing was ever stored, so there is nothing to send.
     */
    @Override
    public void flush() {

    }

    @Override
    public void logException(@Nonnull Exception e) {

    }

    @Override
    public void logSdkErrors(@Nonnull List<Error> errors) {

    }

    @Override
    public void logSdkError(@Nonnull Error error) {

    }

    @Override
    public void logAppError(@Nonnull Error error) {

    }
}
