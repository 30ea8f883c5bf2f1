/*
 * Counts down an IntRef shared by several instances as replies arrive, success or error alike, and
 * sets SynLive to true once the count reaches exactly zero.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.CartStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import kotlin.jvm.internal.Ref

class CartStatusCountCallback(
    private val remainingCount: Ref.IntRef,
    private val viewModel: LandingPageVM,
    private val mode: Int // 0 = success, 1 = error
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val status = p1 as CartStatus
                // Starting from 2, the first reply leaves 1 and the second reaches 0 and fires;
                // any mode other than 0 takes the error path.
                remainingCount.element--
                if (remainingCount.element == 0) {
                    viewModel.SynLive.value = true
                }
            }
            else -> {
                val error = p1 as DataError
                remainingCount.element--
                if (remainingCount.element == 0) {
                    viewModel.SynLive.value = true
                }
            }
        }
    }
}
