/*
 * Pairs a nickname and subscription with an optional payment method id, expiry and commute plan
 * name, and data-class equality compares all five.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.model

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual

data class SpmSubscriptionData(
    val nickname: String,
    val subscription: AutoLoadSunscriptionVirtual,
    val paymentMethodId: String?,
    val expiry: String?,
    val commutePlanName: String?
)
