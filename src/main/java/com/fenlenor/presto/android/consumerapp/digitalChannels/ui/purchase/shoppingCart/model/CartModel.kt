/*
 * Describes one cart item: product, quantity, price and optional concession, group and trip
 * details. Only accountId, quantity and dPan can be changed after creation.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

data class CartModel(
    val id: String? = null,
    var accountId: String? = "",
    val productId: String? = "",
    val tAId: Int? = 0,
    var quantity: Int = 0,
    var dPan: String? = "",
    val productType: String? = "",
    val price: Double? = 0.0,
    val concessionId: Int? = null,
    val groupId: List<Int>? = null,
    val source: String? = null,
    val destination: String? = null,
    val isReturnTrip: Boolean? = null,
    val isDistanceBased: Boolean? = null
) {
    /**
     * Returns the same value as tAId under the spelling taId.
     */
    val taId: Int? get() = tAId
}
