/*
 * A data holder pairing a title string with a constant string; both fields can be reassigned.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

data class RefundReasonModel(
    var reasonTitle: String,
    var reasonConstant: String
)
