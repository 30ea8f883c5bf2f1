/*
 * Order review values; total is stored as given, not computed from price plus cardFee.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

data class ReviewOrder(
    val name: String,
    val price: Int,
    val cardFee: Int,
    val total: Int
)
