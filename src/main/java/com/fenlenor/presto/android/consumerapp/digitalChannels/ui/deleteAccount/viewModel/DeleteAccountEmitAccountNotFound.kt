/*
 * Sets the delete-account state to an error keyed by the account-not-found status.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun DeleteAccountViewModel.emitAccountNotFound() {
 return apiState.emit(ApiState.Error("REJECTED_ACCOUNT_NOT_FOUND"))
}
