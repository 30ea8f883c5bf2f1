/*
 * Holds the default rotation limits and the log type used for measurements.
 */
package com.belsavik.talrovo.models

internal class LogDefaults {
    companion object {
        const val MAX_LOG_FILE_SIZE_BYTES = 8000
        const val MAX_LOG_FILE_INDEX = 9
        const val MEASUREMENTS_LOG_TYPE = "measurements"
    }
}
