/*
 * Handles choosing the destination card. The card is always stored. When it is non-null, the same
 * status and eligibility rules used for the source card produce the values passed to selectTo in a
 * coroutine.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.launch

fun TransferBalanceViewModel.onToCardSelected(selected: CardModel?) {
    // Stored even when null, which clears the destination, and the rest is then skipped.
    toCard.value = selected

    if (selected != null) {
        val fromStatus = BaseViewModel.getBlockMediaStatus(
            fromCard.value?.dpan?.let { MediaInstanceHelper.findVirtualCardByDpan(it, MediaInstanceHelper.virtualCards) }
        )
        // Reuses the source status when it is BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO; otherwise it
        // looks up the newly stored destination card.
        val toStatus: BlockMediaWithTransferEligibleStatus =
            if (fromStatus != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
                BaseViewModel.getBlockMediaStatus(
                    toCard.value?.dpan?.let { MediaInstanceHelper.findVirtualCardByDpan(it, MediaInstanceHelper.virtualCards) }
                )
            } else {
                fromStatus
            }

        // Either card being eligible is enough.
        val isEligible = TransferBalanceViewModel.isCardEligible(fromCard.value) || TransferBalanceViewModel.isCardEligible(toCard.value)

        viewModelScope.launch {
            selectTo(toStatus, isEligible)
        }
    }
}
