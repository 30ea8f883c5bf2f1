/*
 * Holds the details of a paused pass subscription in mutable fields; all values except the Boolean
 * flag are strings, and only the start and end dates may be null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

data class MdpPausedPassDetails(
    var subscriptionId: String,
    var pauseDate: String,
    var renewalLastDate: String,
    var remainingAttempts: String,
    var accumulatedDiscount: String,
    var transitAgency: String,
    var passType: String,
    var startDate: String?,
    var endDate: String?,
    var isPhysicalCC: Boolean
)
