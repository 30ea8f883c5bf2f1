/*
 * Runs the lost-card set-up step, where a PIN, its confirmation and a nickname are entered and
 * then submitted. Three remembered text states are shared by the screen content and the bottom
 * bar, so the enabled check and the submit action see the same values. A LaunchedEffect watches
 * the purchase UI state: on success it resets the model's state and calls next, and on error it
 * shows the error in the content.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.resetUiStateOnCompletion
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState

@Composable
fun PrestoCardSetUpScreen(onBackClickNav: () -> Unit, next: () -> Unit, model: LostCardViewModel) {
    // The order matters: state1, state2 and state3 reach getSnackBar as pin, confirmPin and
    // nickname, and reach the content lambda in the same order.
    val state1 = remember { mutableStateOf("") }
    val state2 = remember { mutableStateOf("") }
    val state3 = remember { mutableStateOf("") }
    val purchaseUiState = model.purchaseUiStateFlow.collectAsStateWithLifecycle().value

    // Ui messages
    val uiMessage = model.uiMessages.collectAsStateWithLifecycle().value

    // These start hidden and at NO_ERROR, and only the Error branch below changes them. Nothing in
    // this screen sets them back.
    val displayErrorUi = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf(UIEvent.NO_ERROR) }

    val paletteCustom = LocalCustomColorsPalette.current

    Scaffold(
        topBar = { getHeader(uiMessage, onBackClickNav) }, bottomBar = {
            getSnackBar(
                uiMessage, model, state1, state2, state3
            )
        }, containerColor = paletteCustom.grayWhite

    ) {
        // With orEmpty(), a null message map becomes an empty mutable map, so the content always
        // gets a map.
        LostCardScreenContentLambda(displayErrorUi,
            errorMessage,
            model,
            uiMessage.orEmpty().toMutableMap(),
            state1,
            state2,
            state3
           )(it)
    }


    // The effect is keyed on purchaseUiState. It restarts only when the collected value changes,
    // so the same state repeated does not run it again.
    LaunchedEffect(purchaseUiState) {
        if (purchaseUiState == PurchaseUiState.Loading) {
            // Nothing to do while the purchase is loading
        } else if (purchaseUiState == PurchaseUiState.Success) {
            // The model's state is reset before next() runs, so the completion is cleared before
            // leaving this step.
            model.resetUiStateOnCompletion()

            next()

        } else if (purchaseUiState is PurchaseUiState.Error) {
            displayErrorUi.value = true
            errorMessage.value = purchaseUiState.error

        }
    }
}

/** The transfer flow's top bar: the transfer-to-card title and the back action. */
@Composable
fun getHeader(uiMessage: Map<String, String>?, onBackClickNav: () -> Unit) {
    // The header lambda is built and invoked in place with the current composer, so it composes as
    // part of this function.
    HeaderLambda(uiMessage, onBackClickNav, 10).invoke(currentComposer, 0)
}

/**
 * The set-up step's bottom bar: the next button submits the PIN (pin) and nickname through
 * LostCardActionHandler, and is enabled once a PIN is entered and confirmed (confirmPin).
 */
@Composable
fun getSnackBar(
    uiMessage: Map<String, String>?,
    model: LostCardViewModel,
    pin: MutableState<String>,
    confirmPin: MutableState<String>,
    nickname: MutableState<String>,
) {
    // The button is enabled only for a non-empty PIN that equals the confirmation. For example,
    // "1234" and "1234" enable it, "1234" and "123" do not, and two empty fields do not. The click
    // handler is remembered per model, so the same handler object is kept across recompositions.
    ToggleButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        text = getStringForResource(R.string.next_button, uiMessage),
        onClick = remember(model) { LostCardActionHandler(model, pin, nickname) },
        enabled = pin.value.isNotEmpty() && pin.value == confirmPin.value,
    )
}
