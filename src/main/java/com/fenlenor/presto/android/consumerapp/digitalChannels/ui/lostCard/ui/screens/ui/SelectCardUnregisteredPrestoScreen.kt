/*
 * Shows the move-to-card option screen for an unregistered card, using the lost-card view model's
 * messages and selected-index flow. On entry it runs an eligibility check for the physical-card
 * subtype and then clears the selection. The chosen option is passed on through onNext with no
 * subtype.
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
fun UnregisteredPrestoScreen(model : LostCardViewModel, backButtonNavigation : () -> Unit, onNext : () -> Unit,
                             cdnScreenName: String
){
    // Runs once per entry into composition and uses the view model's current mediaInstances. The
    // selection is reset to -1 only after the check call returns, which matches the collect
    // default below.
    LaunchedEffect (Unit){
        model.checkVirtualCardEligibility(CardSubType.PhysicalCC,model.mediaInstances)
        model.setSelectedIndex(-1)
    }
    val value = model.uiMessages.collectAsStateWithLifecycle(null).value
    val selectedIndex = model.selectedIndexFlow.collectAsStateWithLifecycle(-1).value
    val colorPalette = LocalCustomColorPalette.current
    Scaffold(topBar = { HeaderLambda(value, backButtonNavigation, 12).invoke(currentComposer, 0) }, containerColor = colorPalette.background) {
        MoveToPrestoCardScreen(model, value.orEmpty().toMutableMap(), selectedIndex, onNext)
    }
}
