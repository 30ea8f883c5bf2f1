/*
 * Holds a loyalty counter's progress toward a goal, its dates, criteria and contributing tickets.
 */
package com.belsavik.talrovo.sdk.models.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Nothing checks currentCount against goalCount or the order of the dates, and both redemption
 * dates may be null.
 */
@Parcelize
data class LoyaltyCounter(
    val counterId: String,
    val createdAt: Date,
    val expiresAt: Date,
    val redeemedAt: Date?,
    val currentCount: Int,
    val goalCount: Int,
    val status: String,
    val contributingTickets: List<LoyaltyContributingTicket>,
    val redemptionExpiresAt: Date?,
    val counterCriteria: LoyaltyCounterCriteria
): Parcelable
