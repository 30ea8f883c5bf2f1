package com.fenlenor.presto.android.consumerapp.telvaTix.viewModel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import kotlinx.coroutines.launch

/**
 * Handles dashboard request errors. Mode 0 handles the get-dashboard request: it clears
 * loadingState2 and fills the editable lists from the local defaults. Any other mode passes the
 * error to updateError.
 */
class DashboardErrorCallback(
    private val viewModel: TelvaTixViewModel,
    private val mode: Int
) : (DataError) -> Unit {

    override fun invoke(errorcode: DataError) {

        when (mode) {
            0 -> {
                // Get Customize Dashboard error handling
                viewModel.apply {
                    // The loading flag is cleared before the retry coroutine is launched.
                    loadingState2.value = false
                    viewModelScope.launch {
                        getLocalCustomizeData(false, null)
                    }
                }
            }
            1 -> {
                viewModel.apply {
                    viewModelScope.launch {
                        updateError(errorcode)
                    }
                }
            }
            else -> {
                viewModel.apply {
                    viewModelScope.launch {
                        updateError(errorcode)
                    }
                }
            }
        }


    }
}
