package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.launch

fun TransferBalanceViewModel.onFromCardSelected(selected: CardModel) {
    fromCard = selected
    // Auto-selection of the target is tried only when exactly two cards exist.
    if (listCardModel.size == 2 && fromCard != null) {
        viewModelScope.launch { autoSelectToCard() }
    }

    // Eligibility logic
    val fromStatus = BaseViewModel.getBlockMediaStatus(
        fromCard?.dpan?.let { MediaInstanceHelper.findVirtualCardMatchingDpan(it) }
    )
    // A NO status on the source wins: it is passed on and the target's status is never looked up.
    val toStatus = if (fromStatus != BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
        BaseViewModel.getBlockMediaStatus(
            toCard?.dpan?.let { MediaInstanceHelper.findVirtualCardMatchingDpan(it) }
        )
    } else {
        fromStatus
    }

    // Either card qualifying is enough.
    val isEligible = TransferBalanceViewModel.isCardEligible(fromCard) || TransferBalanceViewModel.isCardEligible(toCard)

    viewModelScope.launch {
        selectFrom(selected, toStatus, isEligible)
    }
}
