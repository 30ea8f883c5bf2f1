/*
 * Turns each dashboard ApiState into UI changes: Loading shows progress, Success or Error
 * dismisses it, and Success with data shows the virtual card options.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import com.fenlenor.presto.android.consumerapp.telvaTix.model.Product
import com.fenlenor.presto.android.consumerapp.utils.ApiState

fun VcCardActivity.handleDashboardState(state: ApiState<List<Product>>) {
    // When the virtual card is disabled, every state is ignored, so progress is neither shown nor
    // dismissed.
    if (isVirtualCardEnabled.not()) return

    when (state) {
        is ApiState.Success -> {
            dismissProgressDialog()
            (state).data?.let {
                showVirtualCardOptions(it)
            }
        }

        is ApiState.Error -> {
            dismissProgressDialog()
        }

        ApiState.Loading -> showLoading()

        ApiState.NothingState -> {
        }
    }
}
