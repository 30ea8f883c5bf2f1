/*
 * Pairs a nullable type with a nullable uuid, each null by default.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class LinkedUsagesItem(
    val type: String? = null,
    val uuid: String? = null
)
