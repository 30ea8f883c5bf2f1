/*
 * Parcelable page of LoyaltyCounter results, with a limit and total count.
 */
package com.belsavik.talrovo.sdk.models.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCounters(
    val limit: Int,
    val totalCount: Int,
    val results: List<LoyaltyCounter>
) : Parcelable
