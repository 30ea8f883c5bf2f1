/*
 * Transfer request body serialized with kotlinx.serialization, linking source, destination, funds
 * and channel details.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TransferBalanceRequest(
    val transferFrom: TransferFrom? = null,
    val channelInfo: ChannelInfo? = null,
    val funds: Double? = null,
    val transferTo: TransferTo? = null
)
