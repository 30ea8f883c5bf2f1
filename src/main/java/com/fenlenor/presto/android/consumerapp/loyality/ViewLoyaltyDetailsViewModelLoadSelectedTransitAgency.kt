/*
 * Publishes the chosen agency, sets agencyDetailsStatus for key "1" only, then requests its domain
 * values.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState

/**
 * Emits the selected agency and requests the domain values for it.
 */
internal suspend fun ViewLoyaltyDetailsViewModel.loadSelectedTransitAgency(entry: Map.Entry<String, MediaState?>?) {
    selectedAgency.emit(entry)
    if (entry?.key == "1") {
        agencyDetailsStatus.value = true
    } else {
        agencyDetailsStatus.value = false
    }

    val capCountersForProvider = getCapCountersForProvider()
    // Cap counters win, requesting code 193 with hasCards true; otherwise a non-null state
    // requests 189 with false, and with neither no request is made.
    if (!capCountersForProvider.isNullOrEmpty()) {
        // The usage counter falls back to 0 when the entry has no state.
        getDomainValuesData(
            null,
            193,
            entry!!.key.toInt(),
            entry.value?.accumulatedNbrUsageCounter ?: 0,
            true,
            entry
        )
    } else if (selectedAgency.value?.value != null) {
        getDomainValuesData(
            null,
            189,
            entry!!.key.toInt(),
            entry.value?.accumulatedNbrUsageCounter ?: 0,
            false,
            entry
        )
    }
}
