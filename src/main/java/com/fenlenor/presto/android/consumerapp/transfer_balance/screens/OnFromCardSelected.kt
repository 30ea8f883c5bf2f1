/*
 * Handles choosing the source card. It stores the card and may auto-pick the destination. It then
 * derives a block-media status and an eligibility flag and passes both to selectFrom in a
 * coroutine.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.launch

fun TransferBalanceViewModel.onFromCardSelected(selected: CardModel) {
    // Stored first, because the status lookup and eligibility check below read fromCard.value.
    fromCard.value = selected
    // With exactly two cards, autoSelectToCard is launched to choose the destination.
    if (listCardModel.size == 2 && fromCard.value != null) {
        viewModelScope.launch { autoSelectToCard() }
    }

    // Eligibility logic
    val fromStatus = BaseViewModel.getBlockMediaStatus(
        fromCard.value?.dpan?.let { MediaInstanceHelper.findVirtualCardByDpan(it, MediaInstanceHelper.virtualCards) }
    )
    // When the source status is BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO, that status is reused and
    // the destination card is not looked up.
    val toStatus = if (fromStatus != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
        BaseViewModel.getBlockMediaStatus(
            toCard.value?.dpan?.let { MediaInstanceHelper.findVirtualCardByDpan(it, MediaInstanceHelper.virtualCards) }
        )
    } else {
        fromStatus
    }

    // True when either card passes isCardEligible, for example an eligible source with an
    // ineligible destination.
    val isEligible = TransferBalanceViewModel.isCardEligible(fromCard.value) || TransferBalanceViewModel.isCardEligible(toCard.value)

    viewModelScope.launch {
        selectFrom(selected, toStatus, isEligible)
    }
}
