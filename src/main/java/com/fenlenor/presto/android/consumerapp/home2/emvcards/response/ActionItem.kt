/*
 * Holds one action record as a value holder that nests card, channel and device info objects.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * Defaults are empty strings, true, zero or a newly built nested object, so fields stay non-null
 * unless null is passed explicitly.
 */
data class ActionItem(
    val actionType: String? = "",
    val credentialCardRegistered: Boolean? = true,
    val backOfficeTsn: Int? = 0,
    val cardInfo: ActionItemCardInfo? = ActionItemCardInfo(),
    val channelInfo: ChannelInfo? = ChannelInfo(),
    val createdTime: String? = "",
    val deviceInfo: DeviceInfo? = DeviceInfo(),
    val mediaKey: String? = "",
    val modifiedTime: String? = "",
    val originalDeviceTimestamp: String? = "",
    val uuid: String? = ""
)
