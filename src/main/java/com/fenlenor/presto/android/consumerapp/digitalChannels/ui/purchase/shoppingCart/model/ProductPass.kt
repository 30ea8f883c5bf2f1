/*
 * Holds one pass product as a serializable value, with its dates stored as strings and its price
 * as an integer.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductPass(
    val productId: String,
    val passProductType: String,
    val activationDate: String,
    val expirationDate: String,
    val productOwnerId: List<Int>,
    val productPrice: Int
){
}
