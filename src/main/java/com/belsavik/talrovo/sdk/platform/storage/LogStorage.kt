package com.belsavik.talrovo.sdk.platform.storage

import java.io.File

/**
 * Implementation of [PlatformLogStorage].
 *
 * This implementation will delete the logs directory and the logs cache directory, along with
 * their parent directories if those are left empty.
 */
class LogStorage(
    private val pathToLogsDirectory: String,
    private val pathToLogsCacheDirectory: String
) : PlatformLogStorage {
    override fun clear(): Result<Void> {
        deleteLogDirectory(pathToLogsDirectory)
        deleteLogDirectory(pathToLogsCacheDirectory)

        return Result(null, null)
    }

    private fun deleteLogDirectory(path: String) {
        val directory = File(path)

        directory.deleteRecursively()

        val parentDirectory = directory.parentFile

        if (parentDirectory?.list()?.isEmpty() == true) {
            parentDirectory.delete()
        }
    }
}
