/*
 * Groups one card's identifiers, masked number, media details and validity end date into a data
 * class, so instances compare by value and can be copied with changes.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

/**
 * Every field is nullable but defaults to an empty string, zero or false when omitted.
 */
data class ActionItemCardInfo(
    val countryCode: String? = "",
    val dpan: String? = "",
    val fpan: String? = "",
    val id: Int? = 0,
    val maskedPan: String? = "",
    val mediaInstanceId: String? = "",
    val mediaProviderId: String? = "",
    val mediaReferenceid: String? = "",
    val mediaSubType: String? = "",
    val mediaType: String? = "",
    val nonRevenue: Boolean? = false,
    val par: String? = "",
    val validityEndDate: String? = "",
    val versionNbr: String? = ""
)
