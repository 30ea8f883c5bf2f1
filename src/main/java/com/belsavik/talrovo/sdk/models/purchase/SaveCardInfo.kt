package com.belsavik.talrovo.sdk.models.purchase

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class that represents information required to save a card without making a purchase
 *
 * @property saveCardRequestId The id of the save card request.
 * @property supports3ds Whether the client supports payments requiring 3DS authentication or not.
 * @property newCardPaymentOption Additional information to support entry of a new card.
 *
 */
@Parcelize
data class SaveCardInfo(
    val saveCardRequestId: String,
    val supports3ds: Boolean,
    val newCardPaymentOption: NewCardPaymentOption
) : Parcelable
