/*
 * Describes one purchased transit pass. It is kotlinx-serializable because SuccessScreen's route
 * arguments need that, and it is Parcelable so it can travel in Android bundles.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransitPass(
    val agency: String,
    val passType: String,
    val price: Int = 0,
    val sourceToDestination: String = "",
    val quantity: Int = 0,
    val ticketType: String = ""
): Parcelable
