package com.belsavik.talrovo.sdk.internal.models.error_logging

import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails

/** One SDK error as it is stored for the log collector. */
data class ErrorForLogging(
    val index: String,
    val stackTrace: String,
    val domain: String,
    val code: Int,
    val timestamp: Long,
    val reporter: String,
    val reference: String,
    val environmentDetails: EnvironmentDetails,
)
