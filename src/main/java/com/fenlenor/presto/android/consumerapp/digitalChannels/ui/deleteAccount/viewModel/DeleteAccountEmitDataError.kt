/*
 * Sets the delete-account state to an error whose message is the given DataError's toString text.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun DeleteAccountViewModel.emitDataError(error: DataError) {
 return apiState.emit(ApiState.Error(error.toString()))
}
