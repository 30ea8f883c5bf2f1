/*
 * Holds device fields from a response, including a nested DeviceTopology, with every field
 * defaulting to null.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.DeviceTopology

/**
 * Unlike ChannelInfo, no field here falls back to an empty string or zero, so callers must
 * null-check each value they read.
 */
data class DeviceInfo(
    val deviceType: String? = null,
    val uniqueTapIdentifierFromDevice: String? = null,
    val serviceProviderId: Int? = null,
    val deviceSupplierId: Int? = null,
    val defaultTripOverride: Boolean? = null,
    val deviceTsn: Int? = null,
    val transportMode: Int? = null,
    val deviceTopology: DeviceTopology? = null,
    val deviceId: Int? = null,
    val deviceTimestamp: String? = null,
    val tapId: Int? = null
)
