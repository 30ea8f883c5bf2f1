/*
 * Parcelable record for one redeemable product, with all four fields held as plain strings.
 */
package com.belsavik.talrovo.sdk.models.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemableProduct(
    val journeyId: String,
    val productReference: String,
    val fareType: String,
    val name: String
) : Parcelable
