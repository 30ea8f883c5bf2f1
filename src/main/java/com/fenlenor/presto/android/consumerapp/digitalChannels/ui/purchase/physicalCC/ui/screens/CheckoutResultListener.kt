package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentResultListener
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails

/**
 * Fragment result listener for the checkout result: hands the CheckoutDetails to
 * [onCheckoutComplete] and then sets [showFragment] to true.
 */
class CheckoutResultListener(
    private val onCheckoutComplete: (CheckoutDetails) -> Unit,
    private val showFragment: MutableState<Boolean>,
) : FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // A missing or null "CHECKOUT" entry is ignored, and showFragment is left unchanged.
        val details = bundle.getParcelable<CheckoutDetails>("CHECKOUT")
        if (details != null) {
            onCheckoutComplete(details)
            // The flag is set only after onCheckoutComplete has handled the details.
            showFragment.value = true
        }
    }
}
