/*
 * Wraps AddFundCartScreen in the bottom-sheet background colour. Unlike AddToCartView, it takes a
 * ready, non-null state instead of collecting a flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState

@Composable
fun AddToCartViewFunds(
    addCartMap: Map<String, String?>?,
    uiState: AddCartUiState,
    navigateToCart: () -> Unit,
    navigateToCheckOut:()->Unit,
    onDismiss: () -> Unit,
) {
    Surface(color = LocalCustomColorsPalette.current.bottomSheetBackground) {
        // Arguments are positional and ordered differently from AddToCartView's call, so they must
        // follow AddFundCartScreen's own signature.
        AddFundCartScreen(uiState, addCartMap, onDismiss, navigateToCart,navigateToCheckOut)
    }
}
