/*
 * Describes one row of an e-ticket list as a flat set of identifying, price, route and time
 * values, with no behaviour of its own.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import android.graphics.drawable.Drawable

/**
 * Only source and destination are var, so they alone can change in place; other changes need
 * copy(). Ids with no value default to -1, quantities to 0, and timestamps and group or purchase
 * ids to empty strings.
 */
data class RowETicketListModel(
    val ticketCategory: String,
    val groupIdentifierId: String = "",
    val isGroupTicket: Boolean = false,
    val groupTicketContainsMultipleTickets: Boolean = false,
    val purchaseId: String = "",
    val showMore: Boolean = false,
    val mediaSubType: String,
    val ticketType: String,
    val ticketId: String,
    val productId: String,
    val productName: String,
    val productDescription: String,
    val productPrice: Double,
    val productQuantity: Int = 0,
    val productQuantityAddedToApi: Int = 0,
    val concessionId: Int,
    val concessionText: String,
    val concessionTextCap: String,
    val transitAgencyId: Int = -1,
    val transitAgencyName: String,
    val transitAgencyLogoID: Int,
    val isMultiTA: Boolean,
    val purchaseDate: String,
    val expiryDate: String,
    val isLoggedInCurrentDevice: Boolean,
    val isTicketDistanceBased: Boolean,
    val sourceId: Int = -1,
    val destinationId: Int = -1,
    var source: String,
    var destination: String,
    val isReturnTrip: Boolean = false,
    val validityText: String,
    val transferWindowValidity: String,
    val transferWindowProgress: Pair<Float, Boolean>,
    val transferWindowDrawable: Drawable? = null,
    val transferWindowTimeDescription: String,
    val transferWindowStartTime: String,
    val transferWindowEndTime: String,
    val activationStartTimestamp: String = "",
    val activationEndTimestamp: String = ""
)
