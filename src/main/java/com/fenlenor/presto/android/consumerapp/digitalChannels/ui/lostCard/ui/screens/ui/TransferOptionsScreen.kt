/*
 * Shows the card transfer options: on first composition it asks the lost-card view model to build
 * its card list with isFromLostCard false, then renders the view model's UI messages and card list
 * in a scaffold with a header. Both flows are collected as lifecycle-aware state, so each emission
 * recomposes the screen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.createCardList

import kotlinx.coroutines.launch

@Composable
fun TransferOptionsScreen(
    title: String?,
    showBanner: Boolean?,
    navigateToPrestoCard: () -> Unit,
    navigateToUnregisteredPrestoCard: () -> Unit,
    navigateToPurchasePrestoCard: () -> Unit,
    onBackClickNav: () -> Unit,
    viewModel: LostCardViewModel,
    cdnScreenName: String,
    isAddCard: Boolean
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // A Unit key runs this effect once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.createCardList(isFromLostCard = false)
        }
    }
    val ui = viewModel.uiMessages.collectAsStateWithLifecycle().value
    val cards = viewModel.cardListStateFlow.collectAsStateWithLifecycle().value
    // The header receives the nullable messages as they are; only the content below gets the
    // orEmpty fallback.
    Scaffold(topBar = { HeaderLambda(ui, { onBackClickNav() }, 15).invoke(currentComposer, 0) }, containerColor = LocalCustomColorPalette.current.background) {
        // Arguments are positional, so their order must match TransferOptionsContent's parameters;
        // isAddCard sits between two navigation callbacks.
        TransferOptionsContent(
            it,
            scrollState,
            ui.orEmpty(),
            cards,
            navigateToPrestoCard,
            navigateToUnregisteredPrestoCard,
            isAddCard,
            navigateToPurchasePrestoCard,
            title.orEmpty(),
            showBanner
        )
    }

}
