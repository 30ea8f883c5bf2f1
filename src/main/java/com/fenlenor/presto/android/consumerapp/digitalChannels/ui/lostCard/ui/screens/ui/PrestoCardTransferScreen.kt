/*
 * Runs the transfer step, where the user picks an existing card to move the lost card's balance
 * to. On entry it clears any earlier destination card and rebuilds the card list. It then collects
 * the messages, destination, card list and selected-card flows and passes them to the screen
 * content. The next button stays disabled until a destination card is present in the model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ToggleButton
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.FirebaseLoggingAction
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.LostCardModel
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.createCardList

import kotlinx.coroutines.launch

@Composable
fun PrestoCardTransferScreen(title:String,flag:Boolean?,
    model: LostCardViewModel, onBackClickNav: () -> Unit, next: () -> Unit,cdnScreenName:String
) {
    val scope = rememberCoroutineScope()

    // Keyed on Unit, this runs once each time the screen enters composition. The destination is
    // cleared first, so next starts disabled.
    LaunchedEffect(Unit) {
        model.clearTransferCard()
         // The list build runs in the composition's scope and is not awaited, so the effect
         // finishes while the list is still being built.
         scope.launch {
            model.createCardList (false)
        }

    }
    // Ui messages
    val uiMessage = model.uiMessages.collectAsStateWithLifecycle().value
    // A null value here keeps the next button disabled.
    val toCardDescription = model.toCardStateFlow.collectAsStateWithLifecycle().value

    val eventFlow = model.cardListStateFlow.collectAsStateWithLifecycle().value
     val fromCard = model.selectedCardStateFlow.collectAsStateWithLifecycle().value
    val scrollState = rememberScrollState()
    val paletteCustom = LocalCustomColorsPalette.current

    Scaffold(
        topBar = { getHeader(uiMessage, onBackClickNav) }, bottomBar = {
            getMSnackBar(
                uiMessage, toCardDescription, next
            )
        }, containerColor = paletteCustom.grayWhite

    ) {
        // A null message map becomes an empty mutable map before it reaches the content.
        LostCardScreenContentLambda(scrollState,
           uiMessage.orEmpty().toMutableMap(), eventFlow,model,
            fromCard, title,flag
            )(it)
    }

}

/**
 * The transfer step's bottom bar: the next button logs the transfer-to-existing-card event and
 * calls next; it is enabled once a card to transfer to is chosen (toCard).
 */
@Composable
fun getMSnackBar(uiMessage: Map<String, String>?, toCard: LostCardModel?, next: () -> Unit) {
    // The action is remembered per next, so a new next lambda gets a new logging wrapper. The
    // button is disabled while toCard is null, which holds right after entry.
    ToggleButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        text = getStringForResource(R.string.next_button, uiMessage),
        onClick = remember(next) { FirebaseLoggingAction(18, next) as () -> Unit },
        enabled = toCard != null,
    )
}
