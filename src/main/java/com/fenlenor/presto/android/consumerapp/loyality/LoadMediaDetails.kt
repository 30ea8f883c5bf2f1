/*
 * Publishes a card's loyalty details to the view model in order: the caps map as an agency-select
 * event, the cached concession data, the media's cap counters (null if any link is missing), then
 * the concession info.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo

internal suspend fun loadMediaDetails(
    viewModel: ViewLoyaltyDetailsViewModel,
    capsMap: LinkedHashMap<*, *>,
    mediaInfo: VirtualCardMediaInfo?
) {
    viewModel.agencySelectEvents.emit(capsMap)
    viewModel.serviceProviderNames.emit(MediaInstanceHelper.concessionCache)
    viewModel.domainValues.value = mediaInfo?.mediaState?.capCounters
    ViewLoyaltyDetailsViewModel.updateConcessionInfo(viewModel, mediaInfo)
}
