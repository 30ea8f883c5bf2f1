/*
 * Shows a card-details screen for purchasing a card. On first composition it starts a virtual-card
 * eligibility check and an address fetch, then collects the view model's flows into Compose state.
 * The link result drives one integer dialog state: an error clears the view model's link state and
 * opens an error dialog, and success stores the product price. The Scaffold body hands all of this
 * to LostCardScreenContent, and the same dialog state object reaches ComposeActionLambda through
 * the continue action.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.compose.composables.BodyTextComponent
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeActionLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.Header
import com.fenlenor.presto.android.consumerapp.compose.composables.SubHeaderTextComponent
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.navigation.Screens
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CardConfig

@Composable
fun CardDetailsPurchaseCardScreen(
    model: LostCardViewModel,
    purchasedCardType: CardSubType,
    onNext: (Screens) -> Unit,
    onBackClickNav: () -> Unit,
) {

    // Keyed on Unit, so this runs once when the screen enters composition rather than on every
    // recomposition; the two calls run in this order inside one coroutine.
    LaunchedEffect(Unit) {
        model.checkVirtualCardEligibility(purchasedCardType, model.mediaInstances)
        model.fetchAddress()
    }

    // Strings are null until the first emission; every lookup below uses ?.get(...).orEmpty(), so
    // text is blank rather than failing meanwhile.
    val strings by model.uiMessages.collectAsStateWithLifecycle(initialValue = null)
    val context = LocalContext.current
    // Reading .value here makes this function recompose when the index changes; setSelectedIndex
    // is passed below as the change callback.
    val selectedIndex = model.selectedIndexFlow.collectAsStateWithLifecycle().value
    val ivrPinState by model.ivrPinStateFlow.collectAsStateWithLifecycle()
    val sourceFpan by model.sourceFpanStateFlow.collectAsStateWithLifecycle()
    val targetFpan by model.targetFpanStateFlow.collectAsStateWithLifecycle()
    // Stays 0 until a Success arrives; a null config or a null price also gives 0.
    var productPrice by remember { mutableIntStateOf(0) }
    // 0 = idle, 1 = error dialog shown, 2 = link succeeded
    val alertDialogState = remember { mutableIntStateOf(0) }
    // Delegating to alertDialogState means writes here and writes made through alertDialogState in
    // ComposeActionLambda change the same state.
    var openAlertDialog by alertDialogState

    // Remembered here so the scroll position survives recomposition of the content.
    val scrollState = rememberScrollState()
    val linkState by model.linkStateFlow.collectAsStateWithLifecycle(initialValue = null)

    // This branch runs during composition, so its writes repeat on each recomposition while
    // linkState keeps the same value.
    when (linkState) {
        is ApiState.Error -> {
            // Resets the view model's link state before opening the dialog, so this error value is
            // consumed instead of being left in place.
            model.linkState.value = ApiState.NothingState
            openAlertDialog = 1
        }

        is ApiState.Loading -> {
            // Drawn alongside the Scaffold below, not in place of it.
            DefaultLoadingAnimation()
        }

        is ApiState.Success -> {
            // Success is not cleared, so while it holds, each recomposition sets the state back to
            // 2 and re-reads the price.
            openAlertDialog = 2
            // An explicit cast is needed because a delegated property gets no smart cast; the type
            // argument is not checked at runtime.
            val config = (linkState as ApiState.Success<CardConfig>).data
            productPrice = config?.productPrice ?: 0
        }

        else -> {}
    }

    // Only state 1 shows the dialog; dismissing it or pressing its button returns to 0. The
    // confirm and title slots are empty, so only the dismiss button appears.
    if (openAlertDialog == 1) {
        AlertDialog(
            onDismissRequest = {
                openAlertDialog = 0
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { openAlertDialog = 0 }) {
                    Text(text = strings?.get("mediaErrutyBtn").orEmpty())
                }
            },
            title = {},
            text = {
                Column {
                    SubHeaderTextComponent(

                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .fillMaxWidth(),
                        text = strings?.get("mediaErrutyErrTitle").orEmpty(),
                        isCentered = true
                    )
                    BodyTextComponent(
                        text = strings?.get("mediaErrutyBdy").orEmpty(),
                        isCentered = true
                    )
                }
            },
        )
    }

    // The body passes the price, the dialog state and the collected PIN and nickname values on
    // unchanged, with cardType fixed to PurchaseOneCard.
    Scaffold(
        topBar = {
            val stringRes = strings?.get("mediaErruty").orEmpty()

            Header(
                modifier = Modifier,
                title = stringRes,
                onBackClick = onBackClickNav
            )
        },
        containerColor = LocalCustomColors.current.backgroundColor,
    ) { innerPadding ->


        LostCardScreenContent(
            cardType = CardType.PurchaseOneCard,
            strings = strings,
            padding = innerPadding,
            scrollState = scrollState,
            context = context,
            productPrice = productPrice,
            openAlertDialog = openAlertDialog,
            viewModel = model,
            isDefaultCardValue = "",
            onValueChange = model::setSelectedIndex,
            selectedIndexString = selectedIndex,
            ivrPinValue = ivrPinState,
            sourceFpanNickName = sourceFpan,
            targetFpanNickName = targetFpan,
            // The PIN is already in the view model; a checked card goes on to its address or the walkthrough.
            onContinueClicked = { ComposeActionLambda(model, onNext, context, alertDialogState, 3).invoke() }
        )
    }

}
