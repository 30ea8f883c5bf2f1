package com.belsavik.talrovo.sdk.internal.models.geolocation

/** A device location fix; time is epoch milliseconds. */
data class GeolocationData(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val time: Long,
)
