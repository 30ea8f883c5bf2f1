/*
 * Parcelable pairing of redeemable products with one request reference string.
 */
package com.belsavik.talrovo.sdk.models.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedeemLoyaltyTicketInfo(
    val redeemableProducts: List<RedeemableProduct>,
    val requestReference: String
) : Parcelable
