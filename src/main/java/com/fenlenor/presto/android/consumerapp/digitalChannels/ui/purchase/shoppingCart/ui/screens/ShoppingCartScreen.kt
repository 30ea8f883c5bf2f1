/*
 * Shows the shopping cart. ShoppingCartScreen reads a ShoppingCartVM, records the screen name and
 * goes to checkout once the view model's promo code flow emits a non-blank value. It passes the
 * view model's flows and a set of remembered callbacks to ShoppingCartScreenUI.
 * ShoppingCartScreenUI collects those flows into Compose state and turns error events into a
 * technical-error dialog and a cart error flag. It draws the header and ShoppingCartScreenContent
 * inside a Scaffold, and adds a bottom sheet while the maximum e-ticket flag is true.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import android.app.Activity
import android.util.Log
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ComposeActionLambda
import com.fenlenor.presto.android.consumerapp.compose.composables.ErrorDialog
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ERROREvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheet
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.CartBottomSheetModel
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.HeaderLambda
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each callback is wrapped in remember, keyed on what it captures. While those keys stay the same,
 * recomposition passes the same lambda instance to the UI.
 */
@Composable
fun ShoppingCartScreen(
    viewmodel: ShoppingCartVM,
    navController: NavController,
    activity: Activity?,
) {
    LaunchedEffect (Unit) {
        // The key is Unit, so the screen name is set once each time this enters composition. The
        // !! throws if activity is null.
        viewmodel.setScreenName(activity!!.getString(R.string.shoppingCartScreen))
    }

    // This stays null until the view model has the content map. The string lookups below accept
    // a null map.
    val map = viewmodel.contentMap
    // Starting from an empty string means the first composition sees a blank code and does not
    // navigate.
    val promoCode = viewmodel.promoCode.collectAsStateWithLifecycle(
        initialValue = ""
    ).value

    // Runs again only when promoCode changes, so each new non-blank code navigates once. For
    // example, going from "" to "SAVE" navigates, while a recomposition that keeps "SAVE" does
    // not.
    LaunchedEffect(promoCode) {
        if (promoCode.isNotBlank()) {
            navController.navigate(ShoppingCartRoute.CheckOutScreen)
        }
    }

    // Arguments are positional, so their order must match ShoppingCartScreenUI's parameters.
    // paymentState becomes cartErrorFlow, promoCodeEnabled becomes isEditable and _paymentCardInfo
    // becomes nickNameConcesPair.
    ShoppingCartScreenUI(
        map,
        navController,
        viewmodel.productsUiStateFlow,
        viewmodel.discountedTotal,
        viewmodel.errorEventFlow,
        viewmodel.paymentState,
        viewmodel.promoCodeEnabled,
        viewmodel._paymentCardInfo,
        viewmodel.maxETicketBottomSheetState,
        remember(viewmodel) {
            // The item is turned into its string form, and 0 is passed as the second argument.
            val onRemove: (Any) -> Unit = { viewmodel.removeCartItem(it.toString(), 0) }
            onRemove
        },
        remember(viewmodel, promoCode, activity, navController) {
            // Keyed on promoCode so the click sees the current code rather than the one captured
            // at first composition. Kind 7 opens the e-ticket checkout or the checkout route.
            ComposeActionLambda(viewmodel, promoCode, activity, navController, 7) as () -> Unit
        },
        remember(activity) {
            // Does nothing when activity is null.
            val onBackPress: () -> Unit = { activity?.onBackPressed() }
            onBackPress
        },
        remember(viewmodel) {
            val incrementEticketProduct : (EticketProduct) -> Unit = viewmodel::incrementEticketProduct
            incrementEticketProduct
        },
        remember(viewmodel) {
            // A product counts as composite when both source and destination are non-empty. The
            // first cart item that matchesEticketProduct accepts is the one adjusted.
            val decrementEticketProduct: (EticketProduct) -> Unit = { product ->
                val isComposite = product.source.isNotEmpty() && product.destination.isNotEmpty()

                val existingSubProduct = viewmodel.cartItems.firstOrNull { subProduct ->
                    ShoppingCartVM.matchesEticketProduct(subProduct, product, isComposite)
                }

                existingSubProduct?.let {
                    // Only an item whose quantity is above 1 is lowered. For example, 3 becomes 2
                    // and the change is sent, while an item at 1 is left unchanged.
                    if (it.quantity > 1) {
                        // This changes the cart item in place before the view model is told about
                        // it.
                        it.quantity -= 1

                        if (it.quantity == 0) {
                            viewmodel.removeProduct(product)
                        } else {
                            // Sends the product together with the already-changed cart item.
                            viewmodel.updateCartPatch(product, it)
                        }
                    }
                }
            }
            decrementEticketProduct
        },
        remember(viewmodel) {
            val removeProduct : (EticketProduct) -> Unit = viewmodel::removeProduct
            removeProduct
        },
        remember(viewmodel) {
            // Always passes false as the second argument to applyPromoCode.
            val onApplyPromoCode: (String) -> Unit = { viewmodel.applyPromoCode(it, false) }
            onApplyPromoCode
        },
        viewmodel.promoCodeUI,
        remember(viewmodel) {
            val onEntering: () -> Unit = { viewmodel.onShowEntering() }
            onEntering
        },
        remember(viewmodel) {
            val onClearPromoCode: () -> Unit = { viewmodel.clearPromoCode() }
            onClearPromoCode
        },
        remember(viewmodel) {
            val dismissBottomSheet: () -> Unit = { viewmodel.clearBottomSheetState() }
            dismissBottomSheet
        }
    )
}

/**
 * Turns flows into Compose state and lays out the screen, and does all its work through the flows
 * and callbacks it is given. It opens two error surfaces and the maximum e-ticket bottom sheet.
 */
@Composable
fun ShoppingCartScreenUI(
    contentMap: Map<String, String>?,
    navController: NavController,
    productsUiStateFlow: StateFlow<ProductsUiState>,
    totalStateFlow: StateFlow<Int>,
    errorFlow: SharedFlow<ERROREvent>,
    cartErrorFlow: SharedFlow<UIEvent>,
    isEditable: Boolean,
    nickNameConcesPair: MutableState<Pair<String, String>>,
    maxETicketBottomSheetState: StateFlow<Boolean?>,
    onRemove: (Any) -> Unit,
    navigateToCheckOut: () -> Unit,
    onBackPress: () -> Unit,
    incrementEticketProduct: (EticketProduct) -> Unit,
    decrementEticketProduct: (EticketProduct) -> Unit,
    removeProduct: (EticketProduct) -> Unit,
    onApplyPromoCode: (String) -> Unit,
    promoCodeState: StateFlow<PromoCodeState>,
    onEntering: () -> Unit,
    onClearPromoCode: () -> Unit,
    dismissBottomSheet: () -> Unit
) {
    // Set by the errorFlow collector below and cleared when the user presses OK in the dialog.
    val shoppingCartErrorUI = remember {
        mutableStateOf(false)
    }
    val productsState = productsUiStateFlow.collectAsStateWithLifecycle()
    val totalState = totalStateFlow.collectAsState()

    val cartErrorStateInitial = remember { mutableStateOf(false) }// default is false
    // Stays null until cartErrorFlow emits for the first time.
    val errorState = cartErrorFlow.collectAsStateWithLifecycle(initialValue = null)
    // Passed to the content, which may set it. The dialog gets the same state through
    // shouldShowDialog.
    val showSimdHandleOnceAlert = remember { mutableStateOf(false) }
    // Null until the flow emits. Only true shows the bottom sheet.
    val maxETicketBottomSheetState =
        maxETicketBottomSheetState.collectAsStateWithLifecycle(null).value

    if (showSimdHandleOnceAlert.value) {
        showPurchaseErrorDialog(
            event = UIEvent.INELIGIBLE_PRODUCT_AVAILABLE,
            shouldShowDialog = showSimdHandleOnceAlert
        )
    }

    // Reads as None until the promo code flow emits.
    val promoCode = promoCodeState.collectAsStateWithLifecycle(initialValue = PromoCodeState.None)
    if (shoppingCartErrorUI.value) {
        // contentMap may be null here, because getStringForResource accepts a null map.
        val title = getStringForResource(R.string.technical_error, contentMap)
        val message = getStringForResource(R.string.pushnotificationerror, contentMap)
        val okLabel = getStringForResource(R.string.ok_label, contentMap)

        ErrorDialog(
            title,
            message,
            okLabel,
            {
                // Goes back first, then hides the dialog.
                onBackPress()
                shoppingCartErrorUI.value = false
            },
        )
    }
    // Collects for as long as the same errorFlow stays in composition. Every listed event shows
    // the dialog, and CLOSE_FLOW also writes a log entry.
    LaunchedEffect(errorFlow) {
        errorFlow.collect {
            when (it) {
                ERROREvent.NETWORK_ERROR_SNACK_BAR, ERROREvent.NETWORK_ERROR_DIALOG, ERROREvent.LOGOUT_USER -> {
                    shoppingCartErrorUI.value = true
                }
                ERROREvent.CLOSE_FLOW -> {
                    shoppingCartErrorUI.value = true
                    Log.e("Info", "close activity called")
                }
            }
        }
    }


    // Any event other than NO_ERROR raises the flag, and NO_ERROR lowers it. For example, an error
    // followed by NO_ERROR ends with the flag false.
    LaunchedEffect(cartErrorFlow) {
        cartErrorFlow.collect {
            if (it == UIEvent.NO_ERROR) {
                cartErrorStateInitial.value = false
            } else {
                cartErrorStateInitial.value = true
            }
        }
    }

    // The header comes from HeaderLambda with 17 and is invoked with the current composer. The
    // content builder is called with the Scaffold's inner padding.
    Scaffold(
        topBar = {
            HeaderLambda(contentMap, onBackPress, 17).invoke(currentComposer, 0)
        },
        containerColor = LocalCustomColorsPalette.current.screenBackground,
        content = { innerPadding ->
            ShoppingCartScreenContent(
                cartErrorStateInitial,
                promoCode,
                productsState,
                contentMap.orEmpty(),
                navigateToCheckOut,
                shoppingCartErrorUI,
                nickNameConcesPair,
                onRemove,
                incrementEticketProduct,
                decrementEticketProduct,
                removeProduct,
                isEditable,
                onApplyPromoCode,
                onClearPromoCode,
                onEntering,
                totalState,
                showSimdHandleOnceAlert,
                onBackPress,
                errorState
            ).invoke(innerPadding)
        }
    )

    // The comparison is with true because the value is Boolean?, so both null and false hide the
    // sheet.
    if (maxETicketBottomSheetState == true) {
        // The heading text is looked up with a null map, while the message uses contentMap.
        // Dismissing the sheet asks the view model to clear its state.
        CartBottomSheet(
            contentMap.orEmpty().toMutableMap(),
            true,
            {},
            0,
            {},
            CartBottomSheetModel(
                "ERROR",
                getStringForResource(R.string.can_not_add_to_cart, null),
                getStringForResource(R.string.maximum_e_ticket_added_to_cart, contentMap)
            ),
            { dismissBottomSheet() }
        )
    }
}
