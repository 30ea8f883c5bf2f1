/*
 * Lays out a scrolling form with a masked PIN field, two nickname fields and a continue button.
 * Each field shows a value passed in by the caller and sends edits to the view model through its
 * own LostCardEventHandler. An edit therefore appears on screen only once the caller passes the
 * updated value back in. The button hands the current PIN to onContinueClicked, and it is enabled
 * only while that PIN has exactly four characters.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.composables.ButtonBlack
import com.fenlenor.presto.android.consumerapp.compose.composables.CommonTextField
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel

/** The kind of card flow the card-details content serves; callers name only the one-card purchase. */
enum class CardType { PurchaseOneCard }

/**
 * Card-details step of the card purchase, written from its caller (CardDetailsPurchaseCardScreen).
 * The PIN and the two nicknames are shown from the view model's state and written back through
 * LostCardEventHandler (cases 1-3); the button hands the PIN to onContinueClicked.
 */
@Composable
fun LostCardScreenContent(
    cardType: CardType,
    strings: Map<String, String>?,
    padding: PaddingValues,
    scrollState: ScrollState,
    context: Context,
    productPrice: Int,
    openAlertDialog: Int,
    viewModel: LostCardViewModel,
    isDefaultCardValue: String,
    onValueChange: (Int) -> Unit,
    selectedIndexString: Int,
    ivrPinValue: String,
    sourceFpanNickName: String,
    targetFpanNickName: String,
    onContinueClicked: (String) -> Unit,
) {
    // The caller's padding comes before verticalScroll, so it stays outside the scrolling area.
    // The 20dp padding comes after it, so that inset scrolls along with the fields.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(scrollState)
            .padding(20.dp)
    ) {
        // orEmpty gives an empty placeholder when strings is null or has no entry for the key. The
        // same rule holds for every field and for the button text.
        CommonTextField(
            modifier = Modifier.fillMaxWidth(),
            value = ivrPinValue,
            onValueChange = LostCardEventHandler(viewModel, 1),
            placeholder = strings?.get("ivrPin").orEmpty(),
            options = KeyboardOptions(keyboardType = KeyboardType.Number),
            isPassword = true
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The number passed to the handler tells this field apart from the PIN (1) and the other
        // nickname (3).
        CommonTextField(
            modifier = Modifier.fillMaxWidth(),
            value = sourceFpanNickName,
            onValueChange = LostCardEventHandler(viewModel, 2),
            placeholder = strings?.get("sourceFpan").orEmpty(),
            options = KeyboardOptions(keyboardType = KeyboardType.Number),
            isPassword = false
        )
        Spacer(modifier = Modifier.height(20.dp))
        CommonTextField(
            modifier = Modifier.fillMaxWidth(),
            value = targetFpanNickName,
            onValueChange = LostCardEventHandler(viewModel, 3),
            placeholder = strings?.get("targetFpan").orEmpty(),
            options = KeyboardOptions(keyboardType = KeyboardType.Text),
            isPassword = false
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The check counts characters, not digits. For example, "1234" enables the button, but
        // "123" and "12345" do not. The number keyboard only suggests digits, so any four
        // characters pass. The click sends the ivrPinValue of the current composition, which is
        // the value the field shows.
        ButtonBlack(
            modifier = Modifier.fillMaxWidth(),
            text = strings?.get("continue").orEmpty(),
            enabled = ivrPinValue.length == 4,
            onButtonClick = { onContinueClicked(ivrPinValue) }
        )
    }
}
