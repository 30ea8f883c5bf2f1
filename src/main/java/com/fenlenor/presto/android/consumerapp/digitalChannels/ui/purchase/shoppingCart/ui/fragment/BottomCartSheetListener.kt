/*
 * Callback a cart bottom sheet uses to report that it was dismissed.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.fragment

interface BottomCartSheetListener {
    fun onDismiss()
}
