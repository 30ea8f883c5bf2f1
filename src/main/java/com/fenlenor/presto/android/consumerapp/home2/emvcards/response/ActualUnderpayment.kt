/*
 * Holds an underpayment amount, its fee and two fee taxes, each null when omitted.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class ActualUnderpayment(
    val underpaymentFeeTax2: Int? = null,
    val underpaymentFeeTax1: Int? = null,
    val underpaymentAmount: Int? = null,
    val underpaymentFee: Int? = null
)
