package com.belsavik.talrovo.sdk.internal.models.common

/** The device and app details sent with each error or info log entry. */
data class EnvironmentDetails(
    val appId: String?,
    val appVersion: String?,
    val brandId: String?,
    val clientId: String?,
    val deviceModel: String?,
    val deviceId: String?,
    val platformName: String?,
    val reportingChannel: String?,
    val sdkVersion: String?,
    val deviceTimeZone: String?,
    val trafficSource: String?,
)
