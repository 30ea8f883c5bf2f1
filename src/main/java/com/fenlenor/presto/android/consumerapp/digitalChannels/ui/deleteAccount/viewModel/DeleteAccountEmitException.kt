/*
 * Sets the delete-account state to the generic error used for unrecognised response statuses.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun DeleteAccountViewModel.emitException() {
 return apiState.emit(ApiState.Error("REJECTED_EXCEPTION"))
}
