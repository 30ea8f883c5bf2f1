/*
 * Nullable media fields with defaults, so it can be built with no arguments.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class PromoMediaInput(
    val dpan: String? = "",
    val mediaType: String? = "",
    val versionNbr: String? = ""
)
