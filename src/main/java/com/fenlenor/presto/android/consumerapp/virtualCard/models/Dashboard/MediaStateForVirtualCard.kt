/*
 * Pairs the cap counters with loyalty states keyed by string; both default to empty collections
 * when the JSON leaves them out.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MediaStateForVirtualCard(
    @SerializedName("capCounters")
    val capCounters: List<CapCounterItem>? = emptyList(),
    @SerializedName("loyalties")
    val loyalties: Map<String, MediaState>? = emptyMap()
) : Serializable
