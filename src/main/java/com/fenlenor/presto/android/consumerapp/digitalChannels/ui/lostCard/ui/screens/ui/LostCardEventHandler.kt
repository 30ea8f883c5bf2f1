/*
 * Turns one untyped callback into a view model state update, so one handler per event code can be
 * passed wherever a one-argument lambda is expected. The argument's runtime type must match the
 * code, or the cast throws a ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.ui.screens.ui

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.OrderShippingRequest

// Forwards lost-card screen input to the view model; clickEvent selects the action
class LostCardEventHandler(
    private val viewModel: LostCardViewModel,
    private val clickEvent: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (clickEvent) {
            0 -> viewModel.createShipping(p1 as OrderShippingRequest, true)
            1 -> {
                val input = p1 as String
                // Input longer than four characters or holding any non-digit is dropped and the
                // old value stays, while an empty string passes and clears it.
                if (input.length <= 4 && input.all { it.isDigit() }) {
                    viewModel.ivrPinState.value = input
                }
            }
            2 -> {
                val input = p1 as String
                if (input.length <= 4 && input.all { it.isDigit() }) {
                    viewModel.sourceFpanState.value = input
                }
            }
            // Unlike codes 1 and 2, any string is stored as is, with no length or digit check.
            3 -> {
                val input = p1 as String
                viewModel.targetFpanState.value = input
            }
            4 ->{
                // The Boolean is cast but never read, so true and false both set quantity 1.
                p1 as Boolean
                viewModel.quantityState.value = 1
            }
            else -> {
                // Every code other than 0 to 4, negatives included, lands here and sets quantity
                // 2.
                p1 as Boolean
                viewModel.quantityState.value = 2
            }
        }
    }
}
