/*
 * Defines the shopping-cart flow's navigation destinations as a sealed, serializable hierarchy.
 * Screens that take no arguments are data objects, while WebViewScreen and SuccessScreen carry the
 * values their screens receive.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
sealed class ShoppingCartRoute {

    @Serializable
    data object ShoppingCartScreen : ShoppingCartRoute()

    @Serializable
    data object CheckOutScreen : ShoppingCartRoute()

    @Serializable
    data class WebViewScreen(
        @SerializedName("url")
        val url: String
    ) : ShoppingCartRoute()

    /**
     * fund and passes have no defaults, so every SuccessScreen must supply both lists, while
     * orderId may be omitted.
     */
    @Serializable
    data class SuccessScreen(
        val orderId: String = "",
        val fund: List<FundDetails>,
        val passes: List<TransitPass>,
    ) : ShoppingCartRoute()
}
