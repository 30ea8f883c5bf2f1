/*
 * Renders the shopping cart body inside the scaffold padding it is given, choosing the content
 * from the product state. Loading shows an animation. Error sets an external flag through an
 * effect. A loaded cart shows either the order list with a checkout button or an empty-cart
 * message. The list content and the checkout handler are built with remember against their inputs,
 * and both get state holders, so they read current values when run. A purchase error dialog is
 * drawn after the column whenever showDialog is true.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.DefaultLoadingAnimation
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.showPurchaseErrorDialog
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.ProductsUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.UIProduct

import java.util.Locale

/**
 * Implements a composable function that takes PaddingValues, so an instance can be passed wherever
 * such content is expected. All state and callbacks arrive through the constructor.
 */
class ShoppingCartScreenContent(
    private val showDialog: MutableState<Boolean>,
    private val promoCodeState: State<PromoCodeState>,
    private val productsState: State<ProductsUiState>,
    private val strings: Map<String, String>,
    private val onCheckoutClick: () -> Unit,
    private val errorState: MutableState<Boolean>,
    private val promoCodeInput: MutableState<Pair<String, String>>,
    private val onPromoCodeChange: (Any) -> Unit,
    private val onRemoveItem: (EticketProduct) -> Unit,
    private val onQuantityChange: (EticketProduct) -> Unit,
    private val onItemClick: (EticketProduct) -> Unit,
    private val isEditable: Boolean,
    private val onProductSelected: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onPromoApplied: () -> Unit,
    private val promoValidity: State<Int>,
    private val checkoutPrompt: MutableState<Boolean>,
    private val onContinueShopping : () -> Unit,
    private val uiEvent : State<UIEvent?>
) : @Composable (PaddingValues) -> Unit {

    /**
     * The suppression covers the unchecked casts in the Success branch, where read-only holders
     * are treated as MutableState.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(p1: PaddingValues) {
        // The scaffold padding is applied first and then a fixed 16dp, so the insets and the
        // margin add together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(p1)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            //  Load Promo Code State
            if (promoCodeState.value == PromoCodeState.Loading) {
                // This check is separate from the when below. A promo load can therefore show its
                // animation alongside the product list or the product loading animation.
                DefaultLoadingAnimation()
            }
            // Each product state maps to one branch. The Error branch only sets a flag and draws
            // nothing in this column.
            when (productsState.value) {
                is ProductsUiState.Error -> {
                    // Keyed on Unit, so the error flag is set once each time this branch enters
                    // composition. The write happens in an effect rather than during composition.
                    LaunchedEffect(Unit) {
                        errorState.value = true
                    }
                }

                ProductsUiState.Loading -> {
                    // The product loading animation takes the place of the list until the state
                    // changes.
                    DefaultLoadingAnimation()
                }

                is ProductsUiState.Success -> {
                    // collectAsState keeps one holder whose value follows the latest product
                    // list. The remember keys below therefore stay equal while the list changes,
                    // and readers see new items through .value.
                    val products = (productsState.value as ProductsUiState.Success).product
                        .collectAsState() as MutableState<List<UIProduct>>

                    // A non-empty cart gets a title, the scrolling list and a checkout button. An
                    // empty one gets a message and a continue-shopping button.
                    if (products.value.isNotEmpty()) {
                        Text(
                            text = getStringForResource(R.string.tv_order_details, strings).uppercase(java.util.Locale.ROOT),
                            modifier = Modifier.padding(top = 19.dp, bottom = 8.dp),
                            style = LocalCustomTypography.current.title
                        )
                        // Weight 1f with fill true gives the list all the height left in the
                        // column. This keeps the checkout button below it and still visible when
                        // the list is long.
                        Box(
                            modifier = Modifier
                                .weight(1f, true)
                                .then(Modifier.fillMaxWidth())
                        ) {

                            // The content object is remembered against every value it holds. It is
                            // rebuilt only when one of those keys changes, including a new
                            // instance of any callback lambda the caller passes.
                            LazyColumn(
                                modifier = Modifier.then(Modifier.fillMaxWidth()),
                                content = remember(
                                    promoCodeInput,
                                    products,
                                    strings,
                                    promoCodeState,
                                    onPromoCodeChange,
                                    onRemoveItem,
                                    onQuantityChange,
                                    onItemClick,
                                    isEditable,
                                    onProductSelected,
                                    onRetry,
                                    onPromoApplied,
                                    promoValidity
                                ) {
                                    // Receives the products holder rather than its list, so the
                                    // rows read the current list each time the content runs.
                                    ShoppingCartLazyContent(
                                        promoCodeInput,
                                        products,
                                        strings,
                                        promoCodeState,
                                        onPromoCodeChange,
                                        onRemoveItem,
                                        onQuantityChange,
                                        onItemClick,
                                        isEditable,
                                        onProductSelected,
                                        onRetry,
                                        onPromoApplied,
                                        promoValidity
                                    )
                                }
                            )
                        }

                        // The checkout label is upper-cased with Locale.ROOT, so the result does
                        // not depend on the device language.
                        PrimaryButton(
                            text = getStringForResource(R.string.btn_checkout, strings).uppercase(
                                Locale.ROOT
                            ),
                            modifier = Modifier,
                            onClick = remember(products, onCheckoutClick) {
                                // Mode 0 selects the eligibility check. The casts to
                                // MutableState<Any?> are unchecked, and the handler writes only
                                // true into checkoutPrompt and reads a list from products. The
                                // remember is keyed on products and onCheckoutClick, so a new
                                // confirm callback produces a new handler.
                                CheckoutClickHandler(
                                    checkoutPrompt as MutableState<Any?>,
                                    onCheckoutClick,
                                    products as MutableState<Any?>,
                                    0
                                )
                            }
                        )
                    }
                    else{
                        // This column takes the remaining height just as the list box does.
                        Column(
                            modifier = Modifier
                                .weight(1f, true)
                                .then(Modifier.fillMaxWidth()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The equal-weight spacers on either side of the message centre it in
                            // the space above the button, which stays at the bottom.
                            Spacer(modifier = Modifier.weight(1f))

                            Text(
                                text = getStringForResource(R.string.empty_shopping_card, strings),
                                style = LocalCustomTypography.current.body.copy(color = Color.Black),
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The lambda calls onContinueShopping with no check of cart state.
                            PrimaryButton(
                                text = getStringForResource(R.string.btn_continue_shopping, strings),
                                modifier = Modifier,
                                onClick = { onContinueShopping() }
                            )
                        }
                    }

                }
            }
        }

        // This sits outside the Column, so the dialog can appear in any product state. The dialog
        // receives the showDialog holder itself along with the latest UI event.
        if (showDialog.value) {
            showPurchaseErrorDialog(
                event = uiEvent.value, shouldShowDialog = showDialog
            )
        }
    }

}
