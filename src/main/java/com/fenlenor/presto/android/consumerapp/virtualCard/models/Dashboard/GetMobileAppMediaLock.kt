/*
 * Bundles the media input, the channel info and a blocking reason into one Gson-mapped object that
 * Java serialization can also write.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard

import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import java.io.Serializable

 /**
  * The reason is keyed cardBlockingReason, unlike the unlock request's key.
  */
 data class GetMobileAppMediaLock(
    @SerializedName(value="mediaInput")
    var mediaInput: MediaInput,
    @SerializedName(value="channelInfo")
    var channelInfo: ChannelInfo,
    @SerializedName(value="cardBlockingReason")
    var cardBlockingReason: String,

    ): Serializable
