/*
 * Serializable channel details; every field defaults to null, so any may be omitted when
 * constructed.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this serialized class.
 */
@Serializable
@Keep
data class ChannelInfo(
    val serviceProviderId: Int? = null,
    val channelType: String? = null,
    val channelTimestamp: String? = null
)
