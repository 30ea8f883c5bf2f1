/*
 * Wraps a wallet lookup response in a success state and emits it on the view model's API state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse

suspend fun emitWalletSuccess(viewModel: LostCardViewModel, result: GetFromWalletResponse) {
    viewModel.apiState.emit(ApiState.Success(result))
}
