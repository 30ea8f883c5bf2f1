/*
 * Describes a load product as an open UIProduct subclass whose fields, except isEligible, can be
 * reassigned after construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

open class LoadProduct(
    var productId: String,
    var name: String,
    var validity: String?,
    var price: Int,
    val isEligible: Boolean,
    var discountedPrice: Int,
    var discountedAmount: Int
) : UIProduct()
