/*
 * Holds one fund-load entry for the shopping cart, usable both as a Parcelable bundle value and as
 * a kotlinx JSON value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FundDetails(
    val customName: String,
    val fareType: String,
    val loadAmount: Int,
    val newBalance: Int,
) : Parcelable
