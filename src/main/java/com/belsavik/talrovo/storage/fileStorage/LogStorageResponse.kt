package com.belsavik.talrovo.storage.fileStorage

/**
 * Data class returned when fetching the logs from storage
 */
internal data class LogStorageResponse(

    /**
     * Absolute path to the file on the device
     */
    val absoluteFilePath: String,

    /**
     * Raw log lines read from the file
     */
    val logs: List<String>
)
