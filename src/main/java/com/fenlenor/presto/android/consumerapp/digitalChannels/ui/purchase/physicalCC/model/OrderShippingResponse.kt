/*
 * Pairs a non-null status string with a non-null uuid string.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class OrderShippingResponse(
    val status: String,
    val uuid: String
)
