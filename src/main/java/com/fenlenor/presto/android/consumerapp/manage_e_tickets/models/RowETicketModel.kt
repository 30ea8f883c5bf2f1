/*
 * Describes one e-ticket product row for a list, with its positions in the main and filtered
 * lists, its price, its quantity, its transit agency, its concession eligibility, its validity and
 * its weekday or weekend pass details.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

/**
 * Only productQuantityAddedToApi is a var, so it is the one field that can change after
 * construction. indexFilteredList defaults to -1 and productQuantity defaults to 1. Every field
 * without a default must be passed.
 */
data class RowETicketModel(
    val indexMainList: Int,
    val indexFilteredList: Int = -1,
    val showMore: Boolean = false,
    val productId: String,
    val productSubType: String,
    val productName: String,
    val productPrice: Double,
    val productPriceStr: String,
    val productQuantity: Int = 1,
    var productQuantityAddedToApi: Int = 0,
    val transitAgencyId: Int,
    val transitAgencyName: String,
    val isMultiTA: Boolean,
    val transitAgencyLogoID: Int,
    val duration: String,
    val eligibleConcession: Int? = null,
    val eligibleConcessionArray: List<Int>? = ArrayList(),
    val eligibleConcessionText: String = "",
    val eligibleConcessionTextCap: String,
    val termsAndConditions: List<Any>,
    val isTADistanceBased: Boolean,
    val productDescription: String,
    val validityText: String,
    val fareMode: String,
    val isReturnTrip: Boolean,
    val ticketTypeConst: String,
    val ticketTypeText: String,
    val isWeekEndPass: Boolean,
    val isWeekDayPass: Boolean,
    val weekEndText: String,
    val weekDayText: String
)
