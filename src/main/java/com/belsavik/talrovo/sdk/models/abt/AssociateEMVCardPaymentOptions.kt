/*
 * Carries the supports3ds flag and a newCardPaymentOption that may be null, as one Parcelable
 * value.
 */
package com.belsavik.talrovo.sdk.models.abt

import android.os.Parcelable
import com.belsavik.talrovo.sdk.models.purchase.NewCardPaymentOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssociateEMVCardPaymentOptions(
    val supports3ds: Boolean,
    val newCardPaymentOption: NewCardPaymentOption?
): Parcelable
