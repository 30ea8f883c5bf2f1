/*
 * Pairs a status string with a customer; either one may be null, so readers must check both.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class CustomerGetResponse(
    val status: String?,
    val customer: Customer?,
)
