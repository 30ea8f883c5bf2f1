package com.fenlenor.presto.android.consumerapp.loyality

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import kotlinx.coroutines.launch

/**
 * Being a (DataError) -> Unit function, an instance can be passed wherever an error callback is
 * expected.
 */
class ErrorUpdateHandler(private val viewModel: ViewLoyaltyDetailsViewModel) : (DataError) -> Unit {
    override fun invoke(error: DataError) {
        // Pushes the error to the view model on its own coroutine scope
        viewModel.viewModelScope.launch {
            viewModel.updateError(error)
        }
    }
}
