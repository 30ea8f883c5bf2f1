/*
 * Holds one capping counter's values, keeping the period, dates and last tap time as raw strings.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * Each field defaults to null, so a value left out stays null.
 */
data class CappingCounter (
    val period: String? = null,
    val capCounter: Int? = null,
    val serviceProviderId: Int? = null,
    val lastTapTime: String? = null,
    val endDate: String? = null,
    val name: String? = null,
    val systemCapping: Int? = null,
    val id: Int? = null,
    val rideCounter: Int? = null,
    val startDate: String? = null
)
