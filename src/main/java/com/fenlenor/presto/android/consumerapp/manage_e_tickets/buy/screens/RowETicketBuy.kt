/*
 * Renders one buyable e-ticket product as a card and hands every user action back to the caller
 * through suspend callbacks. RowETicketBuy reads display values from a RowETicketModel and shows a
 * logo or multi-agency badge, a quantity stepper, an add or update cart button, an optional route,
 * product and pass details, and a show more or less list of terms. It keeps no lasting state of
 * its own: quantity, cart status and the expanded flag are read from the model on every
 * composition, so a change appears only when the caller recomposes with an updated model.
 * SectionLabel draws each bullet line of the terms list.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.MultiTicketBadge
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.RowETicketModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [RowETicketBuy] Composable function to display Grid , LogoImage , Horizontal Counter,
 * Show more Accordion, Cart Quantity, Carts price etc
 *
 * @param rowETicketModel [RowETicketModel] Model Class for various Fields
 * @param increaseTicketCounter [Int] Keeps track of TicketCounter Increase
 * @param decreaseTicketCounter [Int] Keeps track of TicketCounter Decrease
 * @param updateCart [RowETicketModel]  Keeps track of Updating of the Cart
 * @param updateRowShowMoreLess [Boolean] Keeps track whether [Show More or Less] is Pressed.
 */

@Composable
fun RowETicketBuy(
    resourceMap: Map<String, String>?,
    rowETicketModel: RowETicketModel,
    filteredList : FilterModelList?,
    increaseTicketCounter: suspend (Int) -> Unit,
    decreaseTicketCounter: suspend (Int) -> Unit,
    updateCart: suspend (RowETicketModel)  -> Unit ,
    updateRowShowMoreLess: suspend (Int, Boolean) -> Unit,
    productCode :  DomainValuesItem?,
    productSubType :  DomainValuesItem?,

) {

    // These are read from the model once per composition; later branches use these locals, so a
    // new model instance is needed for them to change.
    val termsAndConditions = rowETicketModel.termsAndConditions
    val weekDayText = rowETicketModel.weekDayText
    val weekEndText = rowETicketModel.weekEndText
    val eligibleConcessionArray = rowETicketModel.eligibleConcessionArray
    val isTADistanceBased = rowETicketModel.isTADistanceBased
    val productQuantity = rowETicketModel.productQuantity


    // The scope is tied to this composable, so any callback still running is cancelled when the
    // row leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    var expanded by remember { mutableStateOf(value = false) }

    // The remembered value is overwritten from the model on every composition, so the model's
    // showMore is the real source of the expanded state; clicking the toggle does not change it
    // locally.
    expanded =
        rowETicketModel.showMore  // To manage the show more and show less items in the view

    // Define the target rotation based on expanded state
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
        label = ""
    )
    // Colours and text styles come from the app theme's composition locals, so this row must be
    // composed inside a provider that sets them.
    val customColorPalette = LocalCustomColorPalette.current
    val customTypography = LocalCustomTypography.current

    val context = LocalContext.current

    // The background is chosen in order: an eligibleConcessionArray of exactly 5 entries gives the
    // default colour; otherwise a GROUP_PASS subtype gives the group colour; otherwise
    // eligibleConcession picks a colour. For example, a null array, subtype "SINGLE" and
    // concession 2 give ticketBackgroundType2.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .background(
                if (eligibleConcessionArray != null && (eligibleConcessionArray.size == 5))
                    customColorPalette.ticketBackgroundDefault else if (rowETicketModel.productSubType == "GROUP_PASS") customColorPalette.groupTicketBackground else
                    when (rowETicketModel.eligibleConcession) {
                        // Concession values outside 0 to 4 fall through to the default colour, the
                        // same as 0.
                        0 -> customColorPalette.ticketBackgroundDefault
                        1 -> customColorPalette.ticketBackgroundType1
                        2 -> customColorPalette.ticketBackgroundType2
                        3 -> customColorPalette.ticketBackgroundType3
                        4 -> customColorPalette.ticketBackgroundType4
                        else -> customColorPalette.ticketBackgroundDefault
                    },
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                1.dp,
                customColorPalette.ticketBorder,
                shape = RoundedCornerShape(10.dp)
            )

    ) {
        // The 24dp start padding leaves a strip of the Box's concession colour visible on the
        // left. The rotated ticketTypeConst label below is placed in that strip, and the content
        // panel rounds only its right corners so it meets the strip squarely.
        Column(
            modifier = Modifier
                .padding(
                    start = 24.dp
                )
                .background(
                    customColorPalette.ticketContentBackground,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 10.dp
                    )
                )
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
        )
        {
            Column {
                // Single-agency products show the agency logo at 50dp square; multi-agency
                // products show a badge instead.
                if (!rowETicketModel.isMultiTA) {
                    Image(
                        painter = painterForResource(
                            rowETicketModel.transitAgencyLogoID, context
                        ),
                        contentDescription = rowETicketModel.transitAgencyName,
                        modifier = Modifier
                            .width(50.dp)
                            .height(50.dp)
                    )
                } else {
                    // A null resourceMap becomes an empty map here, and the badge receives a
                    // mutable copy rather than the caller's map.
                    MultiTicketBadge(
                        modifier = Modifier.padding(
                            vertical = 8.dp

                        ), stringResources = resourceMap.orEmpty().toMutableMap()
                    )
                }
                // A blank agency name hides the heading, although the same name is still used as
                // the logo's content description.
                if (rowETicketModel.transitAgencyName.isNotBlank()) {
                    Text(
                        text = rowETicketModel.transitAgencyName,
                        modifier = Modifier.padding(
                            top = 10.dp
                        ),
                        style = customTypography.body34
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    // The stepper takes half of the row's width through weight(1f), and the cart
                    // button takes the other half.
                    Row(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The grey icon at quantity 1 only changes the icon's appearance. The
                        // click still launches decreaseTicketCounter at any quantity, so any limit
                        // on the count depends on that callback.
                        Icon(
                            painter = if (productQuantity == 1) painterForResource(
                                R.drawable.app_etix_cart_remove_icon_grey,
                                context
                            ) else painterForResource(R.drawable.app_etix_cart_remove_icon, context),
                            contentDescription = getStringForResource(
                                R.string.e_ticket_remove_ticket,
                                resourceMap
                            ),
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .clickable {
                                    // The callback receives the model's indexFilteredList, which
                                    // gives the caller this row's position rather than the model
                                    // itself.
                                    scope.launch {
                                        decreaseTicketCounter(rowETicketModel.indexFilteredList)
                                    }
                                },
                            tint = Color.Unspecified
                        )
                        Text(
                            text = productQuantity.toString(),
                            modifier = Modifier.padding(
                                horizontal = 12.dp
                            ),
                            style = customTypography.body1
                        )

                        // The icon turns grey from quantity 5 upward. For example, 4 shows the
                        // active icon and 5 shows the grey one. As with the minus button, the
                        // click still calls increaseTicketCounter.
                        Icon(
                            painter = if (productQuantity < 5) painterForResource(
                                R.drawable.app_etix_cart_add_icon,
                                context
                            ) else painterForResource(R.drawable.app_etix_cart_add_icon_grey, context),
                            contentDescription = getStringForResource(
                                R.string.e_ticket_add_ticket,
                                resourceMap
                            ),
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .clickable {
                                    scope.launch {
                                        increaseTicketCounter(rowETicketModel.indexFilteredList)
                                    }
                                },
                            tint = Color.Unspecified,
                        )
                    }

                    // The button reports the current productQuantity in its content description,
                    // so screen readers hear, for example, "3" followed by the add-to-cart string.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 16.dp
                            )
                            .background(customColorPalette.buttonBackground)
                            .padding(
                                vertical = 12.dp
                            )
                            .weight(1f)
                            .clickable {
                                scope.launch {
                                    // The analytics event is logged before updateCart runs, so it
                                    // is recorded even if the cart update fails or is cancelled.
                                    FirebaseEventLogs.logEvent("ADD_TO_CART_ETICKET", "BuyETicketScreen")
                                    updateCart(rowETicketModel)
                                }
                            },
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Icon(
                            painter = painterForResource(R.drawable.ic_cart_white, context),
                            contentDescription = productQuantity.toString() +" "+
                                    getStringForResource(R.string.e_ticket_add_to_cart, resourceMap),
                            modifier = Modifier
                                .width(24.dp)
                                .height(24.dp)
                                .padding(
                                    end = 4.dp
                                ),
                            tint = Color.Unspecified
                        )
                        // The label reads "update" once any quantity has been sent to the API, and
                        // "add" when productQuantityAddedToApi is 0 or less.
                        Text(
                            text = if (rowETicketModel.productQuantityAddedToApi > 0) getStringForResource(R.string.e_ticket_update, resourceMap) else getStringForResource(
                                R.string.e_ticket_add,
                                resourceMap
                            ),
                            modifier = Modifier.padding(
                                start = 4.dp
                            ),
                            style = customTypography.body1.merge(TextStyle(color = customColorPalette.buttonTextColor))
                        )
                    }

                }

                // A null filteredList has a null name, which is not "PASSES", so the route and
                // ticket type are shown in that case.
                if (filteredList?.name != "PASSES") {
                    // Station names follow the selected app language
                    val fromStationName = if (Utility.getCurrentLanguageCode() == "FR_CA") {
                        productCode?.frLabel ?: ""
                    } else {
                        productCode?.enLabel ?: ""
                    }
                    // French labels are used only when the language code is exactly "FR_CA"; every
                    // other code uses the English labels. A missing DomainValuesItem gives an
                    // empty string.
                    val toStationName = if (Utility.getCurrentLanguageCode() == "FR_CA") {
                        productSubType?.frLabel ?: ""
                    } else {
                        productSubType?.enLabel ?: ""
                    }

                    // The route block appears only when both endpoints have labels, so one blank
                    // label hides both names and the arrow.
                    if (fromStationName.isNotBlank() && toStationName.isNotBlank()) {
                        Text(
                            text = fromStationName,
                            modifier = Modifier
                                .padding(
                                    top = 16.dp
                                ),
                            style = customTypography.title1
                        )
                        // A return trip shows the two-way arrow; otherwise a downward arrow runs
                        // from the origin to the destination. The empty content description leaves
                        // the meaning of the arrow to the two station names.
                        Icon(
                            painter = painterForResource(
                                if (rowETicketModel.isReturnTrip)R.drawable.ic_two_way_arrow_32_19
                                else R.drawable.ic_down_arrow_32_19,
                                context
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    vertical = 8.dp,
                                )
                                .width(32.dp)
                                .height(32.dp),
                            tint = Color.Unspecified
                        )
                        Text(
                            text = toStationName,
                            style = customTypography.title1
                        )
                    }
                }

                // For distance-based agencies, the product name appears only under the PASSES
                // filter, because elsewhere the route and ticket type take its place.
                if (rowETicketModel.productName.isNotBlank() && (!isTADistanceBased || filteredList?.name == "PASSES" )) {
                    Text(
                        text = rowETicketModel.productName,
                        modifier = Modifier
                            .padding(top = 16.dp),
                        style = customTypography.title1
                    )
                }



                if (filteredList?.name != "PASSES") {

                    Text(
                        text = rowETicketModel.ticketTypeText,
                        modifier = Modifier.padding(
                            top = if (!isTADistanceBased) 8.dp else 0.dp
                        ),
                        style = if (isTADistanceBased) customTypography.title1 else customTypography.body2


                    )
                }

                // Description, weekday or weekend text and validity are shown only for
                // distance-based agencies.
                if (isTADistanceBased) {

                    if (rowETicketModel.productDescription.isNotEmpty()) {
                        Text(
                            text = rowETicketModel.productDescription,
                            modifier = Modifier.padding(
                                top = 8.dp
                            ),
                            style = customTypography.body2
                        )
                    }

                    // The line is composed whenever either text is non-blank. If the pass is
                    // neither weekend nor weekday, it still renders an empty Text, for example
                    // when weekDayText is "Mon-Fri" but both flags are false.
                    if (!(weekEndText.isBlank() && weekDayText.isBlank())) {
                        Text(
                            text = if (rowETicketModel.isWeekEndPass) weekEndText else if (rowETicketModel.isWeekDayPass) weekDayText else "",
                            style = customTypography.body2
                        )
                    }
                    Text(
                        text = rowETicketModel.validityText,
                        style = customTypography.body2
                            .merge(TextStyle(color = customColorPalette.secondaryTextColor))
                    )
                }
                // The concession text is shown for every kind of product whenever it is non-blank.
                if (rowETicketModel.eligibleConcessionText.isNotBlank()) {
                    Text(
                        text = rowETicketModel.eligibleConcessionText,
                        style = customTypography.body2
                    )
                }
                // The toggle and the list exist only when there are terms to show, so an empty
                // list hides the whole accordion.
                if (termsAndConditions.isNotEmpty()) {
                    Row(modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable {
                            scope.launch {
                                // The current expanded value is passed with the row index, and the
                                // caller decides the next state and returns it through the model's
                                // showMore.
                                updateRowShowMoreLess(rowETicketModel.indexFilteredList, expanded)
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        Text(

                            text = (if(expanded) getStringForResource(R.string.e_ticket_show_less, resourceMap) else getStringForResource(
                                R.string.e_ticket_show_more, resourceMap)),
                            modifier = Modifier.semantics {
                                contentDescription = if (expanded) getStringForResource(
                                    R.string.e_ticket_show_less, resourceMap
                                ) else getStringForResource(R.string.e_ticket_show_more, resourceMap)
                            },
                            style = customTypography.body1
                        )

                        // ic_up_32 is drawn unrotated (0 degrees) when expanded and rotated 180
                        // degrees when collapsed. The animation moves between the two when
                        // showMore changes.
                        Icon(
                            painter = painterForResource(R.drawable.ic_up_32, context),
                            contentDescription = null,
                            modifier = Modifier.graphicsLayer(rotationZ = rotationState)
                        )
                    }
                    // Each entry is turned into text with toString, so the caller controls what
                    // each bullet shows through the element type.
                    if (expanded) {
                        Column {
                            for (data in termsAndConditions) {
                                SectionLabel(strData = data.toString())
                            }
                        }
                    }
                }
            }
        }

        // The price is aligned to the card's top end, inside the Box and over the content column,
        // and is converted with toInt before currency formatting.
        Text(
            text = Utility.formatCurrency(context, rowETicketModel.productPrice.toInt()),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 24.dp,
                    end = 16.dp,
                ),
            style = customTypography.title1
        )

        // The label is measured unrotated, then swapped and offset so that rotate(-90f) draws it
        // vertically inside the left strip, centred on the card's start edge.
        Text(
            text = rowETicketModel.ticketTypeConst,
            textAlign = TextAlign.Center,
            modifier = Modifier
                // Swaps width and height so the rotated label takes a vertical slot
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The reported size swaps the measured width and height. For example, a 60x20
                    // label reserves a 20-wide, 60-tall slot.
                    layout(placeable.height, placeable.width) {
                        // The offsets move the unrotated box so that its centre matches the
                        // swapped slot's centre. With 60x20, x = -(30 - 10) = -20 and y = -(10 -
                        // 30) = 20, so the rotation around the centre lands the text inside the
                        // slot.
                        placeable.place(
                            x = -(placeable.width / 2 - placeable.height / 2),
                            y = -(placeable.height / 2 - placeable.width / 2)
                        )
                    }
                }
                .rotate(-90f)
                .fillMaxHeight()
                .align(Alignment.CenterStart)
                .padding(
                    top = 2.dp,
                ),
            style = customTypography.body1
        )
    }

}

/**
 * Composable function to display ticketDescriptionList Items like : T&C of the tickets & Passes
 *
 * @param strData [String] to the new TextComponent
 */

@Composable
fun SectionLabel(strData: String) {
    // Theme locals are read here as well, so SectionLabel also needs the custom palette and
    // typography providers.
    val customTypography = LocalCustomTypography.current
    val customColorPalette = LocalCustomColorPalette.current
    // Top alignment keeps the bullet beside the first line when the text wraps onto several lines.
    Row(verticalAlignment = Alignment.Top) {
        // The 8dp top padding lowers the 6dp dot to sit roughly level with the first line of body1
        // text, and the side padding separates it from the text.
        Canvas(
            Modifier
                .padding(start = 10.dp, top = 8.dp, end = 10.dp)
                .size(6.dp)
        ) {
            drawCircle(color = customColorPalette.accent)
        }

        Text(
            text = strData,
            style = customTypography.body1
        )
    }
}
