/*
 * Holds the data for a status change: a MediaInput, the new status, an optional version number and
 * PIN, and ChannelInfo.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class UpdateStatusRequest(

    val mediaInput  : MediaInput,
    val versionNbr  : String?,
    val status      : String,
    val pin         : String?,
    val channelInfo : ChannelInfo

)
