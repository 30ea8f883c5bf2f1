/*
 * Request fields for removing a cart product; every field is nullable.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

/**
 * Not a data class, so two instances compare by reference, not by field values.
 */
class RemoveCartRequest(
    val accountId: String?,
    val productId: String?,
    val productType: String?,
    val tAId: Int?,
    val concessionId: Int?,
    val source: String?,
    val destination: String?
)
