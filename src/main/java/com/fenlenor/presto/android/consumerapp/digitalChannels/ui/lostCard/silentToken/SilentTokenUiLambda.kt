/*
 * Composable lambda for the silent-token screen, with the branch chosen by kind. Kind 1 only calls
 * SilentTokenUI. Any other kind is the screen body: it collects the view model's account loader,
 * account error and purchase UI state, starts the purchase sync once, and draws loaders while
 * loading. Its error dialogs finish the activity when cleared. The remembered showErrorDialog flag
 * is set from the purchase Error state and is read by both dialogs.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialogWithClearAll
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

/**
 * kind picks the branch in invoke: 1 delegates to SilentTokenUI, and every other value renders the
 * screen body.
 */
class SilentTokenUiLambda private constructor(
    private val kind: Int,
    private val activity: LostCardSilentTokenActivity,
    private val viewModel: LostCardSilentTokenVM,
) : @Composable (() -> Unit) {

    // Recomposes SilentTokenUI; the passed flags are not used.
    constructor(
        activity: LostCardSilentTokenActivity,
        viewModel: LostCardSilentTokenVM,
        changed: Int,
    ) : this(1, activity, viewModel)

    /**
     * Builds the kind 0 lambda, the screen body; the view model comes first here, the reverse of
     * the other public constructor's order.
     */
    constructor(
        viewModel: LostCardSilentTokenVM,
        activity: LostCardSilentTokenActivity,
    ) : this(0, activity, viewModel)

    @Composable
    override fun invoke() {
        when (kind) {
            1 -> {
                SilentTokenUI(activity, viewModel)
            }

            else -> {
                // Both LiveData sources become flows that start at null, so no loader and no
                // account error dialog show before a first value arrives.
                val loaderState = viewModel.accountLoader.asFlow().collectAsStateWithLifecycle(null)
                val errMap = viewModel.accountError.asFlow().collectAsStateWithLifecycle(null)
                val uiState =
                    viewModel.uiStateFlow.collectAsStateWithLifecycle().value
                val showErrorDialog = remember { mutableStateOf(false) }
                val uiEvent = remember { mutableStateOf(UIEvent.NO_ERROR) }

                // Keyed on Unit, so the purchase sync runs once when this enters composition, not
                // on each recomposition.
                LaunchedEffect(Unit) {
                    SilentTokenUiPurchaseSync(viewModel)()
                }

                // The account loader and a Loading purchase state each draw their own
                // DefaultLoadingAnimation, so two can be drawn in the same pass.
                if (loaderState.value == LoaderStatus.SHOW_LOADER) {
                    DefaultLoadingAnimation()
                }

                // Success draws nothing. Error copies its event into uiEvent and sets the dialog
                // flag unless the event is NO_ERROR. These writes run during composition, so they
                // happen again on every recomposition while the state stays Error.
                when (val currentState = uiState) {
                    PurchaseUiState.Success -> {
                    }

                    PurchaseUiState.Loading -> {
                        DefaultLoadingAnimation()
                    }

                    is PurchaseUiState.Error -> {
                        uiEvent.value = currentState.error
                        showErrorDialog.value = currentState.error != UIEvent.NO_ERROR
                    }
                }
                // Both the flag and the Error state must hold; the dialog gets the flag itself so
                // it can change it, and clearing all errors finishes the activity.
                if (showErrorDialog.value && uiState is PurchaseUiState.Error) {
                    showPurchaseErrorDialogWithClearAll(
                        event = uiState.error,
                        shouldShowDialog = showErrorDialog,
                        clearAllError = { activity.finish() }
                    )
                }

                // An account load error shows a technical error dialog.
                errMap.value?.let { cardHasError ->
                    if (cardHasError.key == Service.TECHNICAL_EXCEPTION) {
                        // Drawn whenever the error key is TECHNICAL_EXCEPTION, whatever the flag holds here; it
                        // shares showErrorDialog with the purchase dialog, and both finish the
                        // activity.
                        showPurchaseErrorDialogWithClearAll(
                            event = UIEvent.TECHNICAL_ERROR,
                            shouldShowDialog = showErrorDialog,
                            clearAllError = { activity.finish() }
                        )
                    }
                }
            }
        }
    }
}
