package com.fenlenor.presto.android.consumerapp.loyality.model

/**
 * Represents a time period.
 */
enum class Period {
    /**
     * Ordinal and values() order follow this declaration, so reordering changes both.
     */
    YEARLY,
    MONTHLY,
    WEEKLY,
    DAILY
}
