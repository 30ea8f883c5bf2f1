/*
 * Holds one labelled pair of text, a title with its value.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.refund

data class CardDetail(
    val title: String,
    val value: String
)
