/*
 * Sets the delete-account state to an error keyed by the virtual-card exception rejection status.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

internal suspend fun DeleteAccountViewModel.emitVirtualCardException() {
 return apiState.emit(ApiState.Error("REJECTED_VIRTUAL_CARD_EXCEPTION"))
}
