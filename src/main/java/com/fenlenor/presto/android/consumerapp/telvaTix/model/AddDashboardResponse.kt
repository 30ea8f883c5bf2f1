/*
 * Holds a message, a status code kept as text, and a success flag.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class AddDashboardResponse(
    val responseMessage: String,
    val statusCode: String,
    val success: Boolean
)
