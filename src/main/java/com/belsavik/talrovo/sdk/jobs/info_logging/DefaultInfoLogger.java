/*
 * Collects info log entries with environment details and hands them to the platform otel logger
 * once wired up. initialise stores five collaborators on its first call only. Until then,
 * sendEnvironmentInfo and logInfo return without doing anything, because isInitialised tests the
 * job executor field. logInfo passes work to the job executor, and that job calls recordInfo to
 * build a single InfoForLogging from the current local environment and save it.
 * sendEnvironmentInfo clears log storage, then forwards the environment info with the monitoring
 * token when one is present.
 */
package com.belsavik.talrovo.sdk.jobs.info_logging;

import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails;
import com.belsavik.talrovo.sdk.internal.models.info_logging.InfoForLogging;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.jobs.info.get.GetLocalEnvironmentInfoUseCase;
import com.belsavik.talrovo.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;
import com.belsavik.talrovo.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.talrovo.sdk.platform.otel_logger.PlatformOtelLogger;
import com.belsavik.talrovo.sdk.platform.storage.PlatformLogStorage;

import java.util.ArrayList;
import java.util.Date;

import javax.annotation.Nonnull;

public class DefaultInfoLogger implements InfoLogger {

    private PlatformJobExecutor jobExecutor;
    private EdgeAuthenticationTokenRepository tokenRepository;
    private GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase;
    private PlatformLogStorage logStorage;
    private PlatformOtelLogger otelLogger;

    @Override
    public void initialise(
        @Nonnull PlatformJobExecutor jobExecutor,
        @Nonnull EdgeAuthenticationTokenRepository tokenRepository,
        @Nonnull GetLocalEnvironmentInfoUseCase localEnvironmentInfoUseCase,
        @Nonnull PlatformLogStorage logStorage,
        @Nonnull PlatformOtelLogger otelLogger
    ) {
        // Later calls are ignored, so the first set of collaborators stays in place for the life
        // of the object.
        if (isInitialised()) {
            return;
        }

        this.jobExecutor = jobExecutor;
        this.tokenRepository = tokenRepository;
        this.localEnvironmentInfoUseCase = localEnvironmentInfoUseCase;
        this.logStorage = logStorage;
        this.otelLogger = otelLogger;
    }

    @Override
    public void sendEnvironmentInfo() {
        if (!isInitialised()) {
            return;
        }
        // Storage is cleared before the token check, so it is emptied even when there is no token
        // and nothing is forwarded.
        flush();

        String token = tokenRepository.getMonitoringToken().getValue();
        // With no monitoring token there is nothing to send with, so the environment info is never
        // fetched.
        if (token == null) {
            return;
        }

        LocalEnvironmentInfo environmentInfo = localEnvironmentInfoUseCase.getInfo();

        otelLogger.forwardLogs(environmentInfo, token);
    }

    @Override
    public void logInfo(@Nonnull String type, @Nonnull String message) {
        if (!isInitialised()) {
            return;
        }
        // The entry is built and saved off the caller's thread. The job's result carries neither a
        // value nor an error.
        jobExecutor.execute(
            () -> logInfoJob(type, message)
        );
    }

    private void flush() {
        logStorage.clear();
    }

    private JobResult logInfoJob(String type, String message) {
        recordInfo(type, message);
        return new JobResult<>(null, null);
    }

    /**
     * Unlike logInfo, this runs synchronously and has no initialisation check, so initialise must
     * have run before it is called.
     */
    public void recordInfo(@Nonnull String type, @Nonnull String message) {
        LocalEnvironmentInfo localEnvironmentInfo = localEnvironmentInfoUseCase.getInfo();
        Date deviceDate = localEnvironmentInfo.getDeviceDate();
        EnvironmentDetails environmentDetails = toEnvironmentDetails(localEnvironmentInfo);
        ArrayList<InfoForLogging> infos = new ArrayList<>();
        infos.add(buildInfoForLogging(type, message, deviceDate, environmentDetails));

        otelLogger.saveInfoLogs(infos);
    }

    @Nonnull
    private EnvironmentDetails toEnvironmentDetails(LocalEnvironmentInfo localEnvironmentInfo) {
        // Two positions of the details are left null. Every other field is copied one for one from
        // the local info.
        return new EnvironmentDetails(
            localEnvironmentInfo.getAppId(),
            localEnvironmentInfo.getAppVersion(),
            localEnvironmentInfo.getBrandId(),
            localEnvironmentInfo.getClientId(),
            localEnvironmentInfo.getDeviceModel(),
            localEnvironmentInfo.getDeviceId(),
            localEnvironmentInfo.getPlatformName(),
            null,
            localEnvironmentInfo.getSdkVersion(),
            localEnvironmentInfo.getDeviceTimeZone(),
            null
        );
    }

    @Nonnull
    private static InfoForLogging buildInfoForLogging(
        @Nonnull String type,
        @Nonnull String message,
        @Nonnull Date deviceDate,
        @Nonnull EnvironmentDetails environmentDetails
    ) {
        // The timestamp is the device date in epoch milliseconds, tagged with a fixed log name
        // string.
        return new InfoForLogging(
            "retail-sdk.info-logs",
            type,
            message,
            deviceDate.getTime(),
            environmentDetails
        );
    }

    /**
     * The executor field alone stands for initialised state, since initialise sets all five fields
     * together.
     */
    private boolean isInitialised() {
        return this.jobExecutor != null;
    }
}
