package com.belsavik.talrovo.storage.fileStorage

import com.belsavik.talrovo.models.LogEntry
import com.belsavik.talrovo.models.LogPathConfig
import com.belsavik.talrovo.models.LogRotationPolicy
import com.belsavik.talrovo.storage.utils.BaseFileSystemStorage
import com.belsavik.talrovo.storage.utils.RealFileSystemOperations
import kotlinx.serialization.json.Json

/**
 * Persists logs to the file system
 *
 * @param config File path configuration telling the logging mechanism where to store the logs
 * @param policy Cuttoff values to tell the logging classes when to create a new file
 */
internal class FileSystemLogStorage(config: LogPathConfig, policy: LogRotationPolicy) :
    LogStorage {

    private val storage = BaseFileSystemStorage(config, policy, RealFileSystemOperations())

    override suspend fun saveLogs(logs: List<LogEntry>) {
        // Encode each log entry to JSON and store as list of lines in the Storage
        val lines = logs.map {
            // Each entry becomes one line of JSON, so a file holds one entry per line.
            json.encodeToString(LogEntry.serializer(), it)
        }

        storage.save(ArrayList(lines))
    }

    override suspend fun takeOldestLogs(): LogStorageResponse? {
        // Get the lines in raw string format
        val response = storage.takeOldest()

        // Return a LogStorage response with the absolute path of the file
        // and the raw lines from the storage
        if (response != null) {
            // Lines are returned undecoded, unlike measurements, so blank or corrupt lines reach
            // the caller.
            return LogStorageResponse(
                response.absoluteFilePath,
                response.lines
            )
        }

        return null
    }

    override suspend fun copyLogFile(localPath: String) {
        // Nothing to do here
    }

    override suspend fun reinstateLogFile(localPath: String) {
        storage.reinstate(localPath)
    }

    override suspend fun deleteLogs(localPath: String) {
        storage.delete(localPath)
    }

    companion object {

        /**
         * Default Json configuration omits properties still at their default value when encoding.
         */
        private val json = Json
    }
}
