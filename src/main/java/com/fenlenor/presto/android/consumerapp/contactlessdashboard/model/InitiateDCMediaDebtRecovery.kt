/*
 * Pairs a ticket id, empty unless given, with a transaction model.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.model

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel

data class InitiateDCMediaDebtRecovery(
    val ticketId: String = "",
    val mtpTransactionModel: MtpTransactionModel,
)
