/*
 * Wraps a single ticket ID as a Parcelable value.
 */
package com.belsavik.talrovo.sdk.models.loyalty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyContributingTicket(
    val ticketId: String
) : Parcelable
