/*
 * Lets one callable object stand in for several different composable lambdas: each constructor
 * fixes a selector and stores its arguments in seven untyped slots, and Content casts those slots
 * back and draws the matching screen. The slot an argument lands in differs from one constructor
 * to the next, so each constructor and its branch in Content must be changed together. invoke
 * forwards the Composer and change flags to the content lambda, which reads the fields during
 * composition. Most branches delegate to other screens. The add-to-cart and transfer-window
 * branches build their own layouts.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.Primary
import com.fenlenor.presto.android.consumerapp.compose.composables.Secondary
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.contentString
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.AddressDisplayScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.PrestoCardTransferScreen
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.Pass
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.BottomSheetHeadingWithFocus
import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem
import com.fenlenor.presto.android.consumerapp.loyality.screen.LoyaltyDropDown
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens.StationDropdownField
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutViewModel
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.screens.ETicketAnonymousCheckoutScreen
import com.fenlenor.presto.android.consumerapp.transferWindow.BottomSheetTransferWindow

/**
 * Composable content shared by several screens; [selector] picks which content is drawn
 * and how the captured values are read.
 */
class ComposeContentLambda : (Composer, Int) -> Unit {

    /**
     * Set by each constructor: 0 delete-account card, 1 address screen, 2 card transfer, 3
     * add-to-cart sheet, 6 e-ticket checkout, 7 transfer window. Values 4 and 5 come only through
     * the dropdown constructor's selector argument. Any value that no branch matches, including 7,
     * falls to the else branch and draws the transfer-window bar.
     */
    val selector: Int
    /**
     * The slots carry no type of their own; their meaning depends on selector, e.g. first holds a
     * title for 0, an Activity for 1 and a view model for 6.
     */
    val first: Any?
    val second: Any?
    val action: Function<*>?
    val extra: Any?
    val third: Any?
    val fourth: Any?

    private val content: @Composable () -> Unit = { Content() }

    /**
     * Address-display content (selector 1); changed is accepted but not stored, and the four
     * callbacks fill action, extra, third and fourth in that order.
     */
    constructor(
        activity: Activity,
        viewModel: LostCardViewModel,
        onScreen1ProceedClick: () -> Unit,
        onScreen1BackClick: () -> Unit,
        onScreen2ProceedClick: () -> Unit,
        onScreen2BackClick: () -> Unit,
        changed: Int
    ) {
        selector = 1
        first = activity
        second = viewModel
        action = onScreen1ProceedClick
        extra = onScreen1BackClick
        third = onScreen2ProceedClick
        fourth = onScreen2BackClick
    }

    /**
     * E-ticket checkout content (selector 6); successClick goes into second while the two proceed
     * clicks go into action and extra, the same positions branch 6 reads them from.
     */
    constructor(
        viewModel: ETicketCheckoutViewModel,
        screen1OnProceedClick: () -> Unit,
        screen2OnProceedClick: () -> Unit,
        successClick: () -> Unit,
        screen1OnAnotherRecipientProceedClick: () -> Unit,
        screen2OnBackClick: () -> Unit,
        changed: Int
    ) {
        selector = 6
        first = viewModel
        action = screen1OnProceedClick
        extra = screen2OnProceedClick
        second = successClick
        third = screen1OnAnotherRecipientProceedClick
        fourth = screen2OnBackClick
    }

    /**
     * Card-transfer content (selector 2); the nullable Boolean goes to third, the view model to
     * fourth and itemID to second.
     */
    constructor(
        transportType: String,
        shouldDisplayTransferWindow: Boolean?,
        viewModel: LostCardViewModel,
        closeScreen: () -> Unit,
        launchLostCard: () -> Unit,
        itemID: String,
        changed: Int
    ) {
        selector = 2
        first = transportType
        third = shouldDisplayTransferWindow
        fourth = viewModel
        action = closeScreen
        extra = launchLostCard
        second = itemID
    }

    /**
     * Delete-account card content (selector 0); there is no changed parameter, and the strings
     * fill first to fourth in argument order.
     */
    constructor(
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        onConfirmClick: () -> Unit,
        onDismissClick: () -> Unit
    ) {
        selector = 0
        first = title
        second = message
        third = confirmText
        fourth = dismissText
        action = onConfirmClick
        extra = onDismissClick
    }

    /**
     * Transfer-window content (selector 7); the nullable icon resource is kept in extra so branch
     * else can fall back to a default drawable when it is null.
     */
    constructor(
        validUntil: String,
        transferDetails: Pair<*, *>,
        details: String,
        iconRes: Int?,
        iconDescription: String,
        onInfoClick: () -> Unit
    ) {
        selector = 7
        first = validUntil
        fourth = transferDetails
        second = details
        extra = iconRes
        third = iconDescription
        action = onInfoClick
    }

    /**
     * Dropdown content for selector 4 or 5, chosen by the caller; the slot types here only match
     * Content's casts for those two values. For 4, onOptionSelected is read as (String?) -> Unit
     * and state as the MutableState<Boolean> expanded flag. For 5, onOptionSelected is read as
     * (String, String?) -> Unit, state as the selected GetDomainValuesItem, and selectedOption as
     * a tracking label.
     */
    constructor(
        contentMap: Map<*, *>,
        modifier: Modifier,
        options: List<*>,
        onOptionSelected: Function<*>,
        selectedOption: String,
        state: Any?,
        changed: Int,
        selector: Int
    ) {
        this.selector = selector
        second = contentMap
        third = modifier
        fourth = options
        action = onOptionSelected
        first = selectedOption
        extra = state
    }

    /**
     * Add-to-cart sheet content (selector 3); addCartState is read back as State<AddCartUiState?>,
     * so its value must be an AddCartUiState or null.
     */
    constructor(
        contentMap: Map<*, *>,
        focusRequester: FocusRequester,
        onButtonClick: () -> Unit,
        viewMyCartClick: () -> Unit,
        checkoutClick: () -> Unit,
        addCartState: MutableState<*>
    ) {
        selector = 3
        first = contentMap
        second = focusRequester
        action = onButtonClick
        extra = viewMyCartClick
        third = checkoutClick
        fourth = addCartState
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function taking the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Each cast runs at composition time; a wrong class throws ClassCastException there. Casts to
     * function, Map and List types are unchecked for their type arguments, so a mismatch in those
     * shows up only when the callback is invoked or an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (selector) {
            6 -> {
                val viewModel = first as ETicketCheckoutViewModel
                val screen1OnProceedClick = action as () -> Unit
                val screen2OnProceedClick = extra as () -> Unit
                val successClick = second as () -> Unit
                val screen1OnAnotherRecipientProceedClick = third as () -> Unit
                val screen2OnBackClick = fourth as () -> Unit
                ETicketAnonymousCheckoutScreen(
                    viewModel,
                    screen1OnProceedClick,
                    screen2OnProceedClick,
                    successClick,
                    screen1OnAnotherRecipientProceedClick,
                    screen2OnBackClick
                )
            }
            5 -> {
                // Map keys and values are typed as nullable strings and are passed straight
                // through to the dropdown and to contentString lookups.
                val contentMap = second as Map<String?, String?>
                val modifier = third as Modifier
                val options = fourth as List<GetDomainValuesItem>
                val onOptionSelected = action as (String, String?) -> Unit
                // The constructor's selectedOption argument is handed to StationDropdownField as
                // its trackingLabel.
                val trackingLabel = first as String
                val selectedItem = extra as GetDomainValuesItem?

                StationDropdownField(
                    contentMap,
                    modifier,
                    options,
                    onOptionSelected,
                    trackingLabel,
                    selectedItem
                )
            }
            4 -> {
                // For selector 4 both the map and the callback may be null, matching
                // LoyaltyDropDown's parameters.
                val contentMap = second as Map<String?, String?>?
                val modifier = third as Modifier
                val options = fourth as List<GetDomainValuesItem?>
                val onOptionSelected = action as ((String?) -> Unit)?
                val selectedOption = first as String
                // The expanded flag belongs to the caller, so the dropdown's open or closed state
                // survives when this content is recomposed.
                val expanded = extra as MutableState<Boolean>

                LoyaltyDropDown(
                    contentMap,
                    modifier,
                    options,
                    onOptionSelected,
                    selectedOption,
                    expanded
                )
            }
            3 -> {
                val contentMap = first as Map<String?, String?>
                val focusRequester = second as FocusRequester
                val onButtonClick = action as () -> Unit
                val viewMyCartClick = extra as () -> Unit
                val checkoutClick = third as () -> Unit
                // The value is read inside the Column during composition, so the sheet recomposes
                // whenever the caller's add-to-cart state changes.
                val addCartState = fourth as State<AddCartUiState?>

                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only Error and Success draw anything; Loading and null leave an empty padded
                    // Column.
                    when (val state = addCartState.value) {
                        is AddCartUiState.Error -> {
                            // Maps the error code to a message: "maxTwoPassAllowed" has its own
                            // text, three codes share the maximum-period message, and any other
                            // code falls to the unsupported-mix message. For example,
                            // "productAlreadyExist" shows the maximum-period text.
                            val errorMsg = when ((addCartState.value as AddCartUiState.Error).message) {
                                "maxTwoPassAllowed" -> contentString(R.string.max_two_pass_allowed, contentMap)
                                "singlePassAllowed", "maxPassReached", "productAlreadyExist" -> contentString(
                                    R.string.maximum_period_pass_added_to_cart,
                                    contentMap
                                )
                                else -> contentString(R.string.unsupported_product_mix_msg, contentMap)
                            }
                            // The heading receives focusRequester and onButtonClick, so the caller
                            // controls focus and what its button does.
                            BottomSheetHeadingWithFocus(
                                contentMap,
                                contentString(R.string.can_not_add_to_cart, contentMap),
                                focusRequester,
                                onButtonClick
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Icon and message both use alignByBaseline, which lines the icon
                                // up with the first line of the message text.
                                Image(
                                    painter = painterForResource(R.drawable.ic_feedback_error, LocalContext.current),
                                    contentDescription = "image description",
                                    modifier = Modifier.alignByBaseline().padding(end = 8.dp)
                                )
                                Text(
                                    text = errorMsg,
                                    modifier = Modifier.fillMaxWidth().alignByBaseline(),
                                    style = LocalCustomTypography.current.errorMessage.copy(lineHeight = 24.sp)
                                        .copy(color = LocalCustomColorsPalette.current.errorText)
                                )
                            }
                            // Adds 30 on top of the Column's 16dp spacing before the View cart
                            // button.
                            CommonSpacer(30)
                            Secondary(Modifier, contentString(R.string.view_cart, contentMap)) {
                                viewMyCartClick()
                            }
                        }
                        AddCartUiState.Loading -> {
                            //Do nothing
                        }
                        is AddCartUiState.Success -> {
                            // Success data that is not a Pass draws nothing, so only an added pass
                            // shows the heading and the checkout and cart buttons.
                            if ((addCartState.value as AddCartUiState.Success).data is Pass) {
                                BottomSheetHeadingWithFocus(
                                    contentMap,
                                    contentString(R.string.tv_added_to_cart, contentMap),
                                    focusRequester,
                                    onButtonClick
                                )
                                // The message is the pass name, a space, then the localized
                                // added-to-cart text.
                                val data = (addCartState.value as AddCartUiState.Success).data as Pass
                                Text(
                                    text = "${data.name} ${contentString(R.string.msg_added_fund, contentMap)}",
                                    style = LocalCustomTypography.current.addedToCartMessage
                                        .merge(TextStyle(textAlign = TextAlign.Start))
                                )
                                // Checkout is the primary action and View cart below it is
                                // secondary; both only call the caller's callbacks.
                                Primary(
                                    Modifier.padding(top = 8.dp),
                                    contentString(R.string.btn_checkout, contentMap),
                                    true
                                ) {
                                    checkoutClick()
                                }
                                Secondary(Modifier, contentString(R.string.view_cart, contentMap)) {
                                    viewMyCartClick()
                                }
                            }
                        }
                        // The state is nullable, so null needs its own arm for the when to cover
                        // every case.
                        null -> {
                        }
                    }
                }
            }
            2 -> {
                val transportType = first as String
                val shouldDisplayTransferWindow = third as Boolean?
                val viewModel = fourth as LostCardViewModel
                val closeScreen = action as () -> Unit
                val launchLostCard = extra as () -> Unit
                val itemID = second as String

                PrestoCardTransferScreen(
                    transportType,
                    shouldDisplayTransferWindow,
                    viewModel,
                    closeScreen,
                    launchLostCard,
                    itemID
                )
            }
            0 -> {
                val title = first as String
                val message = second as String
                val confirmText = third as String
                val dismissText = fourth as String
                val onConfirmClick = action as () -> Unit
                val onDismissClick = extra as () -> Unit
                // The confirm and dismiss callbacks are passed unchanged, and the last argument is
                // always null from this branch.
                DeleteAccountCard(
                    title,
                    message,
                    confirmText,
                    dismissText,
                    onConfirmClick,
                    onDismissClick,
                    null
                )
            }
            1 -> {
                val activity = first as Activity
                val viewModel = second as LostCardViewModel
                val onScreen1ProceedClick = action as () -> Unit
                val onScreen1BackClick = extra as () -> Unit
                val onScreen2ProceedClick = third as () -> Unit
                val onScreen2BackClick = fourth as () -> Unit
                AddressDisplayScreen(
                    activity,
                    viewModel,
                    onScreen1ProceedClick,
                    onScreen1BackClick,
                    onScreen2ProceedClick,
                    onScreen2BackClick
                )
            }
            else -> {
                // Reached for selector 7 and for any selector no other branch matches.
                val validUntil = first as String
                // The Pair is cast with its nested String types and passed to the bottom sheet
                // unchanged.
                val transferDetails = fourth as Pair<String, Pair<String, String?>>
                val details = second as String
                val iconRes = extra as Int?
                val iconDescription = third as String
                val onInfoClick = action as () -> Unit
                // Sheet visibility is remembered at this position in composition, so it persists
                // across recompositions of this content but not when the content leaves the
                // composition.
                val showSheet = remember { mutableStateOf(false) }
                // The sheet is composed on every pass and is given the same state that the info
                // icon sets, so visibility is driven by that state.
                BottomSheetTransferWindow(showSheet, validUntil, transferDetails, details)
                // Only the top corners are rounded by 10dp; the bottom edge stays square.
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .clip(RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp))
                        .background(LocalCustomColorsPalette.current.transferWindowBackground)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.5.dp, bottom = 8.5.dp)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null iconRes falls back to the landing-page drawable;
                        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                        Icon(
                            painter = painterForResource(
                                iconRes ?: R.drawable.ic_presto_landing_page,
                                LocalContext.current
                            ),
                            contentDescription = iconDescription,
                            modifier = Modifier.width(32.dp).height(32.dp).padding(end = 8.dp),
                            tint = Color.Unspecified
                        )
                        // weight(1f) gives the text all remaining width, which keeps the info icon
                        // at the end of the row.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val typography = LocalCustomTypography.current
                            val context = LocalContext.current
                            // Builds the label in the regular style, a plain space, then
                            // validUntil in bold; e.g. validUntil "10:45" gives the label, a space
                            // and a bold "10:45".
                            val text = buildAnnotatedString {
                                withStyle(typography.transferWindowText.toSpanStyle()) {
                                    append(context.getString(R.string.title_transfer_window_valid_until))
                                }
                                append(" ")
                                withStyle(typography.transferWindowText.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                                    append(validUntil)
                                }
                            }
                            // mergeDescendants makes the styled label and value one accessibility
                            // node, read as a single phrase.
                            Text(
                                text = text,
                                modifier = Modifier.semantics(mergeDescendants = true) {},
                                style = typography.transferWindowText
                            )
                        }
                        Icon(
                            painter = painterForResource(R.drawable.ic_info_icon_black, LocalContext.current),
                            contentDescription = "Info",
                            modifier = Modifier.width(24.dp).height(24.dp).padding(start = 5.dp).clickable {
                                // The sheet is opened before onInfoClick runs, so it appears even
                                // when the callback does nothing.
                                showSheet.value = true
                                onInfoClick()
                            },
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}
