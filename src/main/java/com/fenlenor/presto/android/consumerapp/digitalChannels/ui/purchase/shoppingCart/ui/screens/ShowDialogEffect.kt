/*
 * Sets the dialog's visibility state to true and has no way to hide it again.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.runtime.MutableState

internal fun ShowDialogEffect(
    showDialog:MutableState<Boolean>
){
    showDialog.value = true
}
