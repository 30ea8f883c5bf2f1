/*
 * Converts between ISO-8601 instant strings and epoch milliseconds with java.time.Instant. Parse
 * errors are returned as a Result holding a TimestampError instead of being thrown.
 */
package com.belsavik.talrovo.sdk.platform.time

import com.belsavik.talrovo.sdk.error.time.TimestampError
import com.belsavik.talrovo.sdk.platform.storage.Result
import java.time.DateTimeException
import java.time.Instant

class AndroidTimestampConverter : TimestampConverter {

    override fun parseTimestamp(isoTimestamp: String): Result<Long> {

        return try {
            // For example, 1970-01-01T00:00:01Z gives 1000.
            Result(Instant.parse(isoTimestamp).toEpochMilli(), null)
        } catch (exception: DateTimeException) {
            Result(null, TimestampError(exception.message))
        }
    }

    override fun formatTimestamp(timestamp: Long): String {
        return timestamp.toIsoString()
    }

    fun Long.toIsoString(): String {
        return Instant.ofEpochMilli(this).toString()
    }
}
