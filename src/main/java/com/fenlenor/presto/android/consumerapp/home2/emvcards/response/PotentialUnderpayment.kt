/*
 * Holds optional underpayment figures: an amount, a fee and two fee taxes, each nullable.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class PotentialUnderpayment(
    val underpaymentFeeTax2: Int? = null,
    val underpaymentFeeTax1: Int? = null,
    val underpaymentAmount: Int? = null,
    val underpaymentFee: Int? = null
)
