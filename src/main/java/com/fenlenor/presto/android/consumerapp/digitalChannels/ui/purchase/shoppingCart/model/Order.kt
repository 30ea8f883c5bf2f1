/*
 * Serializable order record with string identifiers, timestamps, type and status, plus its list of
 * Line entries.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization rejects input missing any of them.
 */
@Serializable
data class Order(
    val createdTime: String,
    val modifiedTime: String,
    val uuid: String,
    val mediaType: String,
    val mediaSubType: String,
    val dpan: String,
    val versionNbr: String,
    val accountId: String,
    val type: String,
    val status: String,
    val lines: List<Line>,
    val visibleSalesOrderId: String
)
