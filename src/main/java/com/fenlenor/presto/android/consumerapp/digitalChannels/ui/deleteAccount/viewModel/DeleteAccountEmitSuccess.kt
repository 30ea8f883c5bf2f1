/*
 * Sets the delete-account state to a success carrying no data, used after an ACCEPTED status.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun DeleteAccountViewModel.emitSuccess() {
 return apiState.emit(ApiState.Success(null))
}
