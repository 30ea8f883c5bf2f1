/*
 * A mutable holder for one card's details and settings. Every field has a default, so an instance
 * can be created empty and filled in step by step. The nullable Boolean flags start as false but
 * can still be set to null.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model

data class LostCardModel(
    var fpan: String? = null,
    var dpan: String? = null,
    var mediaInstanceId: String? = null,
    var amount: Int? = null,
    var customName: String? = null,
    var textToShow: String? = null,
    var fareType: String? = null,
    var transitPass: Boolean? = false,
    var language: String? = null,
    var autoReloadContract: Boolean? = false,
    var autoRenewContract: Boolean? = false,
    var goDefaultTrip: Boolean? = false,
    var isCardLocked: Boolean = false,
    var isPhysicalCCCard: Boolean = false,
    /** Days until the card expires; below 0 marks it expired when selected. */
    var daysToExpiry: Int = 0
)
