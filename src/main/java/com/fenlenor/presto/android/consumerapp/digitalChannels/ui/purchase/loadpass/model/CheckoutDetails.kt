/*
 * Parcelable checkout record holding the product cart list and a payment string, so it can travel
 * in Bundles and Intents between Android components.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

import android.os.Parcelable
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ProductCart
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutDetails(
    val cart: List<ProductCart>,
    val payment: String
) : Parcelable
