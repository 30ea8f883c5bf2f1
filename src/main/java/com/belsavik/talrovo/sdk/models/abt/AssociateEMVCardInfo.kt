/*
 * Pairs an association request ID with its payment options as one Parcelable value.
 */
package com.belsavik.talrovo.sdk.models.abt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssociateEMVCardInfo(
    val associateEMVCardRequestId: String,
    val paymentOptions: AssociateEMVCardPaymentOptions
): Parcelable
