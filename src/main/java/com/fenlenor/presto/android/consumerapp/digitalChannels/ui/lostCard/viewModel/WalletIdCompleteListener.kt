/*
 * Reacts to the wallet-id task. On success it logs the step, requests wallet data for that id and
 * hands the result to LostCardViewModel callbacks; on failure it emits a wallet-id technical
 * error.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletRequestModel
import kotlinx.coroutines.launch

class WalletIdCompleteListener(
    val walletLog: ArrayList<String>,
    val debugBundle: Bundle,
    val viewModel: LostCardViewModel,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // The same progress note goes to both the string log and the debug bundle.
            walletLog.add("wallet_data=>walletId generated")
            debugBundle.putString("wallet_data", "walletId generated")
            val walletId = task.result!!

            val request = GetFromWalletRequestModel().apply {
                this.walletId = walletId
            }

            // Two callbacks built with indices 5 and 6 are passed in, plus a final lambda that
            // clears isRefreshing.
            viewModel.collectApiCall(
                viewModel.remoteDataSource.atsDataSource.getFromWallet(request),
                LostCardViewModelCallback(viewModel, 5),
                LostCardViewModelCallback(viewModel, 6),
                { viewModel.isRefreshing.value = false },
            )
        } else {
            // On failure the exception is not examined further; the wallet-id technical error is
            // emitted on the view model's scope.
            val e = task.exception as ApiException?
            viewModel.viewModelScope.launch {
                emitWalletIdTechnicalError(viewModel)
            }
        }
    }
}
