/*
 * Holds an IVR PIN request body for Gson: the media input, the PIN text and the channel info, each
 * nullable and written under its @SerializedName key.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput

data class IvrPinRequestModel(

    @Expose
    @SerializedName("mediaInput")
    var mediaInput: MediaInput? = null,

    @Expose
    @SerializedName("ivrPin")
    var ivrPin: String? = null,

    @Expose
    @SerializedName("channelInfo")
    var channelInfo: ChannelInfo? = null
)
