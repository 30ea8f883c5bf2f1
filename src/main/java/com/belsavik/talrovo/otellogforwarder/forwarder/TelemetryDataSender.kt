/*
 * Uploads stored logs to the collector one batch at a time, and keeps or discards each batch
 * depending on the outcome. sendLogs takes the oldest log file from FileSystemLogStorage and
 * parses each line as JSON. It wraps the lines with the metadata into one JSON object and posts it
 * through FaroCollectorClient. A 2xx response deletes the file; any other status reinstates it so
 * a later call can retry. The returned SendResultStatus carries the outcome and HTTP status code,
 * or NO_DATA with a null code when nothing was waiting.
 */
package com.belsavik.talrovo.otellogforwarder.forwarder

import com.belsavik.talrovo.models.MeasurementEntry
import com.belsavik.talrovo.models.Meta
import com.belsavik.talrovo.models.SendResult
import com.belsavik.talrovo.models.SendResultStatus
import com.belsavik.talrovo.models.TokenType
import com.belsavik.talrovo.otellogforwarder.networking.FaroCollectorClient
import com.belsavik.talrovo.storage.fileStorage.FileSystemLogStorage
import com.belsavik.talrovo.storage.fileStorage.FileSystemMeasurementStorage
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

internal class TelemetryDataSender(
    private val collectorClient: FaroCollectorClient,
    private val logStorage: FileSystemLogStorage,
    @Suppress("UNUSED_PARAMETER")
        measurementStorage: FileSystemMeasurementStorage,
) {
    suspend fun sendLogs(
        meta: Meta,
        tokenType: TokenType,
        token: String?
    ): SendResultStatus {
        // Returns early, making no network call, when storage has no log file to take.
        val response = logStorage.takeOldestLogs() ?: return SendResultStatus(SendResult.NO_DATA, null)
        val logs = response.logs

        val json = Json {
        }

        // log lines that are not valid JSON are skipped
        val logsArray = JsonArray(
            logs.mapNotNull { log ->
                runCatching {
                    json.parseToJsonElement(log)
                }.getOrNull()
            }
        )

        // The body has the keys meta, logs and measurements. Logs keep their stored order minus
        // unparsed lines, so three lines with one malformed are sent as a two-element array.
        val body: JsonObject = JsonObject(
            mapOf(
                "meta" to json.encodeToJsonElement(meta),
                "logs" to logsArray,
                "measurements" to json.encodeToJsonElement(
                    ListSerializer(MeasurementEntry.serializer()),
                    emptyList(),
                )
            )
        )

        // The user id from meta also serves as the x-faro-session-id header value.
        val sessionId = meta.user.id

        val serialized = json.encodeToString(
            JsonObject.serializer(),
            body
        )

        val postResponse = collectorClient.post(sessionId, serialized, tokenType, token)

        val statusCode = postResponse.status.value
        val path = response.absoluteFilePath

        return if (postResponse.status.isSuccess()) {
            // success, so the sent log file can be removed from storage
            logStorage.deleteLogs(path)
            SendResultStatus(SendResult.UPLOADED, statusCode)
        } else {
            // reinstate the taken log file so these logs are not lost
            logStorage.reinstateLogFile(path)
            SendResultStatus(SendResult.FAILED, statusCode)
        }
    }
}
