/*
 * Builds display rows from an account's ticket response and publishes them through the view
 * model's flows. For each ticket it derives agency names and logo, concession labels, origin and
 * destination labels and dates. Depending on the selected status filter, it also derives
 * transfer-window or activation times, then packs everything into a RowETicketListModel. Rows go
 * to ticketList when no ticket is selected and to displayedTickets otherwise, and both lists are
 * emitted once after every ticket is processed. A ticket whose conversion throws is skipped
 * without stopping the rest.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.belsavik.talrovo.sdk.extensions.isNotNullOrBlank as a
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.calculateTimeProgress
import com.fenlenor.presto.android.consumerapp.common.util.formatTimeUntilExpiry
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.NavGraphLambda
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ETicketUtils
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Suspends only because of the two emit calls at the end. It reads view model state
 * (filterListFlow, selectedTicket, selectedRowIndex, rowShowMoreState, deviceId), so that state
 * must be set before calling.
 */
internal suspend fun ETicketListViewModel.createTicketList(response: GetTicketsByAccountIDResponse) {
    val ticketList: MutableList<RowETicketListModel> = this.ticketList
    try {
        val findTicketStatus =
            filterListFlow.value?.find { it.isSelected }?.constant.orEmpty()
        response.tickets?.forEach { item ->
            try {
                // Updated by the transform below; a value of 1 selects the first provider's logo
                val isOrEmpty = Ref.IntRef()

                // Each provider id goes through a NavGraphLambda built from 4, the response, the
                // flag and the item, and the results are joined with no separator; a null id list
                // gives "". This must run before the logo lookup, because that lookup reads the
                // flag the transform sets.
                val transitServiceProviderFrom =
                    item.serviceProviderIds?.joinToString(
                        separator = "",
                        transform = {
                            NavGraphLambda(
                                4,
                                response,
                                isOrEmpty,
                                item
                            )(it) as CharSequence
                        }
                    ) ?: ""
                // If converting the first provider id or looking up the logo throws, the catch
                // falls back to id 0, just as the non-1 branch does.
                val transitLogoRes = try {
                    if (isOrEmpty.element == 1) {
                        Utility.getTransitLogoResById(item.serviceProviderIds?.get(0)?.toInt() ?: 0)
                    } else {
                        Utility.getTransitLogoResById(0)
                    }
                } catch (e: Exception) {
                    e.message
                    Utility.getTransitLogoResById(0)
                }
                val ticketGroupName = item.groupIdentifier ?: ""
                // A null tags list counts as not a group ticket; the same rule applies to "RETURN"
                // below.
                val isGroupTicketEligibleForUI = item.tags?.contains("GROUP") ?: false
                // Only the presence of groupPass is checked, not its contents.
                val isOptionalFieldsPresent = item.groupPass != null
                val ticketPurchaseId = item.purchaseId ?: ""
                val productId = item.productId ?: ""
                val productName = item.productName ?: ""
                val productDescription = item.productDescription ?: ""
                val productPrice = item.productPrice?.toDouble() ?: 0.0
                // -1 stands for a missing concession and is also what the concession text lookup
                // receives.
                val concessionId = item.concessionId ?: -1
                val concessionExtraDescription = if (item.groupIdentifier.a()) {
                    getStringForResource(R.string.e_ticket_group_concession_text, dynamicContents)
                } else {
                    ETicketUtils.getConcessionExtraText(dynamicContents, concessionId)
                }
                val concessionTypeId = if (item.groupIdentifier.isNullOrBlank()) {
                    // The key is built by concatenation, so concessionId 3 gives "CONCESSION0_3",
                    // and a null id gives "CONCESSION0_null", which normally finds nothing and
                    // yields "".
                    response.displayText?.get("CONCESSION0_" + item.concessionId)
                        ?.toUpperCase(Locale.current) ?: ""
                } else {
                    // Group tickets get one fixed label instead of a per-concession one.
                    appContext.getString(R.string.e_ticket_group)
                }
                // Counts provider ids: two ids such as ["1","2"] give true, while one id or a null
                // list gives false.
                val isMultiTicketEligibleForUI = (item.serviceProviderIds?.count() ?: 0) > 1
                val ticketSubType = item.mediaSubType ?: ""
                val transferEndTime = if (findTicketStatus == "ACTIVE")
                    Util.formatUtcToTime(item.transferEndTimestamp) else ""
                val validityInTime = if (findTicketStatus == "ACTIVE")
                    // For ACTIVE tickets both timestamps must be non-null; a null throws, and the
                    // per-item catch drops that ticket. Other statuses get a zero, false progress
                    // pair.
                    calculateTimeProgress(
                        item.latestActivationTimestamp!!,
                        item.transferEndTimestamp!!
                    ) else Pair(0f, false)
                // Despite the name, this holds the latest activation timestamp and is passed on as
                // transferWindowStartTime.
                val ticketExpiryTimeStamp =
                    if (findTicketStatus == "ACTIVE") {
                        item.latestActivationTimestamp ?: ""
                    } else ""
                val validTillTimeInLong =
                    if (findTicketStatus == "ACTIVE") {
                        item.transferEndTimestamp ?: ""
                    } else ""
                // A ticket counts as distance based only when both origin and destination ids are
                // non-blank.
                val isMultiTATicketEligibleForUI =
                    !item.originId.isNullOrBlank() && !item.destinationId.isNullOrBlank()
                // Non-numeric ids fall back to -1, so "12" gives 12 while "A1" or null gives -1.
                val originId = item.originId?.toIntOrNull() ?: -1
                val destinationId = item.destinationId?.toIntOrNull() ?: -1
                // Looks up by the raw origin id string. It uses the French label only when
                // deviceId equals "FR_CA", otherwise the English one, and gives "" when there is
                // no entry.
                val originDisplayText =
                    rowShowMoreState[item.originId]?.let {
                        if (deviceId == "FR_CA") it.frLabel else it.enLabel
                    } ?: ""
                val destinationDisplayText =
                    rowShowMoreState[item.destinationId]?.let {
                        if (deviceId == "FR_CA") it.frLabel else it.enLabel
                    } ?: ""
                val isReturnTicketEligibleForUI = item.tags?.contains("RETURN") ?: false
                // The same validity text is used for every ticket.
                val validityText =
                    getStringForResource(R.string.e_ticket_valid_up_to_7_days, dynamicContents)
                // Unknown media subtypes get an empty type label.
                val subTypeText = when (ticketSubType) {
                    "TICKT_MOB" -> getStringForResource(
                        R.string.e_ticket_digital_ticket,
                        dynamicContents
                    )

                    "TICKT_PRINT" -> getStringForResource(
                        R.string.e_ticket_physical_ticket,
                        dynamicContents
                    )

                    else -> ""
                }
                val ticketId = item.ticketId ?: ""
                // Parses an ISO zoned timestamp and formats it as the full month name, unpadded
                // day and four-digit year in the default locale. A missing timestamp parses "",
                // which throws, so that ticket is skipped.
                val activateTicketDate = ZonedDateTime.parse(item.effectivePurchaseTimestamp ?: "")
                    .format(DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.getDefault()))
                val expiryDate =
                    ZonedDateTime.parse(item.expiryTimestamp ?: "")
                        .format(DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.getDefault()))
                // Computed from shared state, so every row built in this call gets the same value.
                val isSelected = selectedRowIndex.value == 1
                val formattedExpiryTime =
                    if (findTicketStatus == "ACTIVE") {
                        // Like the progress calculation, this requires a non-null transfer end
                        // timestamp for ACTIVE tickets.
                        formatTimeUntilExpiry(item.transferEndTimestamp!!)
                    } else ""
                // Activation start and window end are shown only for HOTLISTED tickets; other
                // statuses get "".
                val displayActivationTime =
                    if (findTicketStatus == "HOTLISTED") {
                        Util.formatUtcToLongDateTime(item.latestActivationTimestamp ?: "")
                    } else ""
                val displayActivationWindow =
                    if (findTicketStatus == "HOTLISTED") {
                        Util.formatUtcToLongDateTime(item.activationWindowEnd ?: "")
                    } else ""

                val rowETicketListModel = RowETicketListModel(
                    ticketCategory = findTicketStatus,
                    groupIdentifierId = ticketGroupName,
                    isGroupTicket = isGroupTicketEligibleForUI,
                    groupTicketContainsMultipleTickets = isOptionalFieldsPresent,
                    purchaseId = ticketPurchaseId,
                    mediaSubType = ticketSubType,
                    ticketType = subTypeText,
                    ticketId = ticketId,
                    productId = productId,
                    productName = productName,
                    productDescription = productDescription,
                    productPrice = productPrice,
                    concessionId = concessionId,
                    concessionText = concessionExtraDescription,
                    concessionTextCap = concessionTypeId,
                    transitAgencyName = transitServiceProviderFrom,
                    transitAgencyLogoID = transitLogoRes,
                    isMultiTA = isMultiTicketEligibleForUI,
                    purchaseDate = activateTicketDate,
                    expiryDate = expiryDate,
                    isReturnTrip = isReturnTicketEligibleForUI,
                    isTicketDistanceBased = isMultiTATicketEligibleForUI,
                    sourceId = originId,
                    destinationId = destinationId,
                    source = originDisplayText,
                    destination = destinationDisplayText,
                    transferWindowTimeDescription = formattedExpiryTime,
                    validityText = validityText,
                    transferWindowValidity = transferEndTime,
                    transferWindowProgress = validityInTime,
                    isLoggedInCurrentDevice = isSelected,
                    transferWindowStartTime = ticketExpiryTimeStamp,
                    transferWindowEndTime = validTillTimeInLong,
                    activationStartTimestamp = displayActivationTime,
                    activationEndTimestamp = displayActivationWindow
                )

                // With no selected ticket the row joins ticketList; otherwise it goes to
                // displayedTickets, so each row lands in exactly one list.
                if (selectedTicket.value == null) {
                    ticketList.add(rowETicketListModel)
                } else {
                    this.displayedTickets.add(rowETicketListModel)
                }
            } catch (e: Exception) {
                // The exception is discarded and the loop goes on with the next ticket.
                e.message
            }
        }

        // Emitted once after the loop, so subscribers see the full list, including when some
        // tickets were skipped.
        printTicket.emit(ticketList)
        emailState.emit(this.displayedTickets)

        ticketList.forEach { ticket ->
            Objects.toString(ticket)
        }
    } catch (e: Exception) {
        // Failures outside the per-ticket block, such as in the emits, are discarded here and end
        // the function silently.
        e.message
    }
}
