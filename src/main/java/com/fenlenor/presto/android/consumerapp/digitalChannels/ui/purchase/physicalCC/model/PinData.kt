/*
 * Holds a PIN, its confirmation and a card nickname; nothing here checks that they match.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class PinData(
    val createPin: String,
    val confirmPin: String,
    val cardNickName: String
)
