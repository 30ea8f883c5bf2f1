/*
 * Mirrors the lock request's media input and channel info, paired with an unblocking reason.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import java.io.Serializable

/**
 * No field has a default, so Kotlin callers must pass all three, and the reason maps to
 * cardUnblockingReason.
 */
data class GetMobileAppMediaUnLock(
    @SerializedName("mediaInput")
    var mediaInput: MediaInput,
    @SerializedName("channelInfo")
    var channelInfo: ChannelInfo,
    @SerializedName("cardUnblockingReason")
    var cardUnblockingReason: String
) : Serializable
