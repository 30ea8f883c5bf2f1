/*
 * Emits an API error state carrying the device error key to the view model.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState

suspend fun emitWalletDeviceError(viewModel: LostCardViewModel) {
    viewModel.apiState.emit(ApiState.Error("wallet_Error_device"))
}
