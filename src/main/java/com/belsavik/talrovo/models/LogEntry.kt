/*
 * Defines a serializable log record whose timestamp is kept as a string.
 */
package com.belsavik.talrovo.models

import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@Serializable
public data class LogEntry(
    public val timestamp: String,
    public val message: String,
    public val level: LogLevel,
    public val context: Map<String, String> = emptyMap()
) {
    /**
     * Converts epoch milliseconds to an ISO-8601 UTC string through Instant.toString. The tags map
     * becomes the context.
     */
    @OptIn(ExperimentalTime::class)
    public constructor(
        timestamp: Long,
        message: String,
        level: LogLevel,
        tags: HashMap<String, String>
    ) : this(
        timestamp = Instant.fromEpochMilliseconds(timestamp).toString(),
        message = message,
        level = level,
        context = tags
    )
}
