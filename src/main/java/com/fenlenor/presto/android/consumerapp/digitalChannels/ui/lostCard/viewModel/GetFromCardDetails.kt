/*
 * Looks up the media instance matching the given dpan via the media instance helper and writes the
 * result straight into the view model's wallet result state.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

fun getFromCardDetails(
    viewModel: LostCardViewModel, dpan: String, mediaInstances: List<VirtualCardMediaInfo>
) {
    val selectedCard = MediaInstanceHelper.currentInstance
    val matchingInstance = MediaInstanceHelper.findVirtualCardByDpan(dpan, mediaInstances)
    viewModel.walletResultState.value = matchingInstance
}
