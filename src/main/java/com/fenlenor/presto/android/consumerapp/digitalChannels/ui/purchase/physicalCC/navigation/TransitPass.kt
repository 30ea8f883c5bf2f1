/*
 * Holds a pass's name, start date and end date as strings, plus a price that defaults to 0. It is
 * both Parcelable and Serializable, as both navigation types require.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransitPass(
    val passName: String,
    val startDate: String,
    val endDate: String,
    val price: Int = 0,
) : Parcelable
