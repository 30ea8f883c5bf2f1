/*
 * Builds the shopping-cart checkout screen in Compose. CheckOutScreen turns a fixed list of
 * payment methods into pay options and publishes them on the view model's flow. It then hands
 * every flow and callback to CheckOutScreenUI. CheckOutScreenUI collects those flows, turns error
 * events into dialogs, navigates on an order success or a 3DS challenge, and lays out the
 * Scaffold. CheckOutScreenContent renders the pay options, order summary, legal texts and pay
 * button, while PrivacyAndTermsText and TermsAndConditionsText turn string resources into texts
 * with tappable links. CheckOutScreenUI owns the dialog and focus flags as remembered state and
 * passes them down as MutableState so that children can flip them.
 */
@file:JvmName("CheckOutScreenKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.PaymentMethods
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.RecaptchaErrorEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialogWithClearAll
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.signin.ui.TermsAndConditionsComposeActivity
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.ThreeDSChallengeDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry composable wired to ShoppingCartVM. Its body runs on every recomposition, so the method
 * list, the view model's paymentMethodsList and the pay option flow are rebuilt and reassigned
 * each time, not just once. The callbacks map screen actions onto the view model, the
 * NavController and the activity. With a null activity, the title, terms link, back and sign-in
 * actions do nothing.
 */
@Composable
fun CheckOutScreen(
    viewmodel: ShoppingCartVM,
    navController: NavController,
    activity: Activity?,
    launchChallengeRequest: (String, String) -> Unit,
) {
    // Keyed to Unit, so the title is set once each time this screen enters composition, not on
    // later recompositions.
    LaunchedEffect(Unit) {
        activity?.let { setCheckoutTitle(viewmodel, it) }
    }
    val contentMap = viewmodel.contentMap
    val paymentMethodsFlow: MutableStateFlow<List<PayOptionDetails>> = viewmodel.paymentMethodsFlow
    // The first entry is always the new credit or debit card. A second entry, typed GOOG, is added
    // only when MediaInstanceHelper.loginTracked is true, so the list has one or two items and
    // index 0 is always the card entry.
    val list = buildList<PaymentMethods> {
        val creditDebitMethod = PaymentMethods()
        creditDebitMethod.customName = "New Credit/Debit"
        creditDebitMethod.type = "Credit/Debit Card"
        creditDebitMethod.maskedPaymentMethod = "Credit/Debit Card"
        add(creditDebitMethod)
        if (MediaInstanceHelper.loginTracked) {
            val googlePayMethod = PaymentMethods()
            googlePayMethod.customName = "Google Pay"
            googlePayMethod.type = "GOOG"
            googlePayMethod.maskedPaymentMethod = "Google Pay"
            add(googlePayMethod)
        }
    }
    viewmodel.paymentMethodsList = list
    // Each method becomes a PayOptionDetails whose logo comes from its card type and whose
    // provider name tells the card entry apart from the other option.
    val paymentOptionList =
        list.map {
            val paymentOption =
                PayOptionDetails(
                    it.id ?: "null",
                    1,
                    "PaymentName",
                    false,
                )
            val cardTypeNameVC =
                CardTypeNameVC.getCardTypeName(it.type)
            paymentOption.payNetworkLogo =
                Utility.getCardIconRes(cardTypeNameVC)
            // Worked example: the card entry's masked text matches case-insensitively, so it gets
            // allCards when the view model's account has a payment method map, and defaultCard
            // when the account or the map is null. The second entry keeps its own masked text as
            // the provider name. A null masked text leaves the provider name unset.
            it.maskedPaymentMethod?.let { maskedMethod ->
                if (maskedMethod.equals(
                        "Credit/Debit Card",
                        ignoreCase = true,
                    )
                ) {
                    // The let block ends in an assignment, so its value is Unit and never null.
                    // The run block therefore executes only when _account or its map is null,
                    // never as a fallback for the let body.
                    viewmodel._account?.paymentMethodsHashMap?.let {
                        paymentOption.payProviderName = "allCards"
                    } ?: run {
                        paymentOption.payProviderName = "defaultCard"
                    }
                } else {
                    paymentOption.payProviderName = maskedMethod
                }
            }
            return@map paymentOption
        }
    // This is the same MutableStateFlow object that CheckOutScreenUI collects as payListStateFlow,
    // so writing it here is what puts this list on screen.
    paymentMethodsFlow.value = paymentOptionList
    CheckOutScreenUI(
        contentMap = contentMap,
        navController = navController,
        productsUiStateFlow = viewmodel.productsUiStateFlow,
        payListStateFlow = paymentMethodsFlow,
        purchaseUiStateFlow = viewmodel.purchaseUiStateFlow,
        paymentProcessingLoaderState = viewmodel.paymentProcessingLoaderFlow,
        orderDetailsStateFlow = viewmodel.successState,
        errorFlow = viewmodel.errorEventFlow,
        recaptchaErrorFlow = viewmodel.recaptchaErrorFlow,
        validationErrorFlow = viewmodel.validationErrors,
        totalAmount = viewmodel.discountedTotal,
        navigateToSuccessScreen = { navController.navigate(it.data) },
        onSelectPayOption = viewmodel::onSelectPayOption,
        navigateToTermsAndConditions = {
            activity?.let { it.startActivity(Intent(it, TermsAndConditionsComposeActivity::class.java)) }
        },
        onConfirm = { viewmodel.handlePaymentClick() },
        noNeedToPayAmount = { viewmodel.noNeedToPayPurchaseSync() },
        onBackPress = { activity?.finish() },
        navigateToReCaptchaLink = { navType: String ->
            navController.navigate(navType)
        },
        retryApiCalling = { viewmodel.handlePaymentClick() },
        navigateToSignIn = { activity?.finish() },
        clearSelectedOption = { option: PayOptionDetails? ->
            viewmodel.clearSelectedOption(option)
            if (!navController.popBackStack()) {
                // popBackStack returns false when there is nothing left to pop; in that case the
                // back press closes the activity instead, after the selection has already been
                // cleared.
                activity?.finish()
            }
        },
        threeDSFlow = viewmodel.threeDSChallengeState,
        navigateToChallengeRequest = launchChallengeRequest,
        clearAllPurchaseError = viewmodel::clearPurchaseUi,
    )
}
/**
 * The below method will handel the payment success /failure
 */
@Composable
fun CheckOutScreenUI(
    contentMap: Map<String, String>?,
    navController: NavController,
    productsUiStateFlow: StateFlow<ProductsUiState>,
    payListStateFlow: StateFlow<List<PayOptionDetails>>,
    purchaseUiStateFlow: StateFlow<PurchaseUiState>,
    paymentProcessingLoaderState: StateFlow<Boolean>,
    orderDetailsStateFlow: StateFlow<SuccessUIState>,
    errorFlow: SharedFlow<ERROREvent>,
    recaptchaErrorFlow: SharedFlow<RecaptchaErrorEvent>,
    validationErrorFlow: SharedFlow<ValidationError>,
    totalAmount: StateFlow<Int>,
    navigateToSuccessScreen: (SuccessUIState.Success) -> Unit,
    onSelectPayOption: (it: PayOptionDetails) -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    onConfirm: () -> Unit,
    noNeedToPayAmount: () -> Unit,
    onBackPress: () -> Unit,
    navigateToReCaptchaLink: (String) -> Unit,
    retryApiCalling: () -> Unit,
    navigateToSignIn: () -> Unit,
    clearSelectedOption: (PayOptionDetails?) -> Unit,
    threeDSFlow: StateFlow<ThreeDSChallengeDetails?>,
    navigateToChallengeRequest: (String, String) -> Unit,
    clearAllPurchaseError: () -> Unit,
) {
    // selectedOption holds the last tapped pay option and is written by CheckOutScreenContent.
    // Like the dialog flags below, it uses remember, so it resets when the screen leaves
    // composition or the activity is recreated. paymentMethodSelectedValue instead uses
    // rememberSaveable, so it keeps the chosen index, starting at 0, across recreation.
    val selectedOption =
        remember { mutableStateOf<PayOptionDetails?>(null) }
    // Only productsUiState, the total and the 3DS details use the lifecycle-aware collector, which
    // pauses below STARTED. The other flows are collected for as long as the screen is composed.
    val productsUiState by productsUiStateFlow.collectAsStateWithLifecycle()
    val paymentProcessingLoader by
        paymentProcessingLoaderState.collectAsState()
    val payList by payListStateFlow.collectAsState()
    val purchaseUiState by purchaseUiStateFlow.collectAsState()
    val orderDetailState by
        orderDetailsStateFlow.collectAsState()
    // showValidationError and isFocused are set together by the validation collector below.
    // isFocused drives the Scaffold background and hides both legal texts.
    val showValidationError = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }
    val showTechnicalError = remember { mutableStateOf(false) }
    // A non-empty errorMessageRef means the reCAPTCHA error dialog is showing. It holds the event
    // name, and clearing it back to empty closes the dialog.
    val errorMessageRef = remember { mutableStateOf("") }
    val showPurchaseError = remember { mutableStateOf(false) }
    val totalAmountInstance by totalAmount.collectAsStateWithLifecycle()
    val paymentMethodSelectedValue =
        rememberSaveable { mutableIntStateOf(0) }
    val threeDSChallengeDetails by
        threeDSFlow.collectAsStateWithLifecycle()
    val showProductRemovedError = remember { mutableStateOf(false) }
    // Keeps the error from the last PurchaseUiState.Error so the purchase error dialog can still
    // show it after the state has moved on.
    val purchaseErrorUIEvent =
        remember { mutableStateOf(UIEvent.NO_ERROR) }
    val backgroundColor = if (isFocused.value) {
        Color.Transparent
    } else {
        LocalCustomColorsPalette.current.containerColor
    }
    // This also fires for the flow's initial value; the challenge starts only when it carries both
    // a URL and data. After that it fires again only when a new, unequal value is emitted.
    LaunchedEffect(threeDSChallengeDetails) {
        ThreeDsChallengeEffect(threeDSChallengeDetails, navigateToChallengeRequest)
    }

    // Raised by CheckOutScreenContent when the products state is an Error. Its button closes the
    // dialog and pops this destination.
    if (showProductRemovedError.value) {
        ErrorDialog(
            "",
            getStringForResource(
                R.string.message_no_longer_product_in_cart,
                contentMap,
            ),
            getStringForResource(
                R.string.ok_label,
                contentMap,
            ),
        ) {
            showProductRemovedError.value = false
            navController.popBackStack()
        }
    }

    // Shown for every errorFlow event and for unexpected reCAPTCHA events. OK closes it and then
    // runs onBackPress, which CheckOutScreen maps to finishing the activity.
    if (showTechnicalError.value) {
        ErrorDialog(
            getStringForResource(R.string.technical_error, contentMap),
            getStringForResource(R.string.pushnotificationerror, contentMap),
            getStringForResource(R.string.ok_label, contentMap),
        ) {
            showTechnicalError.value = false
            onBackPress.invoke()
        }
    }

    // Both the button label and the action depend on the stored name. Worked example:
    // RECAPTCHA_VALIDATION_FAILED shows the OK label, and its button runs navigateToSignIn.
    // MISSING_RECAPTCHA_TOKEN or RECAPTCHA_TOKEN_EXPIRED shows the try-again label, and its button
    // calls retryApiCalling, which calls handlePaymentClick again.
    if (errorMessageRef.value.isNotEmpty()) {
        ErrorDialog(
            "",
            getStringForResource(R.string.voucher_error_notdefined, contentMap),
            if (errorMessageRef.value == "RECAPTCHA_VALIDATION_FAILED") {
                getStringForResource(
                    R.string.refund_dialog_ok,
                    contentMap,
                )
            } else {
                getStringForResource(
                    R.string.recaptcha_try_again,
                    contentMap,
                )
            },
        ) {
            // The name is read before the ref is cleared. Clearing it first would make the check
            // below always see an empty string and always take the retry branch.
            val errorMessage = errorMessageRef.value
            errorMessageRef.value = ""
            if (errorMessage == "RECAPTCHA_VALIDATION_FAILED") {
                navigateToSignIn.invoke()
            } else {
                retryApiCalling.invoke()
            }
        }
    }

    // System back goes through clearSelectedOption with null, which CheckOutScreen maps to
    // clearing the view model's selection and then popping or finishing. The header's back button
    // calls onBackPress directly instead.
    BackHandler {
        clearSelectedOption.invoke(null)
    }

    // Keyed on the flow, so collection starts once and runs until the screen leaves composition.
    // The event contents are ignored; every event raises the technical error dialog.
    LaunchedEffect(errorFlow) {
        errorFlow.collect {
            showTechnicalError.value = true
        }
    }
    // A reCAPTCHA failure shows the message dialog with the event's name; NO_ERROR is ignored and
    // any other event shows the generic technical error.
    LaunchedEffect(recaptchaErrorFlow) {
        recaptchaErrorFlow.collect { event: RecaptchaErrorEvent ->
            when (event) {
                RecaptchaErrorEvent.MISSING_RECAPTCHA_TOKEN,
                RecaptchaErrorEvent.RECAPTCHA_VALIDATION_FAILED,
                RecaptchaErrorEvent.RECAPTCHA_TOKEN_EXPIRED -> errorMessageRef.value = event.name
                RecaptchaErrorEvent.NO_ERROR -> {}
                else -> showTechnicalError.value = true
            }
        }
    }
    LaunchedEffect(validationErrorFlow) {
        validationErrorFlow.collect {
            // Only a missing pay option counts. The same flag drives isFocused, which hides the
            // legal texts and clears the background; any other error restores both.
            val noPayOption = it == ValidationError.NO_PAY_OPTION_SELECTED
            showValidationError.value = noPayOption
            isFocused.value = noPayOption
        }
    }
    // The Success branch's effect is keyed to Unit, so it fires once each time that branch enters
    // composition and navigates to the route held in its data. Error and Loading render nothing
    // here.
    when (orderDetailState) {
        is SuccessUIState.Error -> {}

        SuccessUIState.Loading -> {
        }

        is SuccessUIState.Success -> {
            LaunchedEffect(Unit) {
                navigateToSuccessScreen(orderDetailState as SuccessUIState.Success)
            }
        }
    }
    // The dialog receives the flag itself as MutableState, along with the stored error and
    // clearAllPurchaseError, which CheckOutScreen maps to the view model's clearPurchaseUi.
    if (showPurchaseError.value) {
        showPurchaseErrorDialogWithClearAll(
            contentMap,
            purchaseErrorUIEvent.value,
            showPurchaseError,
            { clearAllPurchaseError() },
        )
    }

    when (purchaseUiState) {
        is PurchaseUiState.Error -> {
            // Keyed on the state, so the flag is raised once per distinct Error value rather than
            // on every recomposition.
            LaunchedEffect(purchaseUiState) {
                purchaseErrorUIEvent.value = (purchaseUiState as PurchaseUiState.Error).error
                showPurchaseError.value = true
            }
        }

        PurchaseUiState.Loading -> {
        }

        PurchaseUiState.Success -> {
        }
    }
    // The container colour follows isFocused, so a missing pay option error also clears the screen
    // background. The top bar invokes the header lambda in place with the current composer.
    Scaffold(
        topBar = {
            HeaderLambda(contentMap, onBackPress, 16).invoke(currentComposer, 0)
        },
        containerColor = backgroundColor,
        content = { paddingValues ->
            CheckOutScreenContent(
                totalAmount = totalAmountInstance,
                productsUiState = productsUiState,
                selectedOption = selectedOption,
                showProductRemovedError = showProductRemovedError,
                paymentProcessingLoader = paymentProcessingLoader,
                contentMap = contentMap,
                payList = payList,
                paymentMethodSelectedValue = paymentMethodSelectedValue,
                onSelectPayOption = onSelectPayOption,
                isFocused = isFocused,
                showValidationError = showValidationError,
                navigateToTermsAndConditions = navigateToTermsAndConditions,
                navigateToReCaptchaLink = navigateToReCaptchaLink,
                noNeedToPayAmount = noNeedToPayAmount,
                onConfirm = onConfirm,
                showPurchaseError = showPurchaseError,
            )
        },
    )
}

/**
 * Checkout body: the pay options, the order summary, the privacy and terms texts and the pay
 * button, with the loader over them while a payment is processing. A products error raises the
 * product-removed dialog; a total of 0 completes the purchase without a payment. The purchase
 * error dialog is CheckOutScreenUI's.
 */
@Composable
fun CheckOutScreenContent(
    totalAmount: Int,
    productsUiState: ProductsUiState,
    selectedOption: MutableState<PayOptionDetails?>,
    showProductRemovedError: MutableState<Boolean>,
    paymentProcessingLoader: Boolean,
    contentMap: Map<String, String>?,
    payList: List<PayOptionDetails>,
    paymentMethodSelectedValue: MutableIntState,
    onSelectPayOption: (PayOptionDetails) -> Unit,
    isFocused: MutableState<Boolean>,
    showValidationError: MutableState<Boolean>,
    navigateToTermsAndConditions: () -> Unit,
    navigateToReCaptchaLink: (String) -> Unit,
    noNeedToPayAmount: () -> Unit,
    onConfirm: () -> Unit,
    showPurchaseError: MutableState<Boolean>,
) {
    // The effect is keyed on the products state, so each new Error value raises the dialog once.
    // The flag is lowered only by that dialog's own button in CheckOutScreenUI.
    if (productsUiState is ProductsUiState.Error) {
        LaunchedEffect(productsUiState) {
            showProductRemovedError.value = true
        }
    }
    // A null contentMap becomes an empty map for the pay items and the summary, while the legal
    // texts and the button still receive the nullable map.
    val strings = contentMap.orEmpty()
    // rememberUpdatedState keeps one State object whose value tracks totalAmount, so OrderSummary
    // receives a stable holder that still reads the latest total.
    val total = rememberUpdatedState(totalAmount)
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // PayOptionItem returns an item-content lambda, which is invoked here with the
        // LazyItemScope and the row index. Its selection callback receives an index into payList.
        // For example, a value of 1 stores payList[1] locally and forwards the same item to
        // onSelectPayOption.
        items(payList.size) { index ->
            PayOptionItem(
                payList,
                strings,
                paymentMethodSelectedValue,
                { selected: Int ->
                    selectedOption.value = payList[selected]
                    onSelectPayOption(payList[selected])
                },
                showValidationError,
                isFocused,
            ).invoke(this, index)
        }
        item { OrderSummary(strings, total) }
        item { PrivacyAndTermsText(contentMap, isFocused, navigateToReCaptchaLink) }
        item { TermsAndConditionsText(contentMap, isFocused, navigateToTermsAndConditions) }
        item {
            // Worked example: with a discounted total of 0 the tap calls noNeedToPayAmount, which
            // CheckOutScreen routes to noNeedToPayPurchaseSync. With any other total, say 1250, it
            // calls onConfirm, which runs handlePaymentClick.
            PrimaryButton(
                text = getStringForResource(R.string.btn_complete_purchase, contentMap),
                onClick = { if (totalAmount == 0) noNeedToPayAmount() else onConfirm() },
            )
        }
    }
    if (paymentProcessingLoader) {
        DefaultLoadingAnimation()
    }
}

/**
 * Renders the ts_by_proceeding text with two clickable links tagged PRIVACY and TERMS. A tap on
 * either passes its tag to navigateToReCaptchaLink, which CheckOutScreen uses as a navigation
 * route, so each tag has to be a route the NavController knows.
 */
@Composable
fun PrivacyAndTermsText(
    contentMap: Map<String, String>?,
    isFocused: MutableState<Boolean>,
    navigateToReCaptchaLink: (String) -> Unit,
) {
    val customSpanStyle =
        TextLinkStyles(
            style =
                SpanStyle(
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                ),
        )
    // The two listeners are identical and are rebuilt only when the callback changes. The cast
    // holds because only Clickable annotations are attached, and the clicked annotation's tag is
    // what tells privacy from terms.
    val privacyListener =
        remember(navigateToReCaptchaLink) {
            LinkInteractionListener {
                val spanUrl = (it as LinkAnnotation.Clickable)
                navigateToReCaptchaLink(spanUrl.tag)
            }
        }
    val termsListener =
        remember(navigateToReCaptchaLink) {
            LinkInteractionListener {
                val spanUrl = (it as LinkAnnotation.Clickable)
                navigateToReCaptchaLink(spanUrl.tag)
            }
        }

    val privacyLinkString =
        annotatedStringForResource(
            contentMap,
            R.string.ts_by_proceeding,
            listOf(
                LinkAnnotation.Clickable(
                    "PRIVACY",
                    styles = customSpanStyle,
                    privacyListener,
                ),
                LinkAnnotation.Clickable(
                    "TERMS",
                    styles = customSpanStyle,
                    linkInteractionListener = termsListener,
                ),
            ),
        )
    // Despite the name, this is a whole text style: body3 with the palette's text colour and start
    // alignment.
    val fontSize =
        LocalCustomTypography.current.body3.copy(
            color = LocalCustomColorsPalette.current.textColor,
        ).copy(textAlign = TextAlign.Start)

    // While focused, the text is fully transparent and loses its bottom padding and merged
    // semantics, but it still takes up space in the layout.
    Text(
        text = privacyLinkString,
        modifier =
            if (isFocused.value) {
                Modifier.alpha(0f)
            } else {
                Modifier
                    .padding(bottom = 25.dp)
                    .semantics(mergeDescendants = true) {}
            },
        style = fontSize,
    )
}
/**
 * Follows the same pattern as PrivacyAndTermsText, but with one link, tagged terms_conditions. Its
 * tap ignores the annotation and calls navigateToTermsAndConditions, which CheckOutScreen uses to
 * start the terms activity.
 */
@Composable
fun TermsAndConditionsText(
    contentMap: Map<String, String>?,
    isFocused: MutableState<Boolean>,
    navigateToTermsAndConditions: () -> Unit,
) {
    val customSpanStyle =
        TextLinkStyles(
            style =
                SpanStyle(
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                ),
        )
    val listener =
        remember(navigateToTermsAndConditions) {
            LinkInteractionListener {
                navigateToTermsAndConditions()
            }
        }
    val tsAndPsString =
        annotatedStringForResource(
            contentMap,
            R.string.tc_by_proceeding_checkout,
            listOf(
                LinkAnnotation.Clickable(
                    "terms_conditions",
                    styles = customSpanStyle,
                    listener,
                ),
            ),
        )
    // Uses body4 unchanged, so unlike the privacy text it sets no colour or alignment of its own.
    val fontSize =
        LocalCustomTypography.current.body4
    // Hidden the same way as the privacy text while isFocused is true.
    Text(
        text = tsAndPsString,
        modifier =
            if (isFocused.value) {
                Modifier.alpha(0f)
            } else {
                Modifier
                    .padding(bottom = 25.dp)
                    .semantics(mergeDescendants = true) {}
            },
        style = fontSize,
    )
}
