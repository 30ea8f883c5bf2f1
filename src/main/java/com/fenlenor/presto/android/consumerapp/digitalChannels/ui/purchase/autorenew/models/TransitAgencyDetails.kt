/*
 * Holds display text, a UI name and an Int logo value for one transit agency.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

data class TransitAgencyDetails(
    var transitDisplayTxt: String,
    var transitUiName: String,
    var transitLogo: Int
)
