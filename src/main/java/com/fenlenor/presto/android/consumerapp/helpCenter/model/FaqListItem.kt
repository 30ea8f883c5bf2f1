/*
 * Holds one FAQ entry as nullable strings that all default to null, so a partial record still
 * builds; even the date and flag fields stay plain text.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.model

data class FaqListItem(
    val Description: String? = null,
    val Title: String? = null,
    val createdAt: String? = null,
    val documentId: String? = null,
    val id: String? = null,
    val isTopTenElement: String? = null,
    val link: String? = null,
    val publishedAt: String? = null,
    val updatedAt: String? = null
)
