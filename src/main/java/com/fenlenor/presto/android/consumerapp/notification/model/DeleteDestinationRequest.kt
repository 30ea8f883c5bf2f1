/*
 * Request body naming an account and the destination IDs to remove from it.
 */
package com.fenlenor.presto.android.consumerapp.notification.model

data class DeleteDestinationRequest(
    val accountId: String? = "",
    val destinationIds: List<String>? = emptyList()
)
