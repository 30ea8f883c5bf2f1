/*
 * Models one shopping-cart line as serializable data, with the amount and both timestamps kept as
 * strings.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import kotlinx.serialization.Serializable

@Serializable
data class Line(
    val lineType: String,
    val lineId: String,
    val createdTime: String,
    val modifiedTime: String,
    val amount: String,
    val product: ProductModel
)
