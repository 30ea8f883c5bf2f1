/*
 * Draws the lost-card transfer options screen as one scrolling column: a header, a row showing the
 * card number read-only, an info text, and up to three buttons. Every label is looked up through
 * placeholderValues. The composable holds no state of its own, and each button click is passed
 * straight to a callback from the caller. The caller's card list and purchase flag decide which
 * buttons appear.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.welratra.getContentString

/**
 * The opt-in is needed because invisibleToUser, used on the text field below, is an experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransferOptionsContent(
    innerPadding: PaddingValues,
    scrollState: ScrollState,
    placeholderValues: Map<String, String>,
    cards: List<*>?,
    onMyAccountClick: () -> Unit,
    onUnregisteredClick: () -> Unit,
    showPurchaseButton: Boolean,
    onPurchaseClick: () -> Unit,
    cardNumber: String,
    isTypeSVC: Boolean?
){
    // Modifier order matters here: both paddings come before background, so the screen colour
    // fills only the inset area. verticalScroll comes last, so the content scrolls inside that
    // padded, coloured box.
    Column(
        Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(20.dp)
            .background(LocalCustomColorsPalette.current.screenBackground)
            .verticalScroll(scrollState),
    ) {
        Spacer(Modifier.height(20.dp))

        // HeaderText takes the same placeholder map as the buttons, so all text on the screen
        // comes from one set of localized values.
        HeaderText(
            textRes = R.string.lost_card_caps,
            localizedStrings = placeholderValues,
        )

        Spacer(Modifier.height(10.dp))

        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .background(LocalCustomColorsPalette.current.cardBackground)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .semantics {
                        // The row is given one spoken label made of the fpan label and the number.
                        // If the map has no entry for that key, the lookup returns null and the
                        // label reads "null : " followed by the number.
                        this.contentDescription =
                            "${placeholderValues[Placeholder.fpan]} : $cardNumber"
                    }
            ) {
                // The icon is decorative, since the row's description already covers it. Tint
                // Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterForResource(
                        if (isTypeSVC == true) R.drawable.ic_presto_black_addcard else R.drawable.ic_google_wallet,
                        LocalContext.current
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 15.dp,
                            end = 8.dp
                        )
                        .width(24.dp)
                        .height(24.dp),
                    tint = Color.Unspecified
                )
                // The row above already announces the card number
                BasicTextField(
                    value = cardNumber,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 12.dp)
                        .semantics {
                            // With readOnly set and an empty onValueChange, the shown text changes
                            // only when the caller passes a new cardNumber.
                            invisibleToUser()
                        },
                    textStyle = LocalCustomTypography.current.textFieldText,
                    readOnly = true,
                    decorationBox = { innerTextField -> innerTextField() },
                )
            }
        }

        Spacer(Modifier.height(20.dp))

        // showLocalizedText fills the info text from the same placeholder map as the header.
        showLocalizedText(
            labelRes = R.string.transfer_option_info,
            labelsMap = placeholderValues,
        )

        Spacer(Modifier.height(20.dp))
        // Only the list's size is used. A null list, an empty list or a list with one card hides
        // this button, while two or more cards show it.
        if (cards !=null && cards.size > 1) {
            PrimaryButton(
                text = getContentString(
                    R.string.presto_in_my_acc,
                    placeholderValues
                ),
                onClick = { onMyAccountClick() },
                modifier = Modifier.padding(top = 5.dp)
            )
        }

        // This button always shows, whatever the card list or purchase flag.
        PrimaryButton(
            text = getContentString(
                R.string.unregistered_presto_card,
                placeholderValues
            ),
            onClick = { onUnregisteredClick() },
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
        )

        // The caller decides whether the purchase option is offered. When it is hidden, the
        // unregistered-card button is the last item in the column.
        if (showPurchaseButton) {
            PrimaryButton(
                text = getContentString(
                    R.string.purchase_presto_card,
                    placeholderValues
                ),
                onClick = { onPurchaseClick() },
                modifier = Modifier.padding(top = 24.dp)
            )
        }
    }
}
