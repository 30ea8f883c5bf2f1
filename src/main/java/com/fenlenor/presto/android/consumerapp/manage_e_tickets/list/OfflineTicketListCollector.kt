/*
 * Builds RowETicketListModel rows from a nullable list of stored wallet ticket summaries, appends
 * each to the view model's ticketList, then emits that list once through printTicket. The tab
 * selected in filterListFlow decides whether activation-window fields are filled: only "ACTIVE"
 * gets expiry text, progress and start and end times, while other tabs get empty strings and
 * Pair(0f, false). Each ticket is built in its own try block, so a failing summary is skipped and
 * the others still reach the list. Rows are appended and the list is not cleared here.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import com.belsavik.talrovo.sdk.models.wallet.TicketSummary
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketUtils
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel

/**
 * Builds the e-ticket rows from the stored wallet ticket summaries, adds them to the
 * view model's ticket list and publishes that list.
 */
internal class OfflineTicketListCollector(
    private val model: ETicketListViewModel,
    private val tickets: List<TicketSummary>?,
) {
    /**
     * Suspends because of the emit at the end, which runs only after every ticket has been
     * processed.
     */
    suspend operator fun invoke() {
        try {
            // Falls back to "" when no filter is selected, which sends every ACTIVE check below
            // down its empty branch.
            val selectedTab = model.filterListFlow.value?.find { it.isSelected }?.constant ?: ""

            // A null tickets list skips the loop, but the emit below still publishes the existing
            // ticketList.
            tickets?.toList()?.forEach {
                try {
                    // A ticket counts as multi-agency only when every symbol is a "Multi" one.
                    val isMultiTicket =
                        try {
                            // all() is true for an empty list, so a ticket with no symbols counts
                            // as multi; ["Multi-A", "multi-B"] gives true, ["Multi", "Local"]
                            // gives false.
                            it.ticketSymbols.all { symbol -> symbol.contains("Multi", ignoreCase = true) }
                        } catch (e: Exception) {
                            e.message
                            false
                        }
                    val ticketType =
                        try {
                            if (!isMultiTicket) {
                                // A null agency code becomes 0 in the next line, the same logo id
                                // used for multi tickets; a non-numeric code makes toInt throw and
                                // falls to the catch.
                                val subBrandId = subBrand(it.subBrandId)
                                Utility.getTransitLogoResById(subBrandId?.toInt() ?: 0)
                            } else {
                                Utility.getTransitLogoResById(0)
                            }
                        } catch (e: Exception) {
                            e.message
                            Utility.getTransitLogoResById(0)
                        }
                    val expiryTimeStamp: String =
                        if (selectedTab == "ACTIVE") {
                            Util.formatDateToTime(it.activationEndDate)
                        } else ""
                    val ticketProgress: Pair<Float, Boolean> =
                        if (selectedTab == "ACTIVE") {
                            // Progress is measured between the activation start and end, both
                            // converted to UTC strings first.
                            calculateTimeProgress(
                                Util.formatDateToUtc(it.activationStartDate),
                                Util.formatDateToUtc(it.activationEndDate),
                            )
                        } else {
                            Pair(0f, false)
                        }
                    val tripStartTime =
                        if (selectedTab == "ACTIVE") {
                            Util.formatDateToUtc(it.activationStartDate)
                        } else ""
                    val tripDepartTime =
                        if (selectedTab == "ACTIVE") {
                            Util.formatDateToUtc(it.activationEndDate)
                        } else ""

                    // The row's ticketCategory comes from selectedFilter, not from the selectedTab
                    // string above.
                    val ticketList = RowETicketListModel(
                        ticketCategory = model.selectedFilter.value.constant,
                        mediaSubType = "TICKT_MOB",
                        ticketType = getStringForResource(R.string.e_ticket_digital_ticket, model.dynamicContents),
                        ticketId = it.ticketId,
                        groupIdentifierId = "",
                        purchaseId = "",
                        productId = "",
                        productName = it.productDisplayName,
                        productDescription = it.ticketStrapline ?: "",
                        productPrice = it.price.amount.toInt().toDouble(),
                        concessionId = ETicketUtils.getPassengerTypeIndex(it.ticketStrapline ?: ""),
                        concessionText = ETicketUtils.getConcessionExtraText(
                            model.dynamicContents,
                            ETicketUtils.getPassengerTypeIndex(it.ticketStrapline ?: ""),
                        ),
                        concessionTextCap = ETicketUtils.getPassengerTypeLabel(it.ticketStrapline ?: ""),
                        transitAgencyName = ETicketUtils.getTransitAgencyName(it.subBrandId),
                        transitAgencyLogoID = ticketType,
                        isMultiTA = isMultiTicket,
                        purchaseDate = ETicketUtils.formatDate(it.validFrom),
                        expiryDate = ETicketUtils.formatDate(it.validTo),
                        isLoggedInCurrentDevice = true,
                        isTicketDistanceBased = it.origin != null && it.destination != null,
                        sourceId = 0,
                        destinationId = 0,
                        source = it.origin?.name ?: "",
                        destination = it.destination?.name ?: "",
                        isReturnTrip = false,
                        validityText = getStringForResource(R.string.e_ticket_valid_up_to_7_days, model.dynamicContents),
                        transferWindowValidity = expiryTimeStamp,
                        transferWindowProgress = ticketProgress,
                        transferWindowTimeDescription = if (selectedTab == "ACTIVE") {
                            formatTimeUntilExpiry(Util.formatDateToUtc(it.activationEndDate))
                        } else "",
                        transferWindowStartTime = tripStartTime,
                        transferWindowEndTime = tripDepartTime,
                    )

                    // Via stations take precedence over origin and destination: the first replaces
                    // source, and the second, if present, replaces destination, so a single via
                    // station keeps the original destination.
                    if (it.viaStations.isNotEmpty()) {
                        ticketList.source = it.viaStations[0].name
                        if (it.viaStations.size > 1) {
                            ticketList.destination = it.viaStations[1].name
                        }
                    }
                    // Added only once the row is fully built, so a ticket that throws earlier
                    // never leaves a partial row.
                    model.ticketList.add(ticketList)
                } catch (e: Exception) {
                    e.message
                }
            }

            // Emits model.ticketList itself, including any rows that were in it before this call.
            model.printTicket.emit(model.ticketList)

            model.ticketList.forEach { it.toString() }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun subBrand(subBrandId: String?) = Util.getAgencyCode(subBrandId)
}
