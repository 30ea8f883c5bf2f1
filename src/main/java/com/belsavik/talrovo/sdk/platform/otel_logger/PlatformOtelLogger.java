package com.belsavik.talrovo.sdk.platform.otel_logger;

import com.belsavik.talrovo.sdk.internal.models.error_logging.ErrorForLogging;
import com.belsavik.talrovo.sdk.internal.models.info_logging.InfoForLogging;
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse;
import com.belsavik.talrovo.sdk.jobs.JobResult;
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo;

import java.util.List;

/** Stores error and info logs on the device and forwards the stored ones to the collector. */
public interface PlatformOtelLogger {

    void saveErrorLogs(List<ErrorForLogging> logs);

    void saveInfoLogs(List<InfoForLogging> logs);

    JobResult<HttpResponse> forwardLogs(LocalEnvironmentInfo localEnvironmentInfo, String token);
}
