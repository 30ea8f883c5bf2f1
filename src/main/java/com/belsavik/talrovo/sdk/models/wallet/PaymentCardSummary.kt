/*
 * Carries a card's masked number and type, parcelable so it can travel inside HistoryTicket.
 */
package com.belsavik.talrovo.sdk.models.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCardSummary(
        val maskedPan: String,
        val paymentCardType: String
) : Parcelable
