/*
 * Wraps one non-null account id as a request value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class CustomerGetRequest(
    val accountId: String,
)
