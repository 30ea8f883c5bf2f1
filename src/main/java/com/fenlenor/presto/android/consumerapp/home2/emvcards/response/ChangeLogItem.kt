/*
 * Describes one change log entry, with its time, types and statuses held as raw strings.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * automaticDebtRecoveryRetryNbr is the only numeric field, and any field may be null.
 */
data class ChangeLogItem (
    val dateTime: String? = null,
    val logType: String? = null,
    val acquirerStatus: String? = null,
    val automaticDebtRecoveryRetryNbr: Int? = null,
    val logSubType: String? = null,
    val debtStatus: String? = null,
    val abilityToCallAcquirer: String? = null,
    val status: String? = null
)
