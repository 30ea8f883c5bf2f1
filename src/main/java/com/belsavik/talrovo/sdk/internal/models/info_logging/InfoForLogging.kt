package com.belsavik.talrovo.sdk.internal.models.info_logging

import com.belsavik.talrovo.sdk.internal.models.common.EnvironmentDetails

/** One info message as it is stored for the log collector. */
data class InfoForLogging(
    val index: String,
    val tag: String,
    val message: String,
    val timestamp: Long,
    val environmentDetails: EnvironmentDetails,
)
