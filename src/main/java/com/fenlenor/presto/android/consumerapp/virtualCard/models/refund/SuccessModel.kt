/*
 * An immutable title and value string pair, with equality and copy from the data class.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

data class SuccessModel(
    val title: String,
    val value: String
)
