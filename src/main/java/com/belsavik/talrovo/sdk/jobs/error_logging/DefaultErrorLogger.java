/*
 * Collects SDK and app errors, attaches local environment details to each, and hands them to the
 * otel logger for storage, then forwards stored logs on flush. Until initialize supplies the
 * collaborators, every public logging path except sendErrors returns at once, and jobExecutor
 * being non-null serves as the "initialized" flag. Each log call queues a job on the executor. The
 * job drops network connectivity errors, reads environment info once, builds one ErrorForLogging
 * per remaining error with a fresh UUID and the device date, and saves the batch through
 * otelLogger.saveErrorLogs.
 */
package com.belsavik.talrovo.sdk.jobs.error_logging;

import com.belsavik.talrovo.sdk.error.Error;
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails;
import com.belsavik.talrovo.sdk.internal.models.error_logging.ErrorForLogging;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;
import com.belsavik.talrovo.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DefaultErrorLogger implements ErrorLogger {

    /**
     * Supplied at construction and copied into every EnvironmentDetails built by this logger;
     * either may be null, and it is passed through as null.
     */
    @Nullable
    private final String clientType;
    @Nullable
    private final String deviceRegion;
    /**
     * These collaborators stay null until initialize runs, and initialize sets all of them
     * together, so a non-null jobExecutor implies the rest are set.
     */
    private PlatformJobExecutor jobExecutor;
    private EdgeAuthenticationTokenRepository tokenRepository;
    private GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase;
    private ExceptionToErrorConverter errorConverter;
    private PlatformUUIDGenerator uuidGenerator;
    private PlatformOtelLogger otelLogger;
    private PlatformLogStorage logStorage;

    public DefaultErrorLogger(
            @Nullable String clientType,
            @Nullable String deviceRegion
    ) {
        this.clientType = clientType;
        this.deviceRegion = deviceRegion;
    }

    /**
     * True once initialize has run; the public log methods and flush check it first, so calls made
     * before initialization are dropped rather than queued.
     */
    private boolean isEnabled() {
        return jobExecutor != null;
    }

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
        // A second initialize call is ignored, so the first set of collaborators stays in place
        // for the life of this logger.
        if (isEnabled()) {
            return;
        }
        this.jobExecutor = jobExecutor;
        this.tokenRepository = tokenRepository;
        this.localEnvironmentInfoUseCase = localEnvironmentInfoUseCase;
        this.errorConverter = errorConverter;
        this.uuidGenerator = uuidGenerator;
        this.logStorage = logStorage;
        this.otelLogger = otelLogger;
    }

    @Override
    public void flush() {
        if (!isEnabled()) {
            return;
        }

        // Storage is cleared before the token is read, so it is emptied even when no monitoring
        // token is available and nothing gets forwarded.
        clearLogStorage();
        String monitoringToken = tokenRepository.getMonitoringToken().getValue();
        // Forwarding needs the monitoring token; when the repository holds none, flush only clears
        // storage.
        if (monitoringToken != null) {
            LocalEnvironmentInfo localEnvironmentInfo = localEnvironmentInfoUseCase.getInfo();
            otelLogger.forwardLogs(localEnvironmentInfo, monitoringToken);
        }
    }

    @Override
    public void logException(@Nonnull Exception exception) {
        if (!isEnabled()) {
            return;
        }

        // The converted exception goes through logSdkError, so it is tagged with source "sdk" and
        // queued like any other SDK error.
        logSdkError(errorConverter.convertExceptionToError(exception));
    }

    @Override
    public void logSdkErrors(@Nonnull List<Error> errors) {
        if (!isEnabled()) {
            return;
        }

        // Work is queued on the executor rather than done on the caller's thread, so this returns
        // before anything is saved.
        submitErrors(errors, "sdk");
    }

    @Override
    public void logSdkError(@Nonnull Error error) {
        // Needs no isEnabled check of its own because logSdkErrors performs it.
        logSdkErrors(Collections.singletonList(error));
    }

    @Override
    public void logAppError(@Nonnull Error error) {
        if (!isEnabled()) {
            return;
        }

        // App errors take the same queued path as SDK errors; only the source tag differs.
        submitErrors(Collections.singletonList(error), "app");
    }

    /**
     * Runs synchronously and is what each queued job calls. It uses localEnvironmentInfoUseCase
     * and otelLogger directly, so initialize must have run first. For example, three errors of
     * which one is a connectivity error yield two saved entries.
     */
    public void sendErrors(@Nonnull List<Error> errors, @Nonnull String source) {
        // The filter builds a new list, so reassigning the parameter leaves the caller's list
        // untouched.
        errors = withoutConnectivityErrors(errors);

        // An empty list, or one holding only connectivity errors, stops here before environment
        // info is fetched.
        if (errors.isEmpty()) {
            return;
        }

        LocalEnvironmentInfo localEnvironmentInfo = localEnvironmentInfoUseCase.getInfo();
        List<ErrorForLogging> errorsForLogging =
                toErrorsForLogging(errors, localEnvironmentInfo, source);
        otelLogger.saveErrorLogs(errorsForLogging);
    }

    private void submitErrors(@Nonnull List<Error> errors, @Nonnull String source) {
        // The lambda captures the list reference, so the job reads the list when it runs, not when
        // it is submitted.
        jobExecutor.submit(() -> logErrors(errors, source));
    }

    private JobResult logErrors(List<Error> errors, String source) {
        sendErrors(errors, source);
        // The job result never carries a value or an error.
        return new JobResult<>(null, null);
    }

    @Nonnull
    private EnvironmentDetails toEnvironmentDetails(LocalEnvironmentInfo localEnvironmentInfo) {
        // Combines fields from the current environment info with the two values this logger was
        // constructed with.
        return new EnvironmentDetails(
                localEnvironmentInfo.getAppId(),
                localEnvironmentInfo.getAppVersion(),
                localEnvironmentInfo.getBrandId(),
                localEnvironmentInfo.getClientId(),
                localEnvironmentInfo.getDeviceModel(),
                localEnvironmentInfo.getDeviceId(),
                localEnvironmentInfo.getPlatformName(),
                clientType,
                localEnvironmentInfo.getSdkVersion(),
                localEnvironmentInfo.getDeviceTimeZone(),
                deviceRegion
        );
    }

    @Nonnull
    private List<ErrorForLogging> toErrorsForLogging(
            @Nonnull List<Error> errors,
            @Nonnull LocalEnvironmentInfo localEnvironmentInfo,
            @Nonnull String source
    ) {
        // The device date and environment details are computed once per batch, so every error in
        // one call gets the same timestamp and details.
        Date deviceDate = localEnvironmentInfo.getDeviceDate();
        EnvironmentDetails environmentDetails = toEnvironmentDetails(localEnvironmentInfo);
        List<ErrorForLogging> errorsForLogging = new ArrayList<>();
        for (Error error : errors) {
            errorsForLogging.add(toErrorForLogging(
                    error, deviceDate, environmentDetails, source));
        }
        return errorsForLogging;
    }

    @Nonnull
    private ErrorForLogging toErrorForLogging(
            @Nonnull Error error,
            @Nonnull Date date,
            @Nonnull EnvironmentDetails environmentDetails,
            @Nonnull String source
    ) {
        // Each entry gets its own UUID from uuidGenerator; the timestamp is the device date in
        // epoch milliseconds.
        return new ErrorForLogging(
                "retail-sdk.error-logs",
                error.getRecursiveErrorDescription(),
                error.getDomain(),
                error.getCode(),
                date.getTime(),
                source,
                uuidGenerator.generateUuid(),
                environmentDetails
        );
    }

    @Nonnull
    private List<Error> withoutConnectivityErrors(@Nonnull List<Error> errors) {
        // Preserves the order of the errors that are kept.
        List<Error> filteredErrors = new ArrayList<>();
        for (Error error : errors) {
            if (!error.isNetworkConnectivityError()) {
                filteredErrors.add(error);
            }
        }
        return filteredErrors;
    }

    private void clearLogStorage() {
        logStorage.clear();
    }

}
