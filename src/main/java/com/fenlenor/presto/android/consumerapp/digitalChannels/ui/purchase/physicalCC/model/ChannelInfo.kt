package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

/**
 * Groups a channel type, a numeric service provider id and a timestamp string.
 */
data class ChannelInfo(
    val channelType: String,
    val serviceProviderId: Int,
    val channelTimestamp: String
)
