/*
 * Shows the lost-card option picker in a scaffold whose header and body read the view model's UI
 * messages and selected-index flow. On first composition the selection is cleared, and the chosen
 * option index becomes a card subtype before onNext is called.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType

@Composable
fun SelectCardPurchaseCardScreen(model : LostCardViewModel, onBackClickNav : () -> Unit, onNext : (CardSubType) -> Unit){
    // Keyed on Unit, so it runs once each time the screen enters composition, and each visit
    // starts with nothing selected.
    LaunchedEffect (Unit){
        model.setSelectedIndex(-1)
    }
    // Null until the view model emits; in that case the body gets an empty mutable map.
    val value = model.uiMessages.collectAsStateWithLifecycle(null).value
    val selectedIndex = model.selectedIndexFlow.collectAsStateWithLifecycle(-1).value
    val colorPalette = LocalCustomColorPalette.current
    Scaffold(topBar = { HeaderLambda(value, onBackClickNav, 11).invoke(currentComposer, 0) }, containerColor = colorPalette.background) {
        // Option 0 is the physical card, 1 the wallet card; the card details route takes the subtype.
        LostCardScreen(model, value.orEmpty().toMutableMap(), selectedIndex) { onNext(if (it == 0) CardSubType.PhysicalCC else CardSubType.VirtualCC) }
    }
}
