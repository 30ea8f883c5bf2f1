/*
 * Compose UI for moving funds from one of the user's cards to another. It offers a source card and
 * a destination card picked from the model's account list, takes an amount, shows the model's
 * validation errors inline, and asks for confirmation before starting the transfer.
 * TransferBalanceScreen collects the model's flows into state. The dropdowns and the amount field
 * report the user's choices back through model callbacks. The Transfer button runs the model's
 * validation and opens a confirmation dialog that launches the transfer. The screen then reacts to
 * transferState and dataState by navigating, showing a spinner, setting an inline error or raising
 * an error dialog.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.compose.composables.CardNotEligible
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.LoadingCircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountDialog
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Picker for the source card. The open flag and the label are held in remembered local state, so
 * nothing outside can reset them. The label shows the chosen card's customName and not its
 * textToShow, so a chosen card with a null customName leaves the placeholder on screen. selectCard
 * is called only from a menu item, with the non-null card that was tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardDropdown(
    modifier: Modifier,
    cards: List<CardModel>?,
    selectCard: (CardModel?) -> Unit,
    placeholderText: String,
    res: Map<String, String>?,
) {
    // The anchor's onExpandedChange flips this flag, and an outside tap or a selection closes the
    // menu again.
    var expanded by remember { mutableStateOf(false) }
    var name by remember { mutableStateOf("") }
    var detail by remember { mutableStateOf("") }
    var talkBack by remember { mutableStateOf("") }
    Column(
        modifier = modifier
            .background(
                LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
            .padding(16.dp),
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth()
        ) {
            // An empty name falls back to the placeholder, for example before any pick or after
            // picking a card whose customName is null.
            Text(
                text = name.ifEmpty { placeholderText },
                modifier = Modifier.menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // A null or empty list renders no items, so the menu opens with nothing in it.
                cards?.forEach { card ->
                    DropdownMenuItem(
                        text = {
                            Text(card.textToShow)
                        }, onClick = {
                            name = card.customName ?: ""
                            detail = card.textToShow
                            talkBack = card.talkbackText
                            expanded = false
                            selectCard(card)
                        })
                }
            }
        }
        // A fixed 1dp divider under the anchor, drawn in the normal divider colour. Unlike
        // AmountField, this picker has no error styling.
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.divider
        )
    }
}

/**
 * Picker for the destination card. It reacts to the source selection and to the model's current
 * destination card. It remembers the fpan of its own last pick and compares it with selectedCard
 * on every recomposition, so a destination that matches the source is cleared. When nonSelection
 * is present, the label is taken from it rather than from the tapped item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardDropdownWithSelection(
    modifier: Modifier,
    cards: List<CardModel>?,
    selectCard: (CardModel?) -> Unit,
    placeholderText: String,
    selectedCard: CardModel?,
    nonSelection: CardModel?,
    res: Map<String, String>?,
) {
    var expanded by remember { mutableStateOf(false) }
    var name by remember { mutableStateOf("") }
    var detail by remember { mutableStateOf("") }
    var talkBack by remember { mutableStateOf("") }
    // Holds the fpan of the card picked in this menu. It stays empty until the user picks
    // something here.
    var fpan by remember { mutableStateOf("") }
    // This check runs in composition, not in an effect, so it is evaluated on every recomposition.
    // For example, pick card X as the destination and then pick X as the source: on the next pass
    // the fpan values match, the local pick and label are cleared, and selectCard(null) tells the
    // model there is no destination.
    if (selectedCard != null) {
        if (selectedCard.fpan == fpan) {
            fpan = ""
            name = ""
            selectCard(null)
        }
    }
    // The model's destination card overwrites the label on every recomposition, so after a pick
    // the label shows that card's textToShow rather than the customName set in onClick. If
    // nonSelection later becomes null, the last name is kept.
    if (nonSelection != null) {
        name = nonSelection.textToShow
        detail = nonSelection.talkbackText
        talkBack = nonSelection.mediaInstanceId ?: ""
    }
    Column(
        modifier = modifier
            .background(
                LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
            .padding(16.dp),
    ) {
        // The anchor and menu mirror CardDropdown's, except that the selection also records the
        // fpan.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = name.ifEmpty { placeholderText },
                modifier = Modifier.menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // fpan is stored before selectCard runs, so the clash check above has a value to
                // compare against on the following recomposition.
                cards?.forEach { card ->
                    DropdownMenuItem(
                        text = {
                            Text(card.textToShow)
                        }, onClick = {
                            fpan = card.fpan
                            name = card.customName ?: ""
                            expanded = false
                            selectCard(card)
                        }
                    )
                }
            }
        }
        // The divider is identical to CardDropdown's.
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = 1.dp,
            color = LocalCustomColorsPalette.current.divider
        )
    }
}

@Composable
fun TransferConfirmDialog(
    show: Boolean,
    transferBalance: suspend () -> Unit,
    res: Map<String, String>?,
    onDismiss: () -> Unit
) {
    // The local copy lets a click hide the dialog right away. The parent flag, reset through
    // onDismiss, then keeps it hidden on later passes.
    var showDialog by remember { mutableStateOf(true) }
    showDialog = show
    if (showDialog)
        // The layout is borrowed from DeleteAccountDialog and filled with the transfer question,
        // the description and the button texts from res.
        DeleteAccountDialog(
            header = getStringForResource(R.string.transfer_fund_question, res),
            description = getStringForResource(R.string.once_this_transfer_is_complete, res),
            confirmText = getStringForResource(R.string.transfer_funds_yes, res),
            cancelTitle = getStringForResource(R.string.cancel_button, res),
            onConfirmClick = {
                showDialog = false
                onDismiss()
                CoroutineScope(Dispatchers.Main).launch { transferBalance() }
            },
            onDismiss = {
                showDialog = false
                onDismiss()
            },
            onCancelClick = {
                showDialog = false
                onDismiss()
            }
        )
}

/**
 * Inline error row with an icon and a message. When the row enters composition, focus is requested
 * once on the message text. LaunchedEffect(Unit) does not re-run while the row stays on screen, so
 * a change in the error text does not move focus again.
 */
@Composable
fun TextError(modifier: Modifier, error: String, res: Map<String, String>?) {
    // The requester is remembered so that the same instance is attached to the Text and used by
    // the effect.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The icon's content description comes from stringResource, not from res, so it is not
        // looked up the way the message strings are.
        Icon(
            painter = painterForResource(R.drawable.ic_error_i_red, LocalContext.current),
            contentDescription = stringResource(R.string.error_transfer_balance),
            tint = Color.Unspecified,
        )
        // focusable() is needed so the Text can take the focus that the effect requests.
        Text(
            text = error,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp)
                .focusRequester(focusRequester)
                .focusable(),
            style = LocalCustomTypography.current.textError,
        )
    }
}

/**
 * Amount entry that keeps the raw text locally and gives the model only parsed numbers. Input is
 * accepted only when it is empty or fully matches the pattern. An accepted value is sent as a
 * Double through setAmount, and an empty value through clearAmount. A rejected keystroke leaves
 * the text unchanged and calls onErrorDismiss instead. isError changes only the colour of the
 * divider.
 */
@Composable
fun AmountField(
    modifier: Modifier,
    placeholderText: String,
    setAmount: (Double) -> Unit,
    clearAmount: () -> Unit,
    isError: Boolean,
    res: Map<String, String>?,
    onErrorDismiss: () -> Unit
) {
    Column(
        modifier = modifier
            .background(
                LocalCustomColorsPalette.current.background,
                shape = RectangleShape
            )
            .padding(16.dp),
    ) {
        // This is the field's only copy of the text, so the model never pushes a value back into
        // the field.
        var text by remember { mutableStateOf("") }
        // The pattern is remembered so it is not rebuilt on each recomposition. matches() needs
        // the whole string to fit: "12", "12." and "12.50" pass, while ".5", "1,5" and "-3" are
        // rejected.
        val regex = remember { Regex("[0-9]+(\\.[0-9]*)?") }
        Box(contentAlignment = Alignment.CenterStart) {
            // Add a Row for the dollar icon and TextField
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The "$" is a separate Text that appears only once something is typed, so it is
                // never part of the value that gets parsed.
                if (text.isNotBlank()) {
                    Text(
                        text = "$",
                        style = LocalCustomTypography.current.textFieldText,
                    )
                }
                // The Decimal keyboard type limits the soft keyboard, but it cannot block every
                // character. The regex check in onValueChange is what actually filters the input.
                BasicTextField(
                    value = text,
                    onValueChange = { input ->
                        // Allow empty input or input matching the regex
                        if (input.isEmpty() || regex.matches(input)) {
                            text = input
                            // An empty field clears the model's amount. Otherwise the parsed value
                            // is sent, so "12.5" gives 12.5 and "12." gives 12.0.
                            if (input.isEmpty()) clearAmount() else input.toDoubleOrNull()?.let { setAmount(it) }
                        } else onErrorDismiss()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, end = 28.dp),
                    textStyle = LocalCustomTypography.current.textFieldText,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder is drawn under the inner field only while the text
                            // is empty. It disappears on the first accepted character.
                            if (text.isEmpty()) {
                                Text(text = placeholderText)
                            }
                            innerTextField()
                        }
                    },
                )
            }
            // The clear icon shows only while there is text. It is aligned to the end of the Box,
            // over the 28dp end padding of the field.
            if (text.isNotBlank()) {
                Icon(
                    painter = painterForResource(R.drawable.ic_clear_00, LocalContext.current),
                    contentDescription = stringResource(R.string.trailing_icon_transfer_balance),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(24.dp)
                        .padding(4.dp)
                        .clickable {
                            // Clearing resets the local text and the model's amount together, so
                            // the field and the model do not disagree. It does not call
                            // onErrorDismiss.
                            text = ""
                            clearAmount()
                        },
                    tint = Color.Unspecified,
                )
            }
        }
        // Both branches pick the thickness the same way: 1dp when empty, 2dp when there is text.
        // Only the colour depends on isError.
        val dividerColor: Color
        val thickness: Dp
        if (isError) {
            dividerColor = LocalCustomColorsPalette.current.dividerError
            thickness = if (text.isEmpty()) 1.dp else 2.dp
        } else {
            dividerColor = LocalCustomColorsPalette.current.divider
            thickness = if (text.isEmpty()) 1.dp else 2.dp
        }
        // The divider takes its colour and thickness from the values chosen above.
        HorizontalDivider(
            modifier = Modifier.padding(top = 10.dp),
            thickness = thickness,
            color = dividerColor
        )
    }
}

/**
 * Hint that shows the minimum transfer amount. The format specifiers come from the min_amount
 * resource, and the text is formatted with the default locale. If the resource has no specifier,
 * the amount is simply ignored.
 */
@Composable
fun MinAmountText(
    modifier: Modifier,
    res: Map<String, String>?,
    minimumTransferAmount: Double,
) {
    // String.format fills the resource pattern with minimumTransferAmount. For example, a pattern
    // holding %.2f and an amount of 5.0 gives "5.00".
    val entireText = String.format(
        getStringForResource(R.string.min_amount, res),
        minimumTransferAmount,
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = entireText,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp),
            style = LocalCustomTypography.current.body7,
        )
    }
}

/**
 * The full transfer screen. It collects the model's flows and wires the pickers, the amount field
 * and the Transfer button to model callbacks. Navigation is driven by the transfer and data
 * results. Four pieces of local state cover server outcomes: the confirm flag, a pending reCAPTCHA
 * error code, an over-limit flag and a not-eligible flag.
 */
@Composable
fun TransferBalanceScreen(
    model: TransferBalanceViewModel,
    onBackClickNav: () -> Unit,
    navigateToSuccess: (String) -> Unit,
    navigateToError: () -> Unit,
    navigateToTermsConditions: () -> Unit,
    cdnScreenName: String,
    navigateToLandingPage: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToReCaptchaLink: (String) -> Unit,
) {
    // Every text lookup on the screen receives this map as res.
    val res = model.existingImageMap.collectAsStateWithLifecycle().value
    // Until the flow emits, the status is NO_BLOCKING_REASON, so the blocked banner is hidden and
    // the Transfer button is enabled.
    val blockMedia = model
        .blockMediaStatus
        .collectAsStateWithLifecycle(BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON)
        .value
    val accountList = model
        .accounts
        .collectAsStateWithLifecycle()
        .value
    val cardFrom = model.fromCard.collectAsStateWithLifecycle().value
    val cardTo = model.toCard.collectAsStateWithLifecycle().value
    // The error flags default to false and the amount settings default to zero until their flows
    // first emit, so no error row shows on first frame.
    val isTransferFromError = model.isTransferFromError.collectAsStateWithLifecycle(false).value
    val isTransferToError = model.isTransferToError.collectAsStateWithLifecycle(false).value
    val isDepositError = model.isDepositError.collectAsStateWithLifecycle(false).value
    val isMinimumTransferError = model.isMinimumTransferError.collectAsStateWithLifecycle(false).value
    val isAmountEmptyOnSubmit = model.isAmountEmptyOnSubmit.collectAsStateWithLifecycle(false).value
    val minimumTransferAmount = model.minimumTransferAmount.collectAsStateWithLifecycle(0.0).value
    val decimalPlaces = model.numberOfDecimalPlaces.collectAsStateWithLifecycle(0).value
    // Screen-local state that lives outside the model. It is set from transferState results and
    // from user actions on this screen.
    var showAlertDialog by remember { mutableStateOf(false) }
    var errorToServer by remember { mutableStateOf("") }
    var isOverLimit by remember { mutableStateOf(false) }
    var isFromSalesTrx by remember { mutableStateOf(false) }
    // The screen is tracked once each time this composable enters composition.
    LaunchedEffect(Unit) {
        model.trackScreen(cdnScreenName)
    }
    // A non-empty code shows a dialog. For RECAPTCHA_VALIDATION_FAILED, the button uses the OK
    // text and dismissing goes to the landing page. Any other stored code uses the try-again text
    // and goes to sign-in. clearError runs before navigation, and the code is reset afterwards.
    if (errorToServer.isNotEmpty()) {
        ErrorDialog(
            "",
            getStringForResource(R.string.voucher_error_notdefined, res),
            if (errorToServer == "RECAPTCHA_VALIDATION_FAILED")
                getStringForResource(R.string.refund_dialog_ok, res)
            else
                getStringForResource(R.string.recaptcha_try_again, res),
            onDismiss = {
                model.clearError()
                if (errorToServer == "RECAPTCHA_VALIDATION_FAILED") navigateToLandingPage() else navigateToSignIn()
                errorToServer = ""
            }
        )
    }
    // Children of the Box are stacked in order: the scrolling form, the bottom panel, the Header
    // and the dialog. The header and bottom panel are drawn over the form. The form's 70dp top
    // padding and 400dp bottom padding leave room to scroll its content clear of them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalCustomColorsPalette.current.screenBackground,
                shape = RectangleShape,
            ),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 70.dp, end = 16.dp, bottom = 400.dp)
                .fillMaxSize(),
        ) {
            // The blocked banner appears only for BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO, the same
            // status that disables the Transfer button.
            if (blockMedia == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
                CardNotEligible(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    title = getStringForResource(R.string.transfer_fund_blocked_title, res),
                    description = getStringForResource(R.string.transfer_fund_blocked_description, res),
                    imageUrl = res,
                )
            }
            Text(
                text = getStringForResource(R.string.move_your_funds, res),
                style = LocalCustomTypography.current.body2,
            )
            Text(
                text = getStringForResource(R.string.transfer_from, res),
                modifier = Modifier.padding(top = 20.dp),
                style = LocalCustomTypography.current.title1,
            )
            // CardDropdown always passes a card. The let only adapts its nullable callback type to
            // onFromCardSelected.
            CardDropdown(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                cards = accountList,
                selectCard = { card -> card?.let(model::onFromCardSelected) },
                placeholderText = getStringForResource(R.string.select_cards_transfer_from, res),
                res = res,
            )
            // The validation error takes precedence over the not-eligible message set from a
            // server response, so only one of the two rows shows.
            if (isTransferFromError) {
                TextError(
                    modifier = Modifier.padding(top = 8.dp),
                    error = getStringForResource(R.string.error_select_card_from, res),
                    res,
                )
            } else if (isFromSalesTrx) {
                TextError(
                    modifier = Modifier.padding(top = 8.dp),
                    error = getStringForResource(R.string.transfer_fund_tap_on_message, res),
                    res,
                )
            }
            Text(
                text = getStringForResource(R.string.transfer_to, res),
                modifier = Modifier
                    .padding(top = 20.dp),
                style = LocalCustomTypography.current.title1,
            )
            // Both pickers read the same account list. The destination picker gets the source card
            // so it can clear a clashing pick, and the model's destination card so its label
            // follows the model.
            CardDropdownWithSelection(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                cards = accountList,
                selectCard = model::onToCardSelected,
                placeholderText = getStringForResource(R.string.select_cards_transfer_to, res),
                selectedCard = cardFrom,
                nonSelection = cardTo,
                res,
            )
            // The destination error row appears only while the model flags a missing destination
            // card.
            if (isTransferToError) {
                TextError(
                    modifier = Modifier.padding(top = 8.dp),
                    error = getStringForResource(R.string.error_select_card_to, res),
                    res,
                )
            }
            Text(
                text = getStringForResource(R.string.enter_amount, res),
                modifier = Modifier
                    .padding(top = 20.dp),
                style = LocalCustomTypography.current.title1,
            )
            // The placeholder uses stringResource rather than res. A rejected keystroke clears the
            // over-limit message through onErrorDismiss.
            AmountField(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                stringResource(R.string.amount_placeholder),
                setAmount = model::onAmountChanged,
                clearAmount = model::onAmountCleared,
                isError = isDepositError,
                res,
                onErrorDismiss = { isOverLimit = false }
            )
            // At most one message appears under the amount, in this order: exceeding the balance,
            // an empty amount on submit, below the minimum, over the server's limit. When none
            // apply, the minimum-amount hint is shown instead.
            if (isDepositError) {
                TextError(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    error = getStringForResource(R.string.error_the_amount_exceed_balance, res),
                    res,
                )
            } else if (isAmountEmptyOnSubmit) {
                // Both the minimum amount and the decimal-place count are passed, and the
                // resource's specifiers decide which of them appear.
                TextError(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    error = String.format(
                        getStringForResource(R.string.error_please_enter_empty_amount_tb, res),
                        minimumTransferAmount, decimalPlaces
                    ),
                    res,
                )
            } else if (isMinimumTransferError) {
                TextError(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    error = String.format(
                        getStringForResource(R.string.error_please_enter_min_amount_tb, res),
                        minimumTransferAmount, decimalPlaces
                    ),
                    res,
                )
            } else if (isOverLimit) {
                // maximumTransferAmount is read directly as a property rather than collected as
                // state.
                TextError(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    error = String.format(
                        getStringForResource(R.string.transfer_funds_beyond_limit_error_msg, res),
                        model.maximumTransferAmount
                    ),
                    res
                )
            } else {
                // With no amount error showing, the minimum-amount hint fills the same spot under
                // the field.
                MinAmountText(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    res,
                    minimumTransferAmount
                )
            }
        }
        // The bottom panel is pinned to the bottom of the Box and sits over the scrolling form,
        // which is why the form has its large bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .background(LocalCustomColorsPalette.current.bottomBackground)
                .align(Alignment.BottomCenter),
        ) {
            // Tapping the terms span navigates to the terms screen. The tag string identifies this
            // link inside the annotated text.
            val termsLink = LinkAnnotation.Clickable(
                "terms_conditions",
                TextLinkStyles(
                    SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                ),
                LinkInteractionListener { navigateToTermsConditions() }
            )
            // The link list is handed to annotatedStringForResource with the tc_by_proceeding
            // resource. mergeDescendants makes the paragraph one semantics node.
            Text(
                annotatedStringForResource(res, R.string.tc_by_proceeding, listOf(termsLink)),
                modifier = Modifier
                    .background(LocalCustomColorsPalette.current.bottomBackground)
                    .padding(bottom = 16.dp)
                    .semantics(mergeDescendants = true) {},
                style = LocalCustomTypography.current.body3,
            )
            // Each policy link gets its own index but the same navigateToReCaptchaLink callback.
            val privacyLink = LinkAnnotation.Clickable(
                "PRIVACY",
                TextLinkStyles(
                    SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                ),
                PolicyLinkListener(0, navigateToReCaptchaLink)
            )
            val recaptchaTermsLink = LinkAnnotation.Clickable(
                "TERMS",
                TextLinkStyles(
                    SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                ),
                PolicyLinkListener(1, navigateToReCaptchaLink)
            )
            // This paragraph is drawn in the palette's background colour and aligned to the start,
            // unlike the terms paragraph above it.
            Text(
                annotatedStringForResource(
                    res,
                    R.string.ts_by_proceeding,
                    listOf(privacyLink, recaptchaTermsLink)
                ),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .semantics(mergeDescendants = true) {},
                style = LocalCustomTypography.current.body3
                    .copy(color = LocalCustomColorsPalette.current.background)
                    .copy(textAlign = TextAlign.Start),
            )
            // The confirmation dialog opens only when validateTransfer() returns true. The button
            // is disabled under the same blocked status that shows the banner.
            ToggleButton(
                modifier = Modifier
                    .padding(bottom = 36.dp),
                text = getStringForResource(R.string.transfer, res),
                onClick = {
                    if (model.validateTransfer()) showAlertDialog = true
                },
                enabled = blockMedia != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
            )
        }
        // The Header is drawn after the form, so it sits on top at the Box's default top-start
        // position.
        Header(
            modifier = Modifier,
            getStringForResource(R.string.transfer_balance, res),
            onBackClick = onBackClickNav
        )
        // The dialog's visibility is driven by showAlertDialog. Its dismiss callback resets that
        // flag, so each dialog exit clears it.
        TransferConfirmDialog(
            showAlertDialog,
            model::transferBalance,
            res,
            { showAlertDialog = false })
    }
    // This when runs during composition, so the state writes in its branches happen on every
    // recomposition while transferState holds that value.
    when (val data = model.transferState.collectAsStateWithLifecycle().value) {
        is ApiState.Loading -> {
            // A new transfer attempt clears the not-eligible message left from an earlier
            // rejection.
            isFromSalesTrx = false
            LoadingCircularProgress(apiState = data)
        }

        is ApiState.Success -> {
            // Success also clears the not-eligible flag before navigating.
            isFromSalesTrx = false
            // Keyed on Unit, so navigation to the success screen runs once per entry into this
            // branch, with the string carried by the result.
            LaunchedEffect(Unit) {
                navigateToSuccess(data.data)
            }
        }

        is ApiState.Error -> {
            // Error codes are routed in four ways. The reCAPTCHA codes go to the dialog through
            // errorToServer. The balance-threshold rejection shows the over-limit message. The
            // not-eligible rejection shows the tap-on message under the source picker. Any other
            // code navigates to the error screen once.
            when (data.error) {
                "RECAPTCHA_TOKEN_EXPIRED" -> {
                    errorToServer = "RECAPTCHA_TOKEN_EXPIRED"
                }
                "REJECTED_BALANCE_EXCEED_THRESHOLD" -> {
                    // This flag is reset only by AmountField's onErrorDismiss, which runs when a
                    // keystroke is rejected.
                    isOverLimit = true
                }
                "REJECTED_MEDIA_TRANSFER_NOT_ELIGIBLE" -> {
                    // The not-eligible message appears under the source picker only while the
                    // source validation error is not shown.
                    isFromSalesTrx = true
                }
                "RECAPTCHA_VALIDATION_FAILED" -> {
                    errorToServer = "RECAPTCHA_VALIDATION_FAILED"
                }
                "MISSING_RECAPTCHA_TOKEN" -> {
                    errorToServer = "MISSING_RECAPTCHA_TOKEN"
                }
                else -> {
                    // Keyed on Unit, so navigation to the error screen happens once while this
                    // branch stays in composition.
                    LaunchedEffect(Unit) {
                        navigateToError()
                    }
                }
            }
        }

        else -> {}
    }
    // Loading of the screen's data shows the spinner. A data error clears the model's error and
    // then goes to the error screen, once per entry into that branch.
    when (val data = model.dataState.collectAsStateWithLifecycle().value) {
        is ApiState.Loading -> {
            LoadingCircularProgress(apiState = data)
        }

        is ApiState.Error -> {
            LaunchedEffect(Unit) {
                model.clearError()
                navigateToError()
            }
        }

        else -> {}
    }
}
