/*
 * Builds two screen bodies as composable lambdas that receive the scaffold's inner padding.
 * GuestSignInGpayContent shows a sign-in screen when a list of cards is available, or an
 * empty-wallet screen otherwise. The caller's callbacks are invoked from buttons, the card
 * selector, the guest options and a help link. SelectCardContentLambda shows a progress header
 * and, when enabled, a single card row with a radio button. Over that content it lays a spinner
 * while either API state is loading, and an error dialog while its flag is set. State objects are
 * passed in rather than plain values, so each recomposition reads their current values.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgress
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorMessage
import com.fenlenor.presto.android.consumerapp.compose.composables.VerticalSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.BodyText
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.HeaderText
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.LabelText
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui.ErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.ProgressHeader
import com.fenlenor.presto.android.consumerapp.utils.ApiState

/**
 * Returns a lambda rather than drawing directly. showDialog and errorCard are State holders, so
 * the lambda reads their values each time it composes, not once when it is built.
 */
fun GuestSignInGpayContent(
    showDialog: State<Boolean>,
    localizedStrings: Map<String, String>,
    items: List<card>?,
    onGetCardClick: () -> Unit,
    onSelect: (card?) -> Unit,
    signInAction: () -> Unit,
    errorCard: State<Boolean>,
    secondAction: () -> Unit,
    helpAction: () -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    // The content is only laid out while no dialog is shown
    if (showDialog.value == false) {
        // The scroll state is remembered inside the lambda, so the scroll position survives
        // recomposition. The second argument enables scrolling.
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState(), true)
        ) {
            // The 40 dp bottom padding leaves space under the content for the help link, which is
            // drawn over the bottom of this Box by the second Column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp)
            ) {
                VerticalSpacer(28)
                Text(
                    text = getStringForResource(R.string.google_pay_sign_in, localizedStrings),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 39.dp),
                    textAlign = TextAlign.Start,
                    style = LocalCustomTypography.current.title
                )
                VerticalSpacer(10)
                // A null list and an empty list both take the else branch, which shows the
                // empty-wallet layout.
                if (items != null && items.isNotEmpty()) {
                    // The body style is copied twice: first to left-align it, then to set weight
                    // 400. The shared theme style is left unchanged.
                    val textStyle2 = LocalCustomTypography.current.body
                        .copy(textAlign = TextAlign.Start)
                        .copy(fontWeight = FontWeight(400))
                    Text(
                        text = getStringForResource(R.string.google_pay_sign_in_description, localizedStrings),
                        modifier = Modifier.padding(horizontal = 39.dp),
                        style = textStyle2
                    )
                    VerticalSpacer(29)
                    // CardSelector receives onSelect unchanged, so the caller learns of each
                    // selection directly.
                    CardSelector(
                        Modifier.padding(horizontal = 30.dp),
                        items,
                        onSelect,
                        localizedStrings
                    )
                    VerticalSpacer(19)
                    val localizedText =
                        getStringForResource(R.string.sign_in_text, localizedStrings)
                    // The click is wrapped in a lambda, so the caller's signInAction is invoked on
                    // each tap.
                    ButtonBlack(
                        Modifier.padding(horizontal = 30.dp),
                        localizedText,
                        true,
                        false,
                        onButtonClick = { signInAction() }
                    )
                    // The card error appears only in this branch, under the sign-in button. In the
                    // empty-wallet branch, errorCard is never read.
                    if (errorCard.value) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 30.dp)
                        ) {
                            ErrorMessage(
                                message = getStringForResource(
                                    R.string.card_error_message,
                                    localizedStrings
                                )
                            )
                        }
                    }
                    VerticalSpacer(50)
                    // Only secondAction is forwarded here, as the create-account navigation.
                    GuestSignInOptions(
                        modifier = Modifier.padding(horizontal = 39.dp),
                        navigateToCreateAccount = { secondAction() },
                        map = localizedStrings
                    )
                } else {
                    // Unlike the card-list branch, this style keeps the theme's default font
                    // weight.
                    val textStyle3 = LocalCustomTypography.current.body
                        .copy(textAlign = TextAlign.Start)
                    Text(
                        text = getStringForResource(R.string.empty_wallet_description, localizedStrings),
                        modifier = Modifier.padding(horizontal = 39.dp),
                        style = textStyle3
                    )
                    // Centres the Google Pay button horizontally, with 18 dp above it and 23 dp
                    // below it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 18.dp, bottom = 23.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        GooglePayButton()
                    }
                    val buttonText = getStringForResource(
                        R.string.get_card_from_google_wallet,
                        localizedStrings
                    )
                    // Tapping this button calls onGetCardClick.
                    ButtonBlack(
                        Modifier.padding(horizontal = 30.dp),
                        buttonText,
                        true,
                        false,
                        onButtonClick = { onGetCardClick() }
                    )
                }
                VerticalSpacer(29)
            }
            // This Column is a second child of the Box, aligned to its bottom centre. It is drawn
            // in both branches, whenever no dialog is shown.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val helpText =
                    getStringForResource(R.string.need_to_help, localizedStrings)
                // Underlining the help text marks it as a link. The whole Text is clickable and
                // calls helpAction.
                val secondTextStyle =
                    LocalCustomTypography.current.body.copy(textDecoration = TextDecoration.Underline)
                Text(
                    text = helpText,
                    modifier = Modifier.clickable(onClick = { helpAction() }),
                    style = secondTextStyle
                )
                VerticalSpacer(14)
            }
        }
    }
}

fun SelectCardContentLambda(
    primaryApiState: ApiState<*>,
    secondaryApiState: ApiState<*>,
    showErrorDialog: MutableState<Boolean>,
    localizedStrings: Map<String, String>,
    errorMessage: MutableState<String>,
    onDialogAction: () -> Unit,
    showCard: MutableState<Boolean>,
    cardName: MutableState<String>,
    selectedIndex: MutableIntState,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(20.dp)
            .background(LocalCustomColorsPalette.current.screenBackground, RectangleShape)
    ) {
        // The header and the optional card row sit inside a Column padded by the inner padding
        // plus 20 dp, on the screen background colour.
        Spacer(Modifier.height(10.dp))
        // The two numeric arguments and the caps string are passed straight to ProgressHeader.
        ProgressHeader(
            Modifier.fillMaxWidth(),
            4,
            1,
            getStringForResource(R.string.select_card_caps, localizedStrings),
            localizedStrings
        )
        Spacer(Modifier.height(10.dp))
        // When showCard is false, only the progress header is drawn in this Column.
        if (showCard.value) {
            HeaderText(
                textRes = R.string.google_transfer_wallet,
                localizedStrings = localizedStrings
            )
            Spacer(Modifier.height(20.dp))
            LabelText(
                textRes = R.string.select_card,
                localizedStrings = localizedStrings
            )
            Spacer(Modifier.height(8.dp))
            // The card row sits on the card background colour, with a rectangular shape matching
            // the outer Column.
            Box(
                modifier = Modifier.background(LocalCustomColorsPalette.current.cardBackground, RectangleShape)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight of 2 makes the name take the width the radio button leaves. The
                    // name is aligned to the top of the row.
                    BodyText(
                        Modifier
                            .padding(10.dp)
                            .weight(2.0f)
                            .align(Alignment.Top),
                        cardName.value,
                        Color.Transparent,
                        1,
                        localizedStrings
                    )
                    // The button is selected only when selectedIndex is 1, and a click sets it to
                    // 1. Nothing here sets it back, so the row stays selected after the first
                    // click. Any other value shows it unselected.
                    RadioButton(
                        selected = selectedIndex.intValue == 1,
                        onClick = { selectedIndex.intValue = 1 },
                        modifier = Modifier
                    )
                }
            }
        }
    }
    if ((primaryApiState is ApiState.Loading) or (secondaryApiState is ApiState.Loading)) {
        // Drawn after the Column, so the spinner appears over it. The `or` in the condition
        // evaluates both checks, and either Loading state alone shows the spinner.
        CircularProgress(true, Modifier)
    }
    if (showErrorDialog.value) {
        // The MutableState itself is passed along with its current message, so the dialog gets the
        // same flag object that this condition reads.
        ErrorDialog(
            localizedStrings,
            errorMessage.value,
            showErrorDialog,
            onDialogAction
        )
    }
}
