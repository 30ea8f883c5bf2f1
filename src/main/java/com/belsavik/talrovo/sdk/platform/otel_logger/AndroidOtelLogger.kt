/*
 * Passes SDK log records to OtelLogger. The two save methods turn error and info records into
 * LogEntry objects and hand them to logStorage. forwardLogs sends the stored logs through
 * dataSender and turns the outcome into a JobResult. Each method wraps its suspend calls in
 * runBlocking, so the calling thread waits until storing or sending finishes.
 */
package com.belsavik.talrovo.sdk.platform.otel_logger

import com.belsavik.talrovo.OtelLogger
import com.belsavik.talrovo.models.LogEntry
import com.belsavik.talrovo.models.LogLevel
import com.belsavik.talrovo.models.Meta
import com.belsavik.talrovo.models.MetaApp
import com.belsavik.talrovo.models.MetaUser
import com.belsavik.talrovo.models.SendResult
import com.belsavik.talrovo.models.TokenType
import com.belsavik.talrovo.sdk.error.Error
import com.belsavik.talrovo.sdk.error.otel_logger.OtelLoggerError
import com.belsavik.talrovo.sdk.internal.models.error_logging.ErrorForLogging
import com.belsavik.talrovo.sdk.internal.models.info_logging.InfoForLogging
import com.belsavik.talrovo.sdk.internal.models.network.HttpResponse
import com.belsavik.talrovo.sdk.jobs.JobResult
import com.belsavik.talrovo.sdk.models.info.LocalEnvironmentInfo
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.EmptyCoroutineContext

internal class AndroidOtelLogger(
    private val otelLogger: OtelLogger
) : PlatformOtelLogger {

    override fun saveErrorLogs(logs: List<ErrorForLogging>) {
        runBlocking {
            otelLogger.logStorage.saveLogs(
                logs.map { errorForLogging ->
                    val environmentDetails = errorForLogging.environmentDetails

                    LogEntry(
                        timestamp = errorForLogging.timestamp,
                        message = errorForLogging.stackTrace,
                        level = LogLevel.ERROR,
                        tags = HashMap<String, String>().apply {
                            put("domain", errorForLogging.domain)
                            // The numeric code is stored as text because tag values are strings.
                            put("code", errorForLogging.code.toString())
                            put("reporter", errorForLogging.reporter)
                            put("reference", errorForLogging.reference)
                            put("reporting_channel", environmentDetails.reportingChannel.orEmpty())
                            put("traffic_source", environmentDetails.trafficSource.orEmpty())
                        }
                    )
                }
            )
        }
    }

    override fun saveInfoLogs(logs: List<InfoForLogging>) {
        runBlocking {
            otelLogger.logStorage.saveLogs(
                logs.map { infoForLogging ->
                    LogEntry(
                        timestamp = infoForLogging.timestamp,
                        message = infoForLogging.message,
                        level = LogLevel.INFO,
                        tags = HashMap<String, String>().apply {
                            // Info entries carry only this one tag.
                            put("tag", infoForLogging.tag)
                        }
                    )
                }
            )
        }
    }

    override fun forwardLogs(
        localEnvironmentInfo: LocalEnvironmentInfo,
        token: String
    ): JobResult<HttpResponse> =
        runBlocking(EmptyCoroutineContext) {
            try {
                // The SDK version is sent as the app version, and the client id with its
                // properties is sent as the user.
                val metadata = Meta(
                    app = MetaApp(version = localEnvironmentInfo.sdkVersion),
                    user = MetaUser(
                        id = localEnvironmentInfo.clientId,
                        localEnvironmentInfo.properties
                    )
                )

                // The token is sent with the bearer token type.
                val result = otelLogger.dataSender.sendLogs(
                    meta = metadata,
                    tokenType = TokenType.BEARER,
                    token = token
                )

                when (result.outcome) {
                    SendResult.FAILED -> createFailureResult()
                    // Having nothing to send counts as success, the same as an upload. Both give a
                    // 202 response with no headers, an empty body and no error.
                    SendResult.NO_DATA, SendResult.UPLOADED -> {
                        JobResult<HttpResponse>(
                            HttpResponse(
                                Collections.emptyMap(),
                                ByteArray(0),
                                HttpURLConnection.HTTP_ACCEPTED
                            ),
                            null
                        )
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown while building the metadata or sending, including
                // cancellation, gives the same failure as a FAILED outcome and does not propagate.
                createFailureResult()
            }
        }

    /**
     * The failure result has no response and carries an error in the otelLogger domain with the
     * forward-failed code.
     */
    private fun createFailureResult(): JobResult<HttpResponse> =
        JobResult(
            null,
            Error(
                "otelLogger",
                OtelLoggerError.CODE_FORWARD_LOGS_FAILED
            )
        )
}
