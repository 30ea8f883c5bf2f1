/*
 * Builds the load-pass purchase screen in Compose. LoadPassScreen connects a LoadPassVM to the
 * stateless LoadPassScreenUI. It requests dynamic text for the screen, sets the toolbar title from
 * flowType, and passes on the view model's flows along with callbacks that either call back into
 * the view model or close the activity. LoadPassScreenUI collects those flows into Compose state,
 * turns validation errors into error flags and focus moves, expands a hidden add-to-cart sheet on
 * cart results, and renders LoadPassScreenBody. Selection, error and sheet state sit in remembered
 * values that the effects and the body share.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.setToolbarTitle
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.ValidationError
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PassUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.ReviewOrderUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.AddToCartViewFunds
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
fun LoadPassScreen(
    activity: FragmentActivity,
    viewmodel: LoadPassVM,
    navController: NavController,
    flowType: String
) {

    // This check runs on every composition, not once, so the activity's options menu is
    // invalidated each time this screen recomposes inside ManageVCFundsActivity.
    if (activity is ManageVCFundsActivity) {
        activity.screenFlow = "loadPass"
        activity.invalidateOptionsMenu()
    }

    // The Unit key makes the fetch run once per entry into composition, not again on
    // recomposition. The key text comes from the loadPassScreen string resource.
    LaunchedEffect(Unit) {
        val required = activity.getString(
            R.string.loadPassScreen
        )
        viewmodel.fetchDynamicContents(required)
    }
    // The flow's value is cast unchecked to a nullable text map. Both the title lookup below and
    // the UI receive it as it is, null included.
    @Suppress("UNCHECKED_CAST")
    val dynamicMap = viewmodel.dynamicContentsFlow.collectAsStateWithLifecycle().value as Map<String, String>?
    setToolbarTitle(
        activity,
        when (flowType) {
            "SHOPPING_CART" -> getStringForResource(R.string.load_pass_title, dynamicMap)
            "PURCHASE_PHYSICAL_CC" -> getStringForResource(R.string.buy_new_card_title, dynamicMap)
            else -> getStringForResource(R.string.screen_purchaseflow_add_a_new_card_title, dynamicMap)
        }
    )
    // The header pair falls back to empty text for each missing part. For example, a null media
    // instance with provider name "X" gives ("", "X").
    LoadPassScreenUI(
        map = dynamicMap,
        navController = navController,
        selectedTAIconStateFlow = viewmodel.logoResId,
        passStateFlow = viewmodel.passUIState,
        payListSateFlow = viewmodel.payOptions,
        featureConfig = viewmodel.featureConfig,
        reviewOrderStateFlow = viewmodel.reviewOrderState,
        flag = viewmodel.purchaseInProgress,
        pair = Pair(
            (viewmodel.mediaInstances?.customName) ?: "",
            viewmodel.data_selectedProviderName ?: ""
        ),
        validationErrorFlow = viewmodel.validationErrors,
        errorFlow = viewmodel.uiEventsFlow,
        showLoaderSateFlow = viewmodel.loading,
        addCartSharedFlow = viewmodel.cartUiStateFlow,
        onPassSelect = {
            viewmodel.mapSelectedEligibleProduct(it)
        },
        onSelectTAChange = {
            navController.navigateUp()
        },
        onSelectPayOption = {
            viewmodel.onSelectPayOption(it)
        },
        onConfirm = {
            viewmodel.data_selectedProductIds = it
            viewmodel.proceed()
        },
        navigateToCart = {
            activity.finish()
        },
        navigateToCheckOut = {
            activity.finish()
        },
        exceedLimit = { viewmodel.maxLimitExceed() },
        subscriptionCommutePlan = viewmodel.proceedEvents,
        onSubscriptionPlanClick = { navController.popBackStack() },
        termsCondition = { activity.onBackPressedDispatcher.onBackPressed() }
        )
}


/**
 * Stateless counterpart of LoadPassScreen: every piece of data arrives as a flow or value, and
 * every action leaves through a callback. The callbacks are only invoked, never interpreted here,
 * so what they do depends entirely on the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadPassScreenUI(
    map: Map<String, String>?,
    navController: NavController,
    selectedTAIconStateFlow: StateFlow<Int>,
    passStateFlow: StateFlow<PassUIState>,
    payListSateFlow: StateFlow<List<PayOptionDetails>>,
    featureConfig: StateFlow<FeatureConfig>,
    reviewOrderStateFlow: StateFlow<ReviewOrderUIState>,
    flag: Boolean,
    pair: Pair<String, String>?,
    validationErrorFlow: SharedFlow<ValidationError>,
    errorFlow: SharedFlow<UIEvent>,
    showLoaderSateFlow: StateFlow<Boolean>,
    addCartSharedFlow: SharedFlow<AddCartUiState>,
    onPassSelect: (Int) -> Unit,
    onSelectTAChange: () -> Unit,
    onSelectPayOption: (Int) -> Unit,
    onConfirm: (List<String>) -> Unit,
    navigateToCart: () -> Unit,
    navigateToCheckOut: () -> Unit,
    exceedLimit: () -> Unit,
    termsCondition: () -> Unit,
    subscriptionCommutePlan: SharedFlow<Boolean>,
    onSubscriptionPlanClick: () -> Unit,
) {
    // The sheet starts hidden, and skipHiddenState is false so that hide() can return it to Hidden
    // after it was expanded.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val showBackError = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // The scaffold state is rebuilt only if the sheet or snackbar state object changes, so the
    // sheet keeps its position across recompositions.
    val sheetScaffoldState = remember(bottomSheetState, snackbarHostState) {
        BottomSheetScaffoldState(
            bottomSheetState = bottomSheetState,
            snackbarHostState = snackbarHostState
        )
    }
    // Stays null until the first UI event arrives, and is passed to the body as uiEvent.
    val errorState =
        errorFlow.collectAsStateWithLifecycle(initialValue = null)
    val isLoadingState = showLoaderSateFlow.collectAsState()
    val statePageUIState = selectedTAIconStateFlow.collectAsState()
    val payListState = payListSateFlow.collectAsState()
    val reviewOrderState = reviewOrderStateFlow.collectAsState()
    val scrollState = rememberScrollState()
    val featureConfigState = featureConfig.collectAsState()
    // Consumes nothing before the children scroll
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
        }
    }

    //region - For Error Handling
    val focusRequester = remember { FocusRequester() }
    val commuteFocusRequester = remember { FocusRequester() }
    val payFocusRequester = remember { FocusRequester() }
    // Set by a missing pay option and passed to the body as highlighted. Nothing in this function
    // clears it again.
    val tryIt = remember { mutableStateOf(false) }
    val isCommutePlanError = remember { mutableStateOf(false) }
    // Passed to the body as showPaymentSheet. Validation errors set it, and a non-empty itemList
    // forces it back to false.
    val isPayError = remember { mutableStateOf(false) }
    val searchbarExpandedState = remember { mutableStateOf(false) }
    // Receives the selected product entries from the body. onBottomAction copies it with toList,
    // so onConfirm gets a snapshot that later edits to the state list do not change.
    val itemList = remember { mutableStateListOf<String>() }
    val showSubscriptionPlanDialog = remember { mutableStateOf(false) }
    val isBottomVisible = remember { mutableStateOf(false) }
    // This runs during composition: while itemList holds any item, both error flags are cleared on
    // every recomposition, overriding values set by the validation collector. The existing card's
    // pass list selects into itemList, which the bottom action hands on, so a selection shows it.
    if (itemList.isNotEmpty()) {
        isCommutePlanError.value = false; isPayError.value = false
        isBottomVisible.value = true
    }
    //endregion

    LaunchedEffect(searchbarExpandedState.value) {
        if (searchbarExpandedState.value) {
            scope.launch {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }

    LaunchedEffect(validationErrorFlow) {
        // Each error waits 150 ms before its flags and focus request are applied. Errors are
        // handled one at a time, in order of emission.
        validationErrorFlow.collect { error ->
            delay(timeMillis = 150L)
            when (error) {
                // Sets both error flags and moves focus to the requester that the body receives as
                // payOptionsFocus.
                ValidationError.NO_PASS_SELECTED -> {
                    isCommutePlanError.value = true
                    isPayError.value = true
                    payFocusRequester.requestFocus()
                }

                // Sets the highlight and the pay error flag, and moves focus to the requester that
                // the body receives as focusRequester.
                ValidationError.NO_PAY_OPTION_SELECTED -> {
                    tryIt.value = true
                    isPayError.value = true
                    commuteFocusRequester.requestFocus()
                }

                ValidationError.MAX_PAYMENT_REACHED -> {

                }
            }
        }
    }

    // With a Unit key this collector starts once and keeps the flow it first saw. Both Error and
    // Success expand the sheet, so the sheet content decides what to show, and Loading leaves the
    // sheet where it is.
    LaunchedEffect(Unit) {
        addCartSharedFlow.collect { state ->
            when (state) {
                is AddCartUiState.Error -> sheetScaffoldState.bottomSheetState.expand()
                AddCartUiState.Loading -> Unit
                is AddCartUiState.Success -> sheetScaffoldState.bottomSheetState.expand()
            }
        }
    }
    // Every emitted value, true or false, directly sets whether the subscription plan dialog is
    // shown.
    LaunchedEffect(subscriptionCommutePlan) {
        subscriptionCommutePlan.collect {
            showSubscriptionPlanDialog.value = it
        }
    }
    // Any event other than NO_ERROR shows the back error, and NO_ERROR clears it. The same flow
    // also feeds errorState, which the body receives as uiEvent.
    LaunchedEffect(errorFlow) {
        errorFlow
            .collect { Uievent ->
                showBackError.value =
                    Uievent != UIEvent.NO_ERROR
            }
    }
    // A peek height of zero and an empty drag handle mean the sheet is invisible unless expanded
    // by code. It can be closed only by the hide call passed to AddToCartViewFunds.
    BottomSheetScaffold(
        scaffoldState = sheetScaffoldState,
        sheetContent = {
            // Before the first emission the sheet shows the Loading state.
            val cartState = addCartSharedFlow.collectAsStateWithLifecycle(initialValue = AddCartUiState.Loading)
            // The sheet holds the focus requester that the expanded-sheet effect below moves to.
            Box(modifier = Modifier.focusRequester(focusRequester).focusable()) {
                AddToCartViewFunds(
                    map,
                    cartState.value,
                    navigateToCart,
                    navigateToCheckOut,
                    {
                        // hide() suspends while it animates, so it is launched in the remembered
                        // scope instead of being called from the click lambda.
                        scope.launch {
                            sheetScaffoldState.bottomSheetState.hide()
                        }
                    }
                )
            }
        },
        sheetPeekHeight = 0.dp,
        sheetShape = RectangleShape,
        sheetDragHandle = {},

    ) {
        // The value returned by LoadPassScreenBody is invoked at once with no arguments. Confirm
        // hands over a copy of itemList, and onDcSignIn forwards to exceedLimit.
        LoadPassScreenBody(
            highlighted = tryIt,
            featureConfig = featureConfigState,
             isCompact = flag,
            scrollState = scrollState,
            contentPadding = PaddingValues(0.dp),
            showDialog = showBackError,
            uiStateFlow = passStateFlow,
            headerLabels = pair ?: Pair("", ""),
            showSubscriptionDialog = showSubscriptionPlanDialog,
            onSubscriptionDismiss = onSubscriptionPlanClick,
            screenArgs = map,
            expandedState = searchbarExpandedState,
            showPaymentSheet = isPayError,
            selectedItems = itemList,
            nestedScrollConnection = nestedScrollConnection,
            payOptionsFocus = payFocusRequester,
            focusRequester = commuteFocusRequester,
            onPassSelected = onPassSelect,
            onAddPass = onSelectTAChange,
            onPayOptionSelected = onSelectPayOption,
            isBottomVisible = isBottomVisible,
            onBottomAction = { onConfirm(itemList.toList()) },
            onDcSignIn = exceedLimit,
            onBottomDismiss = termsCondition,
            coroutineScope = scope,
            selectedTabIndex = statePageUIState,
            payOptions = payListState,
            reviewOrderState = reviewOrderState,
            uiEvent = errorState,
            isLoading = isLoadingState,
           )()
        }
    // Despite the name, this holds the sheet's current value, whatever it is, and it keys the
    // effect below.
    val collapsed = sheetScaffoldState.bottomSheetState.currentValue
    // The effect reruns whenever the sheet settles into a new value. Only Expanded moves focus
    // into the sheet's focusable box, while Hidden or PartiallyExpanded leave focus where it is.
    LaunchedEffect(collapsed) {
        if (sheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
            focusRequester.requestFocus()
        }
    }
}
