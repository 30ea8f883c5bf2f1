/*
 * Sets the delete-account state to an error carrying the contractError key rather than a status.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun DeleteAccountViewModel.emitContractError() {
 return apiState.emit(ApiState.Error("contractError"))
}
