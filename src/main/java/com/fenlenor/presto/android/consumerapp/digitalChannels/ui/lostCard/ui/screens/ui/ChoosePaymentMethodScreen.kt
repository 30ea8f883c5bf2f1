/*
 * Compose screen in the lost-card flow where the user picks how to pay. It collects several view
 * model flows as Compose state and turns them into dialogs, navigation and the scaffold's header,
 * bottom bar and content. The error flag and the UI event are kept in state holders that
 * LostCardPaymentContent also receives, so purchase errors found here appear in the content. The
 * recaptcha event holder goes to LostCardAction, which builds the recaptcha dialog's button
 * handler. On entry the screen checks virtual card eligibility once, and later view model
 * emissions drive everything else.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposableSwitchLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent

@Composable
fun ChoosePaymentMethodScreen(
    activity: LostCardActivity,
    onBackClickNav: () -> Unit,
    next: () -> Unit,
    onTermsAndConditionsNav: () -> Unit,
    model: LostCardViewModel,
    navigateToSignIn: () -> Unit,
    navigateToLandingPage : ()->Unit
) {
    // The dictionary is null until the first emission. getStringForResource receives it as it is,
    // while the bottom bar and content get orEmpty().
    val dictionary : Map<String, String>? by model.uiMessages.collectAsStateWithLifecycle(null)
    var quantity = model.quantityStateFlow.collectAsStateWithLifecycle(0)
    // The holder itself is kept so it can be passed to LostCardAction, and the delegate below
    // reads and writes the same value. An empty string means no recaptcha dialog is shown.
    val recaptchaEventState = remember { mutableStateOf("") }
    var recaptchaEvent by recaptchaEventState
    var shouldShowEventDialog by remember { mutableStateOf(false) }
    // Starts at NO_ERROR and is shared with LostCardPaymentContent along with errorDialog.
    val uiEventState = remember { mutableStateOf(UIEvent.NO_ERROR) }
    var uiEvent by uiEventState
    val purchaseUiState = model.purchaseUiStateFlow.collectAsStateWithLifecycle(null)
    var errorDialog = remember { mutableStateOf(false) }
    // The initial value is null, so the check for true below fails until the flow emits true.
    val isPurchaseEnabledFlow by model.isPurchaseEnabledFlow.collectAsState(null)
    val isLoading by model.isLoadingFlow.collectAsStateWithLifecycle(false)

    // Because it is keyed on Unit, this runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.checkVirtualCardEligibility(CardSubType.PhysicalCC,model.mediaInstances)
    }
    // Restarts whenever the purchase state changes. Only Error does anything here: it raises the
    // shared error flag and stores the error for the content. Loading, Success and null are
    // ignored.
    LaunchedEffect(purchaseUiState.value) {
        when (val state: PurchaseUiState? = purchaseUiState.value) {
            PurchaseUiState.Loading -> {
            }

            PurchaseUiState.Success -> {
            }

            is PurchaseUiState.Error -> {
                errorDialog.value = true
                uiEvent = state.error
            }

            null -> {}
        }
    }

    // The view model's flag opens the dialog once and is then reset.
    LaunchedEffect(isLoading) {
        if (isLoading) {
            shouldShowEventDialog = true
            model.isLoading.value = false
        }
    }

    // The effect starts each time this branch enters composition. While the flag stays true,
    // next() is not called again on recomposition. Setting it to false afterwards stops a later
    // emission of true from finding it already set.
    if (isPurchaseEnabledFlow == true) {
        LaunchedEffect(Unit) {
            next()
            model.isPurchaseEnabled.value = false
        }
    }


    // Each recaptcha event copies its name into recaptchaEvent once, and any other value leaves it
    // unchanged, so a dismissed dialog stays closed until the next event.
    LaunchedEffect(model.refreshEventsFlow) {
        // collect suspends for as long as the effect lives. It restarts only if a different flow
        // instance is returned.
        model.refreshEventsFlow.collect { refreshEvent ->
            when (refreshEvent) {
                RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN -> {
                    recaptchaEvent = "MISSING_RECAPTCHA_TOKEN"
                }

                RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                    recaptchaEvent = "RECAPTCHA_VALIDATION_FAILED"
                }

                RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                    recaptchaEvent = "RECAPTCHA_TOKEN_EXPIRED"
                }

                else -> {}
            }
        }
    }

    // The message comes from the nickname-already-added resource. Dismissing the dialog clears
    // only this local flag.
    if (shouldShowEventDialog) {
        val item1 = getStringForResource(
            R.string.error_vc_purchase_flow_nickname_nickname_already_added,
            dictionary
        )
        val button1 = getStringForResource(R.string.btn_ok_label, dictionary)
        ErrorDialog(
            "",
            item1,
            button1,
            { shouldShowEventDialog = false }
        )
    }
    // Any non-empty event opens this dialog. For example, "RECAPTCHA_VALIDATION_FAILED" gets the
    // refund_dialog_ok label, while "MISSING_RECAPTCHA_TOKEN" or "RECAPTCHA_TOKEN_EXPIRED" gets
    // recaptcha_try_again.
    if (recaptchaEvent.length > 0) {
        val item = getStringForResource(
            R.string.voucher_error_notdefined,
            dictionary
        )
        val button = if (recaptchaEvent == "RECAPTCHA_VALIDATION_FAILED")
            getStringForResource(R.string.refund_dialog_ok, dictionary)
        else getStringForResource(R.string.recaptcha_try_again, dictionary)
        // The click handler comes from LostCardAction, which is given the state holder rather than
        // its current string, so the handler works on the live event value.
        ErrorDialog(
            "",
            item,
            button,
            LostCardAction(
                model,
                activity,
                navigateToSignIn,
                recaptchaEventState,
                navigateToLandingPage
            )
        )
    }
    // The header and bottom bar lambdas are invoked directly with the current composer. The
    // content receives the errorDialog and uiEventState holders themselves, so it can show the
    // error set above. Quantity is read as a value on each recomposition.
    Scaffold(
        topBar = { HeaderLambda(dictionary, onBackClickNav, 4).invoke(currentComposer, 0) },
        bottomBar = {
            ComposableSwitchLambda(
                dictionary.orEmpty(),
                onTermsAndConditionsNav,
                quantity.value,
                model,
                activity
            ).invoke(currentComposer, 0)
        },
        containerColor = LocalCustomColorPalette.current.background
    ) { innerPadding ->
        LostCardPaymentContent(
            innerPadding, errorDialog, uiEventState, model,
            dictionary.orEmpty(), quantity.value,
        )
    }
}
