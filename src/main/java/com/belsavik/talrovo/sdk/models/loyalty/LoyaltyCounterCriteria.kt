/*
 * Immutable, parcelable filter; productReferences is a Set, so duplicate references collapse,
 * unlike the two id lists.
 */
package com.belsavik.talrovo.sdk.models.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCounterCriteria(
    val subBrandIds: List<String>,
    val zoneIds: List<String>,
    val productReferences: Set<String>
) : Parcelable
