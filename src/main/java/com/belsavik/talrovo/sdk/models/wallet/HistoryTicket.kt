/*
 * Holds one ticket record as an immutable value that @Parcelize lets Android write into a Parcel
 * for Intents or Bundles, so every field, including the nested Price and each PaymentCardSummary,
 * must itself be parcelable.
 */
package com.belsavik.talrovo.sdk.models.wallet

import android.os.Parcelable
import com.belsavik.talrovo.sdk.models.ticket.Price
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * Counts such as maxUses and remainingUses may be null and need checks, while usesSoFar is always
 * present.
 */
@Parcelize
data class HistoryTicket(
        val accountId: String,
        val destinationId: String?,
        val destinationName: String?,
        val fareType: String,
        val fulfilmentType: String,
        val groupId: String?,
        val issuedAt: Instant,
        val maxUses: Int?,
        val mustExpireBefore: Instant,
        val mustStartAfter: Instant,
        val originId: String?,
        val originName: String?,
        val partner: String?,
        val price: Price,
        val productName: String,
        val productReference: String,
        val purchaseId: String,
        val remainingUses: Int?,
        val state: String,
        val ticketId: String,
        val usesSoFar: Int,
        val paymentCardInfo: List<PaymentCardSummary>
) : Parcelable
