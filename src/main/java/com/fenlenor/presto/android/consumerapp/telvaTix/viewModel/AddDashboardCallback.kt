package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.telvaTix.model.AddDashboardResponse
import kotlinx.coroutines.launch

/**
 * Common [(response: AddDashboardResponse) -> Unit] callback for both Add and Update Dashboard.
 * @param [viewModel] - The CustomizeDashboardviewModel.
 * @param [onSuccess] - The callback invoked on success.
 * @param [mode] - When mode is 0, invoke [emitAddUpdateDashboard], otherwise invoke [emitAddTelvaTix].
 */
class AddDashboardCallback(
    private val viewModel: TelvaTixViewModel,
    private val onSuccess: () -> Unit,
    private val mode: Int,
) : (AddDashboardResponse) -> Unit {

        /**
         * Both paths run in a coroutine on viewModelScope, so the response handling is cancelled
         * with the view model.
         */
        override fun invoke(response: AddDashboardResponse) {
            if (mode == 0) {
                viewModel.apply {
                    viewModelScope.launch {
                        emitAddUpdateDashboard(response, onSuccess)
                    }
                }
            } else {
                viewModel.apply {
                    viewModelScope.launch {
                        emitAddTelvaTix(response, onSuccess)
                    }
                }
            }
    }
}
