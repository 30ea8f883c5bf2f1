package com.belsavik.talrovo.models

/**
 * [pathToLogsDirectory]: Name of directory to save log files to
 *
 * [pathToLogsCacheDirectory]: Absolute path to save log files to
 *
 * [environment]: Server environment information (eg "Integration", "Production")
 */
public data class LogPathConfig(
    public val pathToLogsDirectory: String,
    public val pathToLogsCacheDirectory: String,
    public val environment: String,
    public val logType: String,
    public val logFileName: String
) {

    /**
     * Empty segments fall back to defaults, so all-empty fields give "logs/integration/error". The
     * cache directory and the file name are not part of this path.
     */
    public fun buildPath(): String {
        val logsDirectory = pathToLogsDirectory.takeIf { it.isNotEmpty() } ?: "logs"
        val endpointEnvironment = environment.takeIf { it.isNotEmpty() } ?: "integration"
        val logType = logType.takeIf { it.isNotEmpty() } ?: "error"

        return listOf(logsDirectory, endpointEnvironment, logType).joinToString("/")
    }
}
