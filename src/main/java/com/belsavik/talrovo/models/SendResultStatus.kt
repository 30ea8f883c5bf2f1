/*
 * Pairs a send outcome with an HTTP status code, which may be null.
 */
package com.belsavik.talrovo.models

data class SendResultStatus(
    val outcome: SendResult,
    val httpStatusCode: Int?,
)
