/*
 * Defines a serializable measurement record whose timestamp and context are null when omitted.
 */
package com.belsavik.talrovo.models

import kotlinx.serialization.Serializable

@Serializable
public data class MeasurementEntry(
    public val type: String,
    public val values: Map<String, String>,
    public val timestamp: String? = null,
    public val context: Map<String, String>? = null
)
