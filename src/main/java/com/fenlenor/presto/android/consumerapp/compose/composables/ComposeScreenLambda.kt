/*
 * Draws one of five Compose UIs behind a single class. Each public constructor stores its
 * arguments in the untyped slots value, content and onAction, and fixes an integer kind. invoke()
 * switches on that kind and casts each slot back to the type its constructor took. Kinds 1 to 3
 * only pass their slots on to an existing screen. Kind 0 draws a title bar, and kind 4 draws a
 * full purchase-success summary. Construct the object once, then call it from composition like a
 * composable function.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.NavigationEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.CardHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDetailsPurchaseCardScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.PassesList
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.FundCard
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.PassesContent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Composable content shared by several screens; [kind] selects which one is drawn.
 */
class ComposeScreenLambda private constructor(
    val kind: Int,
    val value: Any,
    val enabled: Boolean,
    val onAction: Any,
    val content: Any,
) {
    /**
     * Kind 0: content is the focus target for the back icon, onAction runs when that icon is
     * clicked, value is the bar title, and enabled decides whether the icon is drawn.
     */
    constructor(
        enabled: Boolean,
        content: FocusRequester,
        onAction: () -> Unit,
        value: String,
    ) : this(0, value, enabled, onAction, content)

    /**
     * Kind 1: the map becomes CardHeader's labels, value its title, and enabled is passed as
     * isHidden, so true here asks the header to hide, not to enable.
     */
    constructor(
        content: Map<String, String>,
        value: String,
        enabled: Boolean,
        onAction: () -> Unit,
        changed: Int,
    ) : this(1, value, enabled, onAction, content)

    /**
     * Kind 2: the four arguments reach AddressDetailsPurchaseCardScreen by position, in the order
     * enabled, onAction, content, value, so that screen's parameter order must stay in step with
     * this.
     */
    constructor(
        enabled: Boolean,
        onAction: () -> Unit,
        content: () -> Unit,
        value: LostCardViewModel,
        changed: Int,
    ) : this(2, value, enabled, onAction, content)

    /**
     * Kind 3: onAction receives the index of the pass the list reports as selected, and value is
     * the nested-scroll connection handed to PassesList.
     */
    constructor(
        content: List<TransitPassDetails>,
        onAction: (index: Int) -> Unit,
        value: NestedScrollConnection,
        enabled: Boolean,
        changed: Int,
    ) : this(3, value, enabled, onAction, content)

    /**
     * Kind 4: content is the text map that every label is looked up in, value supplies fund,
     * passes and orderId, enabled picks e-ticket wording, and onAction runs on Done.
     */
    constructor(
        content: Map<String, String>,
        enabled: Boolean,
        value: ShoppingCartRoute.SuccessScreen,
        onAction: () -> Unit,
    ) : this(4, value, enabled, onAction, content)

    /**
     * The primary constructor is private, so kind is only ever set by the five constructors above.
     * Each one pairs its kind with the slot types that the matching branch casts to.
     */
    @Composable
    operator fun invoke() {
        // Each kind from 0 to 4 has its own branch, and every value kind can take is covered.
        when (kind) {
            0 -> {
                val focusRequester = content as FocusRequester
                val onBack = onAction as () -> Unit
                val title = value as String
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When enabled is false only the title is drawn, and the focus requester is
                    // not attached to anything.
                    if (enabled) {
                        val context = LocalContext.current
                        // focusRequester comes before focusable so the requester targets this
                        // focusable node. Because padding comes before clickable, the click area
                        // is the icon itself and not its 16dp margins.
                        Image(
                            modifier = Modifier
                                .focusRequester(focusRequester)
                                .focusable()
                                .padding(horizontal = 16.dp)
                                .clickable(onClick = onBack),
                            painter = painterForResource(
                                id = R.drawable.ic_app_back,
                                context = context,
                            ),
                            contentDescription = context.getString(R.string.back_button),
                        )
                    }
                    // With the icon shown, its 16dp end padding and this 16dp start padding leave
                    // 32dp between icon and title. Without the icon, the title sits 16dp from the
                    // start.
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                        text = title,
                        style = LocalCustomTypography.current.topBarTitle,
                    )
                }
            }

            // Casts the slots back to what the kind 1 constructor took and passes them on
            // unchanged.
            1 -> {
                CardHeader(
                    labels = content as Map<String, String>,
                    title = value as String,
                    isHidden = enabled,
                    onClick = onAction as () -> Unit,
                )
            }

            2 -> {
                AddressDetailsPurchaseCardScreen(
                    enabled,
                    onAction as () -> Unit,
                    content as () -> Unit,
                    value as LostCardViewModel,
                )
            }

            // The list and scroll connection are passed through as stored, and selection is
            // reported only through the index callback.
            3 -> {
                // Here enabled is the save-config mode, which draws the list on black.
                PassesList(
                    onPassSelect = onAction as (Int) -> Unit,
                    items = content as List<TransitPassDetails>,
                    nestedScrollConnection = value as NestedScrollConnection,
                    isSaveConfigMode = enabled,
                )
            }

            4 -> {
                // This local shadows the content property with its cast form for the rest of the
                // branch.
                val content = content as Map<String, String>
                val success = value as ShoppingCartRoute.SuccessScreen
                // True chooses the e-ticket strings and the date row. False chooses the
                // shopping-cart strings, for example tv_cart_title_success instead of
                // e_ticket_purchase_success.
                val currentState = enabled
                val onDone = onAction as () -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The success icon uses ContentScale.Inside, which scales it down to fit but
                    // never enlarges it.
                    Image(
                        modifier = Modifier.padding(top = 35.dp),
                        painter = painterForResource(
                            id = R.drawable.ic_success_confirmation,
                            context = LocalContext.current,
                        ),
                        contentDescription = stringResource(id = R.string.image_description),
                        contentScale = ContentScale.Inside,
                    )
                    // The headline is looked up in the text map by resource id, so its wording
                    // comes from content and not only from the app's resources.
                    Text(
                        modifier = Modifier.padding(top = 24.dp),
                        text = getStringForResource(
                            id = if (currentState) R.string.e_ticket_purchase_success else R.string.tv_cart_title_success,
                            textMap = content,
                        ),
                        style = LocalCustomTypography.current.title7,
                        textAlign = TextAlign.Center,
                    )
                    // Section header, start-aligned and full width, placed above the fund and pass
                    // summaries.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, bottom = 8.dp),
                        text = getStringForResource(
                            id = if (currentState) R.string.e_ticket_tickets_purchased else R.string.tv_header_purchase_summary,
                            textMap = content,
                        ),
                        style = LocalCustomTypography.current.title4,
                        textAlign = TextAlign.Start,
                    )
                    // The fund card appears only when fund is non-null and non-empty, and only its
                    // first entry is drawn. With two entries, only fund[0] is shown.
                    if (!success.fund.isNullOrEmpty()) {
                        FundCard(
                            data = content,
                            modifier = Modifier.padding(bottom = 16.dp),
                            fund = success.fund[0],
                        )
                    }
                    // The pass summary likewise appears only when passes is non-null and
                    // non-empty, and the whole list is handed to PassesContent.
                    if (!success.passes.isNullOrEmpty()) {
                        PassesContent(
                            Modifier.padding(bottom = 24.dp),
                            success.passes,
                            content,
                        )
                    }
                    // Kotlin's uppercase() uses invariant-locale rules, so the order-details
                    // header is upper-cased the same way in every language.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        text = getStringForResource(
                            textMap = content,
                            id = R.string.tv_order_details,
                        ).uppercase(),
                        textAlign = TextAlign.Start,
                        style = LocalCustomTypography.current.title4,
                    )
                    // Only e-ticket purchases show a date/time row and the divider under it.
                    if (currentState) {
                        Row(
                            modifier = Modifier
                                .background(
                                    color = CustomColorPalette.current.cardBackground,
                                    shape = RectangleShape,
                                )
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                text = getStringForResource(
                                    textMap = content,
                                    id = R.string.e_ticket_date_time,
                                ),
                                style = LocalCustomTypography.current.body,
                            )
                            // The time is read each time this branch composes, so it shows the
                            // moment of drawing, not a time taken from the order, and it can
                            // change on recomposition.
                            val now = LocalDateTime.now()
                            val locale = Locale.getDefault()
                            // Only the language is compared, so any French locale, whatever its
                            // country, gets the 24-hour pattern. A time of 14:05 renders as "14 h
                            // 05" in French and as "2:05 PM" under an English locale.
                            val formatter = if (locale.language == Locale.FRENCH.language) {
                                DateTimeFormatter.ofPattern("d MMMM yyyy HH 'h' mm", locale)
                            } else {
                                DateTimeFormatter.ofPattern("d MMM yyyy h:mm a", locale)
                            }
                            Text(
                                text = now.format(formatter),
                                style = LocalCustomTypography.current.title4,
                            )
                        }
                        // Separates the date row from the reference row that follows on the same
                        // card background.
                        Divider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = CustomColorPalette.current.dividerColor,
                        )
                    }
                    // The reference row is always drawn. Only its label changes with currentState,
                    // between e_ticket_reference_number and tv_confirmation_number.
                    Row(
                        modifier = Modifier
                            .background(
                                color = CustomColorPalette.current.cardBackground,
                                shape = RectangleShape,
                            )
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = getStringForResource(
                                textMap = content,
                                id = if (currentState) R.string.e_ticket_reference_number else R.string.tv_confirmation_number,
                            ),
                            style = LocalCustomTypography.current.body,
                        )
                        // The order id is shown exactly as it comes in the success route, with no
                        // formatting.
                        Text(
                            text = success.orderId,
                            style = LocalCustomTypography.current.title4,
                        )
                    }
                    // The feedback title and content come from the text map, but screenName is
                    // read with stringResource from the app's own resources.
                    FeedbackScreen(
                        modifier = Modifier.padding(vertical = 24.dp),
                        feedbackTitle = getStringForResource(
                            textMap = content,
                            id = R.string.was_this_action_easy_to_complete,
                        ),
                        web_content = content,
                        psoBackClickNavigation = NavigationEnum.NO_NEED_TO_NAVIGATE,
                        screenName = stringResource(id = R.string.feedback_shoppingCartSuccessScreen),
                        useCaseType = FeedbackEnum.FUNCTIONAL_FLOW.value,
                    )
                    // When the Column's height is bounded, the weighted spacer takes the leftover
                    // space, so the Done button ends up at the bottom.
                    Spacer(modifier = Modifier.weight(1F))
                    // The Done label also comes from the text map, and the click calls the stored
                    // onAction through a new lambda.
                    PrimaryButton(
                        text = getStringForResource(
                            id = R.string.btn_done,
                            textMap = content,
                        ),
                        modifier = Modifier,
                        onClick = { onDone() },
                    )
                }
            }
            // A kind 5 drew TransferBalanceScreen without its view model; it stood twice with the
            // screen that TransferBalanceNavHost draws, and nothing built it.
        }
    }
}
