/*
 * Three optional strings, mediaType, dpan and fpan, each defaulting to null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model

data class MediaInput(
    val mediaType: String? = null,
    val dpan: String? = null,
    val fpan: String? = null
)
