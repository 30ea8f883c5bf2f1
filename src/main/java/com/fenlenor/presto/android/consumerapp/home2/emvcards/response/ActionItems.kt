/*
 * Bundles ActionItem entries with a continuation token, display text and status, each defaulting
 * to an empty value.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class ActionItems(
    val actionItems: List<ActionItem>? = listOf(),
    val continuationToken: String? = "",
    val displayText: Map<String, String>? = mapOf(),
    val status: String? = ""
)
