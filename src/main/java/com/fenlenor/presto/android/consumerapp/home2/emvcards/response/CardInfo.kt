/*
 * Carries a card's identifiers and media details as plain values; only mediaType is typed, through
 * the MediaType enum.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType

/**
 * All fields are nullable with null defaults, so the class can be built with any subset of values.
 */
data class CardInfo (
    val par: String? = null,
    val mediaInstanceId: String? = null,
    val maskedPan: String? = null,
    val dpan: String? = null,
    val countryCode: String? = null,
    val fpan: String? = null,
    val mediaType: MediaType? = null,
    val mediaSubType: String? = null,
    val mediaProviderId: String? = null,
    val versionNbr: String? = null
)
