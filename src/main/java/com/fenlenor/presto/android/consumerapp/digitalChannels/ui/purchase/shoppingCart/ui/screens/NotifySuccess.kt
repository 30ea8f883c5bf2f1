package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.SuccessUIState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute

/** Passes the success screen data of the current state to [onSuccess]; the state must be a success. */
class NotifySuccess(private val onSuccess: Function1<ShoppingCartRoute.SuccessScreen, Unit>, private val uiState: MutableState<SuccessUIState?>) {
    suspend operator fun invoke() {
        // The cast throws if the state is null or any subtype other than Success.
        onSuccess((uiState.value as SuccessUIState.Success).data);
    }
}
