/*
 * Forwards the given block-media transfer status to navigationEvents, unchanged, for collectors to
 * act on.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus

internal suspend fun LostCardViewModel.showSelectedCard(status: BlockMediaWithTransferEligibleStatus) {
    navigationEvents.emit(status)
}
