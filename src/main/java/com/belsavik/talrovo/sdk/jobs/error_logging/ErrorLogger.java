/*
 * Contract for error logging across the SDK: initialize supplies collaborators, the log methods
 * accept exceptions, SDK errors and app errors, and flush sends what has been stored.
 * DefaultErrorLogger queues and stores errors; NoOpErrorLogger ignores every call.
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

public interface ErrorLogger {

    /**
     * DefaultErrorLogger keeps only the first set of collaborators and ignores later calls.
     */
    void initialize(
            @Nonnull PlatformJobExecutor jobExecutor,
            @Nonnull EdgeAuthenticationTokenRepository tokenRepository,
            @Nonnull GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase,
            @Nonnull ExceptionToErrorConverter errorConverter,
            @Nonnull PlatformUUIDGenerator uuidGenerator,
            @Nonnull PlatformLogStorage logStorage,
            @Nonnull PlatformOtelLogger otelLogger
    );

    void flush();

    void logException(@Nonnull Exception e);

    void logSdkErrors(@Nonnull List<Error> errors);

    void logSdkError(@Nonnull Error error);

    void logAppError(@Nonnull Error error);

}
