package com.belsavik.talrovo.storage.fileStorage

import com.belsavik.talrovo.models.LogEntry

internal interface LogStorage {

    /**
     * Saves the given logs to storage in one batch.
     */
    suspend fun saveLogs(logs: List<LogEntry>)

    /**
     * Returns null when no log file is available.
     */
    suspend fun takeOldestLogs(): LogStorageResponse?

    suspend fun copyLogFile(localPath: String)

    suspend fun reinstateLogFile(localPath: String)

    suspend fun deleteLogs(localPath: String)
}
