/*
 * Builds the update-shipping-address step of the physical card purchase. A stateful entry point
 * wires the view model's flows and actions into a stateless UI function, and that function turns
 * the flows into Compose state. The address goes to validateShippingAddressData through onSave.
 * The order-shipping state is read only while the isAddressSaved flag is true, and that flag is
 * handed to the content as submittedState. Continue runs prepareCheckout, and a successful
 * purchase state navigates to the PIN screen. Recaptcha events open a dialog whose button either
 * retries checkout or sends the user to sign-in, and a network error event navigates to the
 * connection error screen.
 */
@file:JvmName("UpdateShippingAddressScreenKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.TextFieldValidation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun UpdateShippingAddressScreen(
    activity: Activity,
    args: PhysicalCCDest.UpdateAddressScreen,
    viewmodel: PhysicalCCVM,
    navController: NavController
) {

    // fetches the dynamic contents
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, the fetch runs once each time this screen enters
        // composition, not on every recomposition.
        viewmodel.fetchDynamicContents(activity.getString(R.string.UpdateAddressPhysicalCCScreen))
    }

    // Until navigationEvents emits, this map is null, and every getStringForResource call on the
    // screen receives that null.
    val map =
        viewmodel.navigationEvents.collectAsStateWithLifecycle(null).value

    (activity as AppBaseActivity).supportActionBar?.show()

    // Sets activity title
    setToolbarTitle(activity, getStringForResource(R.string.buy_new_card_title, map))

    // Every view model effect is passed down as a lambda, so the UI function below never touches
    // PhysicalCCVM directly.
    UpdateShippingAddressScreenUI(map = map,
        navController = navController,
        showLoaderSateFlow = viewmodel.loading,
        orderShippingUiStateFlow = viewmodel.orderShippingUiState,
        purchaseUiStateFlow = viewmodel.purchaseUiState,
        errorFlow = viewmodel.events,
        address = args,
        addressValidation = viewmodel.shippingValidation,
        recaptchaErrorFlow = viewmodel.uiEvents,
        onSave = { address ->
            viewmodel.validateShippingAddressData(address)
        },
        onContinue = {
            viewmodel.prepareCheckout()
        },
        navigateToPinScreen = {
            navController.navigate(PhysicalCCDest.SetPinAndNickNameScreen)
        },
        onBackPress = {
            navController.popBackStack()
        },
        retryApiCalling = {
            Handler(Looper.getMainLooper()).post {
                // The retry is posted to the main looper, so prepareCheckout runs in a later
                // main-thread message, after the dialog's click handler has returned and cleared
                // openDialogForError.
                viewmodel.prepareCheckout()
            }
        },
        navigateToSignIn = {
            activity.navigateToSignInOrSignOut()
        },
        clearAllPurchaseError = {
            viewmodel.clearPurchaseUIState()
        }
    )
}

/**
 * Collects each flow into Compose state and derives local flags from it during composition. It
 * then passes those flags, as MutableState objects, to UpdateAddressScreenContent, which can read
 * and write them.
 */
@Composable
fun UpdateShippingAddressScreenUI(
    map: Map<String, String>?,
    navController: NavController,
    showLoaderSateFlow: StateFlow<Boolean>,
    orderShippingUiStateFlow: StateFlow<OrderShippingUiState>,
    purchaseUiStateFlow: StateFlow<PurchaseUiState>,
    errorFlow: SharedFlow<Any?>,
    address: PhysicalCCDest.UpdateAddressScreen,
    addressValidation: StateFlow<TextFieldValidation>,
    recaptchaErrorFlow: SharedFlow<Any?>,
    onSave: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    onContinue: () -> Unit,
    navigateToPinScreen: () -> Unit,
    onBackPress: () -> Unit,
    retryApiCalling: () -> Unit,
    navigateToSignIn: () -> Unit,
    clearAllPurchaseError: () -> Unit
) {
    // The scroll state is created here, not inside the content, so the order-success branch can
    // scroll that same content back to the top.
    val scrollState: ScrollState = rememberScrollState()
    BackHandler { onBackPress() }

    // The last emitted event stays as the state value until another event replaces it, so a
    // network error event keeps selecting its branch below.
    val errorEventState = errorFlow.collectAsState(initial = null)

    // shows the purchase error
    val displayPurchaseError = remember { mutableStateOf(false) }

    val isOrderSuccessful = remember { mutableStateOf(false) }

    // Holds the last purchase error code; it starts at NO_ERROR and is changed only in the
    // PurchaseUiState.Error branch.
    val purchaseUiState = remember { mutableStateOf(UIEvent.NO_ERROR) }
    val isFetching = showLoaderSateFlow.collectAsState()

    // This flag is driven only by the purchase state: Loading sets it, while Success and Error
    // clear it.
    val isLoaderOverlayVisible = remember { mutableStateOf(false) }

    val purchaseUiStateValue = purchaseUiStateFlow.collectAsState()
    val orderShippingUiStateValue = orderShippingUiStateFlow.collectAsStateWithLifecycle()

    val isAddressSaved = remember { mutableStateOf(false) }
    val isOrderCreated = remember { mutableStateOf(false) }
    val isAddressValidationFailed = remember { mutableStateOf(false) }

    // An empty string means no dialog is shown. A non-empty key decides both the button label and
    // the action taken on click.
    val openDialogForError =
        remember { mutableStateOf("") } // is showing error dialog for recaptcha

    // handles error events
    when (errorEventState.value) {
        ERROREvent.NETWORK_ERROR_DIALOG -> {

            // Navigates to Generic error screen
            LaunchedEffect(key1 = Unit) {
                // The effect is keyed on Unit, so it navigates once while this branch stays in
                // composition. It fires again only if the branch leaves composition and comes
                // back.
                navController.navigate(PhysicalCCDest.ConnectionError)
            }
        }

        else -> {}
    }

    // Recaptcha errors handler: each event sets the dialog key once, so a dismissed dialog stays
    // closed until the next event.
    LaunchedEffect(recaptchaErrorFlow) {
        // Keyed on the flow instance, so collection restarts only if a different flow object is
        // passed in.
        recaptchaErrorFlow.collect { recaptchaerrorCode ->
            when (recaptchaerrorCode) {

                // For example, MISSING_RECAPTCHA_TOKEN opens the dialog with the try-again label,
                // and its button retries prepareCheckout.
                RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN -> {
                    openDialogForError.value = "MISSING_RECAPTCHA_TOKEN"
                }

                RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                    openDialogForError.value = "RECAPTCHA_TOKEN_EXPIRED"
                }

                RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                    openDialogForError.value = "RECAPTCHA_VALIDATION_FAILED"
                }

                else -> {}
            }
        }
    }

    // Shows error dialog for recaptcha
    if (openDialogForError.value.isNotEmpty()) {

        // All three recaptcha keys share this message; only the button label and the click action
        // differ.
        val msg = getStringForResource(R.string.voucher_error_notdefined, map)
        // RECAPTCHA_VALIDATION_FAILED gets the OK label and leads to sign-in. Both token errors
        // get try-again and lead to a retry.
        val ok = if (openDialogForError.value == "RECAPTCHA_VALIDATION_FAILED")
            getStringForResource(R.string.refund_dialog_ok, map)
        else
            getStringForResource(R.string.recaptcha_try_again, map)

        ErrorDialog(
            // Title of the dialog
            title = "",
            // Error message
            message = msg,
            // Button label
            buttonText = ok
        ) {
            if (openDialogForError.value == "RECAPTCHA_VALIDATION_FAILED") {
                navigateToSignIn()
            } else {
                retryApiCalling()
            }

            // Resetting the key after the action removes the dialog on the next recomposition.
            openDialogForError.value = ""
        }
    }

    // handles order for shipping flow
    if (isAddressSaved.value) {
        // These branches write to MutableState during composition, so each change of the
        // order-shipping state updates the content flags on the same pass.
        when (orderShippingUiStateValue.value) {

            is OrderShippingUiState.NothingState -> {
                // The idle state clears any technical error left over from an earlier failed
                // attempt.
                isAddressValidationFailed.value = false
            }

            is OrderShippingUiState.Loading -> {
            }

            is OrderShippingUiState.Success -> {
                // Success sets both confirmation flags. The scroll to the top runs once each time
                // this branch enters composition.
                isOrderCreated.value = true
                isOrderSuccessful.value = true
                LaunchedEffect(key1 = Unit) {
                    scrollState.animateScrollTo(0)
                }
            }

            is OrderShippingUiState.Error -> {
                // Error shows the technical error and withdraws any earlier confirmation, so the
                // content goes back to an unconfirmed state.
                isAddressValidationFailed.value = true
                isOrderCreated.value = false
            }

        }
    }

    // Handles the purchase ui flow
    when (purchaseUiStateValue.value) {
        // Unlike the order-shipping state, the purchase state is handled whether or not an address
        // has been saved.
        PurchaseUiState.Success -> {
            isLoaderOverlayVisible.value = false
            // Navigate to next screen
            LaunchedEffect(Unit) {
                // Keyed on Unit, so navigation happens once while the state stays Success, not on
                // each recomposition.
                navigateToPinScreen()
            }
        }

        PurchaseUiState.Loading -> {
            isLoaderOverlayVisible.value = true
        }

        is PurchaseUiState.Error -> {
            isLoaderOverlayVisible.value = false
            // The when has no bound subject, so the value is read again and cast explicitly to
            // reach its error field.
            val errorStatus = purchaseUiStateValue.value as PurchaseUiState.Error
            purchaseUiState.value = errorStatus.error

            // An Error that carries NO_ERROR hides the purchase error, so Error(NO_ERROR) shows
            // neither the error nor the loader.
            if (errorStatus.error == UIEvent.NO_ERROR) {
                displayPurchaseError.value = false
            } else {
                displayPurchaseError.value = true
            }
        }


    }

    // Main container for the UI
    Surface(
        color = LocalCustomColorsPalette.current.backgroundColor,
    ) {

        // Main content of the screen
        UpdateAddressScreenContent(
            isSaving = isLoaderOverlayVisible,
            placeholders = map,
            onContinue = onContinue,
            scrollState = scrollState,
            showError = displayPurchaseError,
            addressState = isOrderSuccessful,
            onDismissError = clearAllPurchaseError,
            isConfirmed = isOrderCreated,
            screen = address,
            suggestionsFlow = addressValidation,
            onSubmit = onSave,
            submittedState = isAddressSaved,
            showTechnicalError = isAddressValidationFailed,
            isFetching = isFetching,
            uiState = purchaseUiStateValue
        )()
    }
}
