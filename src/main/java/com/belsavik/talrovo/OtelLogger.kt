/*
 * Builds the telemetry pipeline from a client and a path config. A single FileSystemLogStorage is
 * created first, and that same instance goes to the TelemetryDataSender along with a collector
 * client and a measurement storage. Both storages share one rotation policy.
 */
package com.belsavik.talrovo

import com.belsavik.talrovo.models.FaroClient
import com.belsavik.talrovo.models.LogDefaults
import com.belsavik.talrovo.models.LogPathConfig
import com.belsavik.talrovo.models.LogRotationPolicy
import com.belsavik.talrovo.otellogforwarder.forwarder.TelemetryDataSender
import com.belsavik.talrovo.otellogforwarder.networking.FaroCollectorClient
import com.belsavik.talrovo.storage.fileStorage.FileSystemLogStorage
import com.belsavik.talrovo.storage.fileStorage.FileSystemMeasurementStorage

public class OtelLogger(
    client: FaroClient,
    config: LogPathConfig,
    policy: LogRotationPolicy = LogRotationPolicy()
) {

    internal val logStorage = FileSystemLogStorage(config, policy)
    /**
     * The measurement storage gets a copy of config that differs only in logType, which is set to
     * the measurements type. It keeps the same directories and file name.
     */
    internal val dataSender: TelemetryDataSender =
        TelemetryDataSender(
            FaroCollectorClient(
                "https://${client.environment.hostname}/api/v4/${client.brand}/telemetry/rider-sdk"
            ),
            logStorage,
            FileSystemMeasurementStorage(
                LogPathConfig(
                    pathToLogsDirectory = config.pathToLogsDirectory,
                    pathToLogsCacheDirectory = config.pathToLogsCacheDirectory,
                    environment = config.environment,
                    logType = LogDefaults.MEASUREMENTS_LOG_TYPE,
                    logFileName = config.logFileName
                ), policy
            )
        )
}
