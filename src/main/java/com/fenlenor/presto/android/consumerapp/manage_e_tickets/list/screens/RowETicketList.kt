/*
 * Draws one e-ticket card in Jetpack Compose from a RowETicketListModel and hands user actions to
 * callbacks supplied by the caller. The card is a Column that holds an optional transfer window
 * above a Box. The Box layers a padded content column over a ticket-coloured left strip, pins the
 * purchase date at the top end and turns the ticket type into a vertical label inside that strip.
 * The model's fields decide what the content column shows: an agency logo or badge, the route,
 * fare type, price, product text, a show-more row that expands date details, and action buttons
 * chosen by mediaSubType and ticketCategory. The only local state is the expanded flag; suspend
 * callbacks run in a coroutine scope tied to this composition, while navigation callbacks run
 * directly inside the click handler.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.compose.composables.FixedHeightButton
import com.fenlenor.presto.android.consumerapp.compose.composables.OutlinedFixedHeightButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.PrintButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.MultiTicketBadge
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketListModel
import com.fenlenor.presto.android.consumerapp.transferWindow.DashboardTransferWindow
import kotlinx.coroutines.launch

/**
 * Renders one e-ticket card: optional transfer window, ticket body, expandable date details and
 * action buttons. An index of -1 disables syncing the expanded state from the model and hides
 * every action button. A non-null selectedETicket hides the transfer window and changes which group
 * and send buttons appear.
 */
@Composable
fun RowETicketList(
    eTicketLabels: Map<String, String>?,
    rowETicketListModel: RowETicketListModel,
    isGroupTicketMode: Boolean = false,
    index: Int = -1,
    updateRowShowMoreLess: (suspend (position: Int, isExpanded: Boolean, isGroupTicketMode: Boolean) -> Unit)? = null,
    setETicketToBeSend: (suspend (rowETicketListModel: RowETicketListModel) -> Unit)? = null,
    navigateToSendETicket: (() -> Unit)? = null,
    getTicketForPrint: (suspend (rowETicketListModel: RowETicketListModel) -> Unit)? = null,
    navigateToActivateETicket: ((rowETicketListModel: RowETicketListModel) -> Unit)? = null,
    navigateToViewQR: ((rowETicketListModel: RowETicketListModel) -> Unit)? = null,
    setSelectedGroupTicket: (suspend (rowETicketListModel: RowETicketListModel) -> Unit)? = null,
    selectedETicket: RowETicketListModel? = null
    , navigateToGroupETicket: (() -> Unit)? = null
    , refreshTransferWindow : ()-> Unit
) {
    // The model fields are copied into locals once per composition. purchazeDate, expiryDate and
    // activationEndTimestamp are later tested with isNotBlank, so a blank value hides its label,
    // its value and the dividers next to it.
    val purchazeDate = rowETicketListModel.purchaseDate
    val expiryDate = rowETicketListModel.expiryDate
    val transitAgencyImgRes = rowETicketListModel.transitAgencyLogoID
    val group = rowETicketListModel.isGroupTicket
    // This flag moves the fare-type text below the price, changes the price's spacing and style,
    // and turns on the distance-used line.
    val isDistanceBasedTicket =rowETicketListModel.isTicketDistanceBased

    val activationEndTimestamp = rowETicketListModel.activationEndTimestamp
    // Used only with group: it gates the See Group Tickets buttons and the group case of the Send
    // button.
    val haveMultipleTickets = rowETicketListModel.groupTicketContainsMultipleTickets
    // Clicks start coroutines in this scope because the update, send, print and group-selection
    // callbacks are suspend functions. The scope is cancelled when the row leaves the composition,
    // so unfinished callbacks stop with it.
    val coroutineScope = rememberCoroutineScope()
    // The remembered value is only the source of truth when index is -1. Otherwise it is
    // overwritten from the model on every recomposition. A click that is not written back to
    // isExpanded through updateRowShowMoreLess is reverted on the next recomposition.
    var isExpandedState by remember { mutableStateOf(false) }
    //set isExpandedState value based on model "start see more or see less"
    if (index != -1) {
        // This assignment runs on every recomposition, so for a positioned row the model's
        // showMore always wins over the remembered value.
        isExpandedState = rowETicketListModel.showMore
    }
    // The arrow icon is drawn with no rotation when expanded and turned 180 degrees when
    // collapsed. The angle animates between the two values each time isExpandedState flips.
    val rotationState by animateFloatAsState(
        targetValue = if (isExpandedState) 0f else 180f,
    )
    // The 20dp top padding sits outside the background, so it becomes the gap between consecutive
    // cards in a list.
    val cardModifier = Modifier
        .padding(top = 20.dp)
        .fillMaxWidth()
    // Theme colours and typography are read from composition locals once and reused by every child
    // below.
    val customColorsPalette = LocalCustomColorsPalette.current
    val customTypography = LocalCustomTypography.current
    // The rounded listing background covers both the transfer window and the ticket box, which
    // stack vertically inside it.
    Column(
        modifier =
        cardModifier
            .background(customColorsPalette.ticketListBackground, RoundedCornerShape(10.dp)),
    ) {

        // The transfer window appears only for ACTIVE tickets and only when no selectedETicket is
        // set. Any other category, or any row shown while a ticket is selected, skips it
        // completely.
        if (rowETicketListModel.ticketCategory == "ACTIVE" && selectedETicket == null ) {
            // Only the first element of transferWindowProgress is passed on, with null as the
            // second element, and daysLeft is null. The refresh lambda forwards to
            // refreshTransferWindow, so the caller decides what reloading means.
            DashboardTransferWindow(
                validity = rowETicketListModel.transferWindowValidity,
                progressInfo = Pair(rowETicketListModel.transferWindowProgress.first, null),
                daysLeft = null,
                drawableContentDescription = rowETicketListModel.transitAgencyName,
                progressBarDescription = rowETicketListModel.transferWindowTimeDescription,
                transferWindowStartTimeInUtc = rowETicketListModel.transferWindowStartTime,
                transferWindowEndTimeInUtc = rowETicketListModel.transferWindowEndTime,
                refreshData = { refreshTransferWindow() }
                )
        }

        // Group tickets always use the group colour, whatever their concessionId. Other tickets
        // map concessionId 1 to 4 to their own colours. 0 and any other value, such as 7 or -1,
        // fall back to the default colour.
        val ticketBackgroundColor = if (group) {
            customColorsPalette.groupTicketBackground
        } else {
            when (rowETicketListModel.concessionId) {
                0 -> customColorsPalette.ticketBackgroundDefault
                1 -> customColorsPalette.ticketBackgroundType1
                2 -> customColorsPalette.ticketBackgroundType2
                3 -> customColorsPalette.ticketBackgroundType3
                4 -> customColorsPalette.ticketBackgroundType4
                else -> customColorsPalette.ticketBackgroundDefault
            }
        }

        // The Box stacks three children at the same origin: the content column, the top-end
        // purchase date and the rotated ticket type. The ticket colour stays visible only in the
        // strip that the content column leaves uncovered on the left.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(ticketBackgroundColor, RoundedCornerShape(10.dp))
                .border(
                    width = 1.dp,
                    color = customColorsPalette.ticketBorder,
                    shape = RoundedCornerShape(10.dp),
                ),
        ) {

            // The strip width is the screen density times 24, used as dp. At density 2.0 this is
            // 48.dp, and at 3.0 it is 72.dp, so the strip grows with density. The first padding
            // comes before the content background, which leaves the strip uncovered. The second
            // padding comes after it and spaces the text inside.
            Column(modifier =
            Modifier
                .padding(start = (LocalDensity.current.density * 24).dp)
                .background(
                    customColorsPalette.ticketContentBackground,
                    RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),
                )
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()) {
                Column(
                    modifier =
                    Modifier,
                ) {
                    // Multi-agency tickets show a badge instead of one agency logo. A null label
                    // map becomes an empty map for the badge.
                    if (rowETicketListModel.isMultiTA) {

                        MultiTicketBadge(stringResources = eTicketLabels.orEmpty().toMutableMap(),
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                    } else {
                        // The logo is drawn at a fixed 50 by 50 dp from the model's logo resource,
                        // with the agency name as its accessibility description.
                        Image(
                            painter =
                            painterForResource(
                                transitAgencyImgRes,
                                LocalContext.current,
                            ),
                            contentDescription = rowETicketListModel.transitAgencyName,
                            modifier =
                            Modifier
                                .width(50.dp)
                                .height(50.dp),
                        )
                    }
                    //agencyName
                    if (rowETicketListModel.transitAgencyName.isNotBlank()) {
                        // The agency name line is skipped when the name is blank, so no empty gap
                        // is left behind.
                        Text(
                            text = rowETicketListModel.transitAgencyName,
                            style = customTypography.body1,
                        )
                    }
                    // ex: TORONTO to MISSISSAUGA - GO TRAIN
                    if (rowETicketListModel.source.isNotBlank() && rowETicketListModel.destination.isNotBlank()) {
                        //from Station
                        Text(
                            text = rowETicketListModel.source,
                            modifier =
                            Modifier
                                .padding(top = 6.dp), style = customTypography.body2,
                        )
                        //Up & Down Arrow
                        Icon(
                            painter = painterForResource(
                                if (rowETicketListModel.isReturnTrip) R.drawable.ic_two_way_arrow_32_19 else R.drawable.ic_down_arrow_32_19,
                                LocalContext.current,
                            ),
                            contentDescription = "",
                            modifier =
                            Modifier
                                .padding(vertical = 8.dp)
                                .width(32.dp)
                                .height(32.dp),
                            tint = Color.Unspecified
                        )
                        //toStation
                        Text(
                            text = rowETicketListModel.destination,
                            style = customTypography.body2,
                        )
                    }
                    // For ordinary tickets the fare type sits above the price here. Right after
                    // it, the price is productPrice divided by 100, turned into a string and
                    // formatted by Util.formatCurrencyAmount. It gets 20dp top padding and body1
                    // for ordinary tickets, and 0dp and body2 for distance-based ones.
                    if (!isDistanceBasedTicket && rowETicketListModel.concessionText.isNotBlank()) {
                        //Fare Type
                        Text(
                            text = rowETicketListModel.concessionText,
                            modifier =
                            Modifier
                                .padding(top = 6.dp), style = customTypography.body2,
                        )
                    }
                    //for distance-based tickets
                    val topPadding = if (isDistanceBasedTicket)0.dp else  20.dp
                    //ticket-cost
                    Text(
                        text = Util.formatCurrencyAmount(LocalContext.current, (rowETicketListModel.productPrice / 100).toString()),
                        modifier = Modifier.padding(top = topPadding),
                        style = if (isDistanceBasedTicket) customTypography.body2 else customTypography.body1,
                    )
                    // FARE TYPE FOR DISTANCE BASED TICKETS AND DISTANCE USED FOR DB tickets
                    if (isDistanceBasedTicket) {
                        //Fare Type
                        if (rowETicketListModel.concessionTextCap.isNotBlank()) {
                            // Distance-based tickets show concessionTextCap after the price
                            // instead of concessionText before it, so the two fare-type lines
                            // never appear together.
                            Text(
                                text = rowETicketListModel.concessionTextCap,
                                style = customTypography.body1,
                            )
                        }
                        // distance used
                        if (rowETicketListModel.productDescription.isNotBlank()) {
                            // merge keeps body1 and replaces only its colour with
                            // distanceUsedText, which marks this line apart from the other body1
                            // lines.
                            Text(
                                text = rowETicketListModel.productDescription,
                                style = customTypography.body1.merge(TextStyle(color = customColorsPalette.distanceUsedText))
                            )
                        }
                    }
                    //ticket-text
                    if (rowETicketListModel.productName.isNotBlank()) {
                        // productName is shown for both ticket kinds whenever it is not blank.
                        Text(
                            text = rowETicketListModel.productName,
                            style = customTypography.body1,
                        )
                    }

                    // The show-more row and all expandable details exist only if at least one of
                    // the two dates is present. With both dates blank, the card cannot be
                    // expanded.
                    if (purchazeDate.isNotBlank() || expiryDate.isNotBlank()) {
                        // The whole row, text and arrow together, is the click target.
                        Row(
                            modifier =
                            Modifier
                                .padding(top = 20.dp)
                                .clickable {
                                    // The state is flipped before the launch, so the callback
                                    // receives the new value, not the old one. With index -1
                                    // the position passed is -1.
                                    isExpandedState = !isExpandedState
                                    coroutineScope.launch {
                                        // The third argument is derived from selectedETicket, not
                                        // from the isGroupTicketMode parameter.
                                        updateRowShowMoreLess?.invoke(index, isExpandedState, selectedETicket != null)
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The label follows the current state: expanded shows the show-less
                            // string, collapsed shows the show-more string. Both are looked up
                            // through eTicketLabels.
                            val seeMoreOrLessstatus = if (isExpandedState) getStringForResource(R.string.e_ticket_show_less, eTicketLabels) else getStringForResource(R.string.e_ticket_show_more, eTicketLabels)
                            Text(
                                modifier =
                                Modifier.semantics {
                                    // The accessibility description is computed with the same rule
                                    // as the visible text, so screen readers announce the same
                                    // words.
                                    contentDescription =
                                        if (isExpandedState) getStringForResource(R.string.e_ticket_show_less, eTicketLabels)
                                        else getStringForResource(R.string.e_ticket_show_more, eTicketLabels)
                                },
                                text = seeMoreOrLessstatus,
                                style = customTypography.body12,
                                textDecoration = TextDecoration.Underline,
                            )

                            // The arrow has a null contentDescription, so accessibility relies on
                            // the text alone. Its rotation comes from the animated rotationState
                            // through a graphics layer, without re-measuring the layout.
                            Icon(
                                painter = painterForResource(R.drawable.ic_up_32, LocalContext.current),
                                contentDescription = null,
                                modifier =
                                Modifier.graphicsLayer(rotationZ = rotationState),
                            )
                        }
                        // For HOTLISTED tickets the expanded order is activation start, activation
                        // end, purchase date, expiry date, then ticket id, with dividers only
                        // between neighbours that are both present. Other categories show only the
                        // purchase and expiry dates.
                        if (isExpandedState) {
                            // Despite its name, this value is applied as vertical padding, giving
                            // 16dp above and 16dp below each 1dp divider.
                            val divider_paddingLeftRight = 16.dp
                            val deviderThickness = 1.dp
                            //(Hot listed ticket) ActivationStart date
                            if (rowETicketListModel.activationStartTimestamp.isNotBlank() && rowETicketListModel.ticketCategory == "HOTLISTED") {
                                // The activation start block appears only for HOTLISTED tickets
                                // whose start timestamp is not blank. It carries its own 20dp top
                                // padding to clear the show-more row.
                                val ActivationStartDate = getStringForResource(R.string.e_ticket_activation_start_date, eTicketLabels)
                                //Activation Start Date
                                Text(
                                    text = ActivationStartDate,
                                    modifier =
                                    Modifier
                                        .padding(top = 20.dp), style = customTypography.body2,
                                )
                                //Activation Start Date
                                Text(
                                    text = rowETicketListModel.activationStartTimestamp,
                                    style = customTypography.body1,
                                )
                            }
                            // Divider between Activation Start Date and (Hot listed ticket) ActivationEnd date
                            if (rowETicketListModel.activationStartTimestamp.isNotBlank() && activationEndTimestamp.isNotBlank() && rowETicketListModel.ticketCategory == "HOTLISTED") {
                                // This divider needs both activation timestamps, so it never hangs
                                // above or below a missing block.
                                Divider(modifier = Modifier.padding(vertical = divider_paddingLeftRight), thickness = deviderThickness, color = customColorsPalette.divider)
                            }
                            //(Hot listed ticket) ActivationEnd date
                            if (activationEndTimestamp.isNotBlank() && rowETicketListModel.ticketCategory == "HOTLISTED") {
                                // The activation end block has no top padding because either the
                                // preceding divider or the start block's spacing already separates
                                // it.
                                val activationEndDate =
                                    getStringForResource(R.string.e_ticket_activation_end_date, eTicketLabels)
                                //Activation end Date
                                Text(
                                    text = activationEndDate,
                                    style = customTypography.body2,
                                )
                                //ActivationEnd date
                                Text(
                                    text = rowETicketListModel.activationEndTimestamp,
                                    style = customTypography.body1,
                                )
                            }
                            // Divider between ActivationEnd date and purchazeDate
                            if (purchazeDate.isNotBlank() && activationEndTimestamp.isNotBlank() && rowETicketListModel.ticketCategory == "HOTLISTED") {
                                // This separates activation end from the purchase date. For
                                // HOTLISTED tickets with a blank activation end, nothing sits
                                // between the two.
                                Divider(modifier = Modifier.padding(vertical = divider_paddingLeftRight), thickness = deviderThickness, color = customColorsPalette.divider)
                            }

                            //purchazeDate
                            if (purchazeDate.isNotBlank()) {
                                val purchaseDateLbl = getStringForResource(R.string.e_ticket_purchased_on, eTicketLabels)
                                // HOTLISTED tickets get 0dp here because a divider or the
                                // activation blocks already provide spacing. Other categories need
                                // 20dp to clear the show-more row, since purchase date is their
                                // first detail.
                                val extraSpaceForHotListedTicket = if (rowETicketListModel.ticketCategory == "HOTLISTED") 0.dp else 20.dp

                                Text(
                                    text = purchaseDateLbl,
                                    modifier = Modifier.padding(top = extraSpaceForHotListedTicket),
                                    style = customTypography.body2,
                                )
                                //purchazeDate
                                Text(
                                    text = rowETicketListModel.purchaseDate,
                                    style = customTypography.body1,
                                )
                            }
                            // Divider between purchazeDate and expiryDate
                            if (purchazeDate.isNotBlank() && expiryDate.isNotBlank()) {
                                // This divider applies to every category, but only when both dates
                                // are present.
                                Divider(modifier = Modifier.padding(vertical = divider_paddingLeftRight), thickness = deviderThickness, color = customColorsPalette.divider)
                            }
                            //expiryDate
                            if (expiryDate.isNotBlank()) {
                                // When the purchase date is blank, the expiry block comes first
                                // and has no top padding of its own.
                                val expiryDateLabel = getStringForResource(R.string.e_ticket_expiry_date, eTicketLabels)
                                Text(
                                    text = expiryDateLabel,
                                    style = customTypography.body2,
                                )
                                //expiryDate
                                Text(
                                    text = rowETicketListModel.expiryDate,
                                    style = customTypography.body1,
                                )
                            }
                            // Divider between expiryDate and ticket id
                            if (expiryDate.isNotBlank() && rowETicketListModel.ticketId.isNotBlank() && rowETicketListModel.ticketCategory == "HOTLISTED") {
                                // This divider appears only for HOTLISTED tickets with both an
                                // expiry date and a ticket id.
                                Divider(modifier = Modifier.padding(vertical = divider_paddingLeftRight), thickness = deviderThickness, color = customColorsPalette.divider)
                            }
                            //for hot-listed ticket
                            if (rowETicketListModel.ticketId.isNotBlank() && rowETicketListModel.ticketCategory == "HOTLISTED") {
                                // The ticket id is shown only for HOTLISTED tickets, as the last
                                // expanded detail.
                                val ticetIdLabel = getStringForResource(R.string.e_ticket_ticket_id, eTicketLabels)
                                Text(
                                    text = ticetIdLabel,
                                    style = customTypography.body2,
                                )
                                //ticket id
                                Text(
                                    text = rowETicketListModel.ticketId,
                                    style = customTypography.body1,
                                )
                            }
                        }
                    }
                    // Action buttons are shown only when the row has a real position (index
                    // is not -1).
                    if (index != -1) {
                        //"See Group Tickets" button
                        if (rowETicketListModel.mediaSubType == "TICKT_MOB") {
                            // The three mobile buttons form one if/else chain, so at most one of
                            // them appears. For example, an INACTIVE group ticket with multiple
                            // tickets and no selection shows See Group Tickets, not Activate. A
                            // HOTLISTED ticket gets none of the three.
                            if (rowETicketListModel.ticketCategory != "HOTLISTED" &&  selectedETicket == null && group && haveMultipleTickets) {
                                val labelSeeGroupTickets = getStringForResource(R.string.e_ticket_see_group_tickets, eTicketLabels)
                                // Navigation runs right away on the click thread. The group
                                // selection is stored afterwards in a launched coroutine, so it
                                // may finish after the navigation call has returned.
                                PrimaryButton(
                                    text = labelSeeGroupTickets,
                                    modifier = Modifier.padding(top = 16.dp),
                                    onClick = {
                                        navigateToGroupETicket?.invoke()
                                        coroutineScope.launch {
                                            setSelectedGroupTicket?.invoke(rowETicketListModel)
                                        }
                                    },
                                )
                            }
                            //Activate button
                            else   if (rowETicketListModel.ticketCategory == "INACTIVE") {
                                // For INACTIVE tickets that are not shown as a group entry point,
                                // this offers activation.
                                val activateButtonLabel = getStringForResource(R.string.e_ticket_activate, eTicketLabels)
                                // The button is drawn even when the ticket is not logged in on
                                // this device, but the click then does nothing.
                                OutlinedFixedHeightButton(
                                    text = activateButtonLabel,
                                    modifier = Modifier.padding(top = 16.dp),
                                    onButtonClick = {
                                        if (rowETicketListModel.isLoggedInCurrentDevice) navigateToActivateETicket?.invoke(rowETicketListModel)
                                    },
                                )
                            } else if (rowETicketListModel.ticketCategory == "ACTIVE") {

                                // ACTIVE mobile tickets get the QR button instead. It uses the
                                // same device check as Activate, so clicks on other devices are
                                // ignored.
                                val qrButtonLabel = getStringForResource(R.string.e_ticket_view_qr, eTicketLabels)
                                // qr code button
                                OutlinedFixedHeightButton(
                                    text = qrButtonLabel,
                                    modifier = Modifier.padding(top = 16.dp),
                                    onButtonClick = {
                                        if (rowETicketListModel.isLoggedInCurrentDevice) navigateToViewQR?.invoke(rowETicketListModel)
                                    },
                                )
                            }

                            //send tickets button
                            if (rowETicketListModel.ticketCategory == "INACTIVE" && !isGroupTicketMode) {
                                // Send appears for a non-group ticket when nothing is selected, or
                                // for a group ticket with multiple tickets when a selection is
                                // set. For example, the same group row shows Send inside the
                                // selected-ticket view but See Group Tickets in the main list.
                                // isGroupTicketMode true hides Send in every case.
                                if ((!group && selectedETicket == null) || (group && selectedETicket != null && haveMultipleTickets)) {
                                    val sendButtonLabel = getStringForResource(R.string.e_ticket_send, eTicketLabels)
                                    // The Send button can appear together with Activate, since
                                    // both are offered for INACTIVE tickets.
                                    FixedHeightButton(
                                        text = sendButtonLabel,
                                        modifier = Modifier.padding(top = 16.dp),
                                        onButtonClick = {
                                            navigateToSendETicket?.invoke()
                                            coroutineScope.launch {
                                                // As with the group button, navigation starts before
                                                // the ticket to send is stored. That storing runs in
                                                // the row's coroutine scope.
                                                setETicketToBeSend?.invoke(rowETicketListModel)
                                            }
                                        },
                                    )
                                }
                            }
                        } else if (rowETicketListModel.mediaSubType == "TICKT_PRINT") {
                            // Printed tickets show nothing when HOTLISTED. Otherwise they show
                            // exactly one button: See Group Tickets or Print.
                            if (rowETicketListModel.ticketCategory != "HOTLISTED") {
                                //"See Group Tickets" button
                                if (selectedETicket == null && rowETicketListModel.ticketCategory == "INACTIVE" && group && haveMultipleTickets) {
                                    val labelSeeGroupTickets = getStringForResource(R.string.e_ticket_see_group_tickets, eTicketLabels)
                                    // Unlike the mobile case, this group entry point is offered
                                    // only for INACTIVE printed group tickets with multiple
                                    // tickets and no selection.
                                    PrimaryButton(
                                        text = labelSeeGroupTickets,
                                        modifier = Modifier.padding(top = 16.dp),
                                        onClick = {
                                            navigateToGroupETicket?.invoke()
                                            coroutineScope.launch {
                                                setSelectedGroupTicket?.invoke(rowETicketListModel)
                                            }
                                        },
                                    )
                                } else {
                                    //print Tickets button
                                    val printButtonLabel = getStringForResource(R.string.e_ticket_print, eTicketLabels)
                                    // Every other non-HOTLISTED printed ticket gets Print, ACTIVE
                                    // ones included. It only launches getTicketForPrint and
                                    // triggers no navigation here.
                                    PrintButton(
                                        text = printButtonLabel,
                                        modifier = Modifier.padding(top = 16.dp),
                                        onClick = {
                                            coroutineScope.launch {
                                                getTicketForPrint?.invoke(rowETicketListModel)
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            //Date of specified ticket View
            Text(
                text = rowETicketListModel.purchaseDate,
                modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 24.dp, end = 16.dp)
                ,
                style = customTypography.body2,
            )
            // The purchase date above is pinned top-end and drawn regardless of whether it is
            // blank. This ticket type label is measured normally, then the layout block swaps its
            // reported width and height, and rotate turns the drawing by -90 degrees so it reads
            // bottom to top inside the left strip.
            Text(
                text = rowETicketListModel.ticketType,
                modifier =
                Modifier
                    // swap width and height so the rotated text takes up a vertical strip
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // Reporting height as width makes the parent reserve a tall, narrow slot.
                        // For example, a 120 by 40 measurement is laid out as 40 wide and 120
                        // tall.
                        layout(placeable.height, placeable.width) {
                            // The offsets centre the unrotated content over the swapped slot. With
                            // 120 by 40, x is -(60 - 20) = -40 and y is -(20 - 60) = 40, so the
                            // content's centre lands at (20, 60), the centre of the 40 by 120
                            // slot, and rotation about that centre fits it exactly.
                            placeable.place(
                                x = -(placeable.width / 2 - placeable.height / 2),
                                y = -(placeable.height / 2 - placeable.width / 2),
                            )
                        }
                    }
                    .rotate(-90f)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
                    .padding(top = (LocalDensity.current.density * 3).dp),
                textAlign = TextAlign.Center,
                style = customTypography.body12,
            )


        }
    }
}
