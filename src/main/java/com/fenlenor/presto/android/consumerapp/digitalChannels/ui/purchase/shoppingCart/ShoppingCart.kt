/*
 * Process-wide cart counter held in two separate holders, a Compose state and a LiveData;
 * decrement changes only the LiveData.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData

object ShoppingCart {
    val countState = mutableIntStateOf(0)

    @JvmField val cartCount = MutableLiveData<Int>()

    fun decrement() {
        // A null count counts as 0, so the count never drops below zero.
        if ((cartCount.value ?: 0) > 0) {
            cartCount.value = (cartCount.value ?: 0) - 1
        }
    }
}
