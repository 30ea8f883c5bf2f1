/*
 * Holds per-period running fare totals and the last tap time, all nullable and null by default.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class FareRunningPeriodTotal(
    val lastTapTime: String? = null,
    val daily: Int? = null,
    val monthly: Int? = null,
    val yearly: Int? = null,
    val weekly: Int? = null
)
