/*
 * Sets rotation limits, which default to 8000 bytes and index 9.
 */
package com.belsavik.talrovo.models

public data class LogRotationPolicy(
    public val maxLogFileSizeBytes: Int = LogDefaults.MAX_LOG_FILE_SIZE_BYTES,
    public val maxLogFileIndex: Int = LogDefaults.MAX_LOG_FILE_INDEX
)
