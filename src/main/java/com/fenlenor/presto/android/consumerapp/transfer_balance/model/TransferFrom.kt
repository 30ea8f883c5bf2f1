/*
 * Describes the source media of a balance transfer as a serializable record.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input that lacks any key.
 */
@Serializable
@Keep
data class TransferFrom(
    val mediaInstanceId: String? = null,
    val dpan: String? = null,
    val fpan: String? = null,
    val mediaType: String? = null,
    val mediaSubType: String? = null,
    val versionNbr: String? = null
)
