/*
 * Pairs a product identifier with a media identifier, both plain strings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class ProductMedia(
    val productId: String,
    val mediaId: String
)
