/*
 * Holds response channel fields; absent values default to an empty string or zero, not null.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class ChannelInfo(
    val channelTimestamp: String? = "",
    val channelType: String? = "",
    val serviceProviderId: Int? = 0
)
