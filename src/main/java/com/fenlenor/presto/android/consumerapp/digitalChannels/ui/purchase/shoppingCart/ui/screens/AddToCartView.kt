/*
 * Wraps AddCartScreen in the bottom-sheet background colour and feeds it the latest add-to-cart
 * state collected from a shared flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusRequester

import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.AddCartUiState

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun AddToCartView(
    titleFocusRequester: FocusRequester,
    map: Map<String, String?>?,
    addCartSharedFlow: SharedFlow<AddCartUiState?>,
    navigateToCart: () -> Unit,
    navigateToCheckOut : () ->Unit,
    onDismiss: () -> Unit,
) {
    // A SharedFlow holds no current value, so the state stays null until the first emission after
    // collection starts, and AddCartScreen must handle that null.
    val addCartUiState: AddCartUiState? by addCartSharedFlow.collectAsState(null)
    Surface(color = LocalCustomColorsPalette.current.bottomSheetBackground) {
        // Arguments are passed by position, so their order must match AddCartScreen's parameters.
        AddCartScreen(
            map,
            titleFocusRequester,
            onDismiss,
            navigateToCart,
            navigateToCheckOut,
            addCartUiState
        )
    }
}
