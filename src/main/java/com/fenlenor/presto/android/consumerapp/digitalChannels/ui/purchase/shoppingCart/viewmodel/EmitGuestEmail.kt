/*
 * Forwards the given guest email unchanged onto the view model's guest email flow.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel

internal suspend fun ShoppingCartVM.emitGuestEmail(email: String) =
    guestEmailFlow.emit(email)
