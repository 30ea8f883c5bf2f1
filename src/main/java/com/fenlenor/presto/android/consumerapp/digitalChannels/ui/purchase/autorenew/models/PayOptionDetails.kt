/*
 * Describes one payment option: an id, an Int logo value, a provider name and a selection flag.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

data class PayOptionDetails(
    var paymentId: String,
    var payNetworkLogo: Int,
    var payProviderName: String,
    var isNeedToSelect: Boolean,
)
