/*
 * One refund method option: icon, title, constant, optional payment methods, and a mutable
 * selected flag.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods

data class RefundMethodSelectionModel(
    var icon: Int,
    var methodTitle: String,
    var isSelected: Boolean,
    var paymentMethods: PaymentMethods?,
    var refundMethodConstant: String,
)
