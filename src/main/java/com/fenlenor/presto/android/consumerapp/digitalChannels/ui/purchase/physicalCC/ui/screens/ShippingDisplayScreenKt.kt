/*
 * Renders the shipping-address step of a physical card purchase. ShippingDisplayScreen starts the
 * view model's content and customer-detail fetches, shows the action bar, sets the toolbar title
 * from the label map, and passes the view model's flows plus remembered callbacks to
 * ShippingDisplayScreenUI. ShippingDisplayScreenUI collects the loader, address, purchase and
 * error flows into Compose state and turns them into flags and dialogs. It then hands those state
 * holders and callbacks to ShippingDisplayScreenContent. Network errors, reCAPTCHA events and a
 * successful purchase each lead to navigation or a dialog.
 */
@file:JvmName("ShippingDisplayScreenKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.app.Activity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.compose.composables.ActivityActionCallback
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.SignInRouteNavigation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.buildProvinceOptions
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.AddressUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ShippingDisplayScreen(activity: Activity, viewmodel: PhysicalCCVM, navController: NavController) {

    // Keyed on Unit, so both fetches run once when the screen enters composition and not on
    // recomposition, with dynamic contents requested before customer details.
    LaunchedEffect(key1 = Unit, block = {
        viewmodel.fetchDynamicContents(activity.getString(R.string.ShippingAddressPhysicalCCScreen))
        viewmodel.fetchCustomerDetails()
    })
    // Labels are null until navigationEvents emits, and collection pauses while the lifecycle is
    // below STARTED.
    val labels by viewmodel.navigationEvents.collectAsStateWithLifecycle(initialValue = null)
    (activity as AppBaseActivity).supportActionBar?.show()
    // This runs on every recomposition, so the title is set again once labels arrive after the
    // initial null.
    setToolbarTitle(
        activity,
        getStringForResource(
            R.string.buy_new_card_title,
            labels
        )
    )

    // Each callback is wrapped in remember keyed on what it captures, so one instance survives
    // recomposition and is rebuilt only when navController, viewmodel or activity changes.
    ShippingDisplayScreenUI(
        labels,
        navController,
        viewmodel.loading,
        viewmodel.orderShippingUiState,
        viewmodel.addressUiState,
        viewmodel.purchaseUiState,
        viewmodel.events,
        viewmodel.uiEvents,
        onChangeAddress = remember(navController) { SignInRouteNavigation(navController, 6) as () -> Unit },
        onUpdateAddress = remember(navController) {
            PhysicalCCNavigator(navController)
        },
        onContinue = remember(viewmodel) { PhysicalCCActionHandler(viewmodel).onUpdateAddressClicked },
        navigateToPinScreen = remember(navController) { SignInRouteNavigation(navController, 7) as () -> Unit },
        retryApiCalling = remember(viewmodel, activity) { ShowDialogAction(viewmodel, activity, 0) as () -> Unit },
        navigateToSignIn = remember(activity) { ActivityActionCallback(activity, 10) },
        clearAllPurchaseError = remember(viewmodel) { PhysicalCCCallback(viewmodel, 0) as () -> Unit }
    )
}

@Composable
fun ShippingDisplayScreenUI(
    labels: Map<String, String>?,
    navController: NavController,
    showLoaderSateFlow: StateFlow<Boolean>,
    addressShippingUiState: StateFlow<OrderShippingUiState>,
    uiStateFlow: StateFlow<AddressUiState>,
    purchaseUiStateFlow: StateFlow<PurchaseUiState>,
    errorFlow: SharedFlow<ERROREvent>,
    recaptchaErrorFlow: SharedFlow<RecaptchaErrorEvent>,
    onChangeAddress: () -> Unit,
    onUpdateAddress: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    onContinue: (PhysicalCCDest.UpdateAddressScreen) -> Unit,
    navigateToPinScreen: () -> Unit,
    retryApiCalling: () -> Unit,
    navigateToSignIn: () -> Unit,
    clearAllPurchaseError: () -> Unit

) {
    val scrollState = rememberScrollState()
    val showLoader = showLoaderSateFlow.collectAsState()
    // Tracks only the purchase request's loading, kept apart from the view model's general loader
    // in showLoader.
    val isLoadingFromApi = remember { mutableStateOf(false) }
    val uiState = uiStateFlow.collectAsStateWithLifecycle()
    var purchaseUiState = purchaseUiStateFlow.collectAsState()
    val addressUiState = addressShippingUiState.collectAsState()
    // errorFlow is a SharedFlow, so this state holds the last emitted event and is null before any
    // emission.
    val errorEvents = errorFlow.collectAsState(initial = null)
    val isValid = remember { mutableStateOf(false) }
    val provinceList = buildProvinceOptions(labels)
    // An empty string means no reCAPTCHA dialog, and any non-empty value shows it.
    var recaptchaError = remember { mutableStateOf("") }
    val showPurchaseErrorState = remember { mutableStateOf(false) }
    val showTechnicalErrorState = remember { mutableStateOf(false) }
    val errorEvent = remember { mutableStateOf(UIEvent.NO_ERROR) }
    // Only NETWORK_ERROR_DIALOG acts on this screen; the other events and null leave it unchanged.
    when (errorEvents.value) {
        ERROREvent.NETWORK_ERROR_DIALOG -> {
            // Keyed on Unit, so navigation to ConnectionError fires once while this branch stays
            // in composition rather than on every recomposition.
            LaunchedEffect(Unit) {
                navController.navigate(PhysicalCCDest.ConnectionError)
            }
        }

        ERROREvent.CLOSE_FLOW -> {

        }

        ERROREvent.LOGOUT_USER -> {}
        ERROREvent.NETWORK_ERROR_SNACK_BAR -> {
        }

        null -> {}
    }

    // Each reCAPTCHA event becomes a fixed string, set once per emitted event, so clearing the
    // string keeps it cleared until the next event arrives.
    LaunchedEffect(recaptchaErrorFlow) {
        recaptchaErrorFlow.collect { event ->
            when (event) {
                RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN -> {
                    recaptchaError.value = "MISSING_RECAPTCHA_TOKEN"
                }

                RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> {
                    recaptchaError.value = "RECAPTCHA_TOKEN_EXPIRED"
                }

                RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED -> {
                    recaptchaError.value = "RECAPTCHA_VALIDATION_FAILED"
                }

                else -> {}
            }
        }
    }
    // The message is the same for all three reCAPTCHA events, and only the button text differs:
    // RECAPTCHA_VALIDATION_FAILED gets the OK label, while MISSING_RECAPTCHA_TOKEN or
    // RECAPTCHA_TOKEN_EXPIRED get try-again.
    if (recaptchaError.value.isNotEmpty()) {
        val errorDetailMessage =
            getStringForResource(R.string.voucher_error_notdefined, labels)
        val errorButton = if (recaptchaError.value.equals("RECAPTCHA_VALIDATION_FAILED")) {
            getStringForResource(R.string.refund_dialog_ok, labels)
        } else getStringForResource(
            R.string.recaptcha_try_again, labels
        )
        ErrorDialog(
            title = "",
            message = errorDetailMessage,
            buttonText = errorButton,
            onDismiss = remember(navigateToSignIn, retryApiCalling) {
                // The handler clears the same recaptchaError state holder, which closes the
                // dialog: a failed validation leads to sign-in, anything else retries the call.
                {
                    // The value is read before clearing, because the branch below depends on which
                    // error was shown.
                    val error = recaptchaError.value
                    recaptchaError.value = ""
                    if (error == "RECAPTCHA_VALIDATION_FAILED") navigateToSignIn() else retryApiCalling()
                }
            }
        )
    }
    // Purchase state drives the flags: Loading sets isLoadingFromApi, Error clears it and shows
    // the purchase error unless the error is NO_ERROR, and Success clears it and moves to the PIN
    // screen.
    when (purchaseUiState.value) {
        is PurchaseUiState.Error -> {
            isLoadingFromApi.value = false
            errorEvent.value = (purchaseUiState.value as PurchaseUiState.Error).error

            when ((purchaseUiState.value as PurchaseUiState.Error).error) {
                UIEvent.NO_ERROR -> {
                    showPurchaseErrorState.value = false
                }

                else -> {
                    showPurchaseErrorState.value = true
                }
            }
        }

        PurchaseUiState.Loading -> {
            isLoadingFromApi.value = true
        }

        PurchaseUiState.Success -> {
            isLoadingFromApi.value = false
            // Keyed on Unit, so navigateToPinScreen is called once each time the state enters
            // Success, not on each recomposition while it stays there.
            LaunchedEffect(Unit) {
                navigateToPinScreen()
            }

        }

    }

    Surface(
        color = LocalCustomColorsPalette.current.background
    ) {
        // The content receives the state holders rather than their current values, so it reads
        // updates made here and by the flows. invoke with currentComposer runs the returned
        // composable inside this composition.
        ShippingDisplayScreenContent(
            scrollState,
            isLoadingFromApi,
            showPurchaseErrorState,
            clearAllPurchaseError,
            showTechnicalErrorState,
            labels,
            onChangeAddress,
            onUpdateAddress,
            uiState,
            provinceList,
            onContinue,
            isValid,
            showLoader,
            purchaseUiState
        ).invoke(currentComposer, 0)
    }

    // Shipping state toggles only the technical-error flag: Error sets it, NothingState clears it,
    // and Loading and Success leave it as it was. Because this runs after the content is emitted,
    // a change takes effect on the next recomposition.
    when (addressUiState.value) {
        OrderShippingUiState.Loading -> {

        }

        is OrderShippingUiState.Error -> {
            showTechnicalErrorState.value = true
        }

        OrderShippingUiState.NothingState -> {
            showTechnicalErrorState.value = false
        }

        is OrderShippingUiState.Success -> {
        }
    }
}
