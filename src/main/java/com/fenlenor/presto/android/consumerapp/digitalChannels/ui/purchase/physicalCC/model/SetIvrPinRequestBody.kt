/*
 * Request body in which ivrPin alone is var, so it can be replaced after construction.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class SetIvrPinRequestBody(
    val channelInfo: ChannelInfo,
    var ivrPin: String,
    val mediaInput: MediaInput
)
