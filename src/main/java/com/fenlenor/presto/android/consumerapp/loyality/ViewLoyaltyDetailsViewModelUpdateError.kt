package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError

/**
 * Emits the error event for the given data error.
 */
internal suspend fun ViewLoyaltyDetailsViewModel.updateError(error: DataError) {
    // Errors are sent on the navigation events flow after BaseViewModel maps them to an error
    // event.
    _navigationEvents.emit(BaseViewModel.mapToErrorEvent(error))
}
