/*
 * Looks up the media instance matching the given dpan via the media instance helper and writes the
 * result into the view model's purchase result state, not the wallet one.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

fun getToCardDetails(viewModel: LostCardViewModel, dpan: String, mediaInstances: List<VirtualCardMediaInfo>) {
    val selectedCard = MediaInstanceHelper.currentInstance
    val matchingInstance = MediaInstanceHelper.findVirtualCardByDpan(dpan, mediaInstances)
    viewModel.purchaseResultState.value = matchingInstance
}
