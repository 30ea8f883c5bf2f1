/*
 * Reacts to a card selection: publishes the card, clears the chosen agency and checks whether the
 * card's virtual media is blocked. A blocked card wipes the loyalty state; otherwise the matching
 * virtual card's loyalties and cap counter providers are merged into one map for loadMediaDetails
 * and the block status is reset. Follow-ups run as separate coroutines, not awaited here.
 */
package com.fenlenor.presto.android.consumerapp.loyality

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState
import kotlinx.coroutines.launch

/**
 * Handles a newly selected card.
 */
internal suspend fun ViewLoyaltyDetailsViewModel.loadSelectedCard(card: CardModel) {
    refreshEvents.emit(card)
    selectedAgency.emit(null)

    val currentMediaInstance =
        MediaInstanceHelper.findVirtualCardMatchingDpan(dpan = card.dpan ?: "")
    val blockMediaWithTransferEligibleStatus: BlockMediaWithTransferEligibleStatus =
        BaseViewModel.getBlockMediaStatus(virtualMediaData = currentMediaInstance)

    // Only the NO status counts as blocked; any other status takes the loading path.
    if (blockMediaWithTransferEligibleStatus == BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
        viewModelScope.launch { clearBlockedCardState(blockMediaWithTransferEligibleStatus) }
    } else {
        val dpan: String = card.dpan!!
        val virtualCards = MediaInstanceHelper.virtualCards
        // With no virtual cards nothing is loaded, but the block status is still cleared.
        if (virtualCards.isNotEmpty()) {
            val info = virtualCards.firstOrNull { it.mediaInfo.dpan == dpan }
            // Keeps only loyalties with at least one non-zero counter
            val loyalties: Map<String, MediaState?> =
                info?.mediaState?.loyalties
                    ?.filter { (_, value) ->
                        value != null && !(value.accumulatedDiscountReceived == 0 &&
                            value.accumulatedNbrUsageCounter == 0 &&
                            value.accumulatedValueUsageCounter == 0)
                    }
                    ?.toMutableMap()
                    ?: LinkedHashMap()
            // Ids are turned into strings to match the loyalty keys; null ids are skipped and
            // duplicates collapse.
            val capCounterProviderIds: Set<String> =
                info?.mediaState?.capCounters
                    ?.mapNotNull { it.serviceProviderId?.toString() }
                    ?.toSet()
                    ?: emptySet()
            // Providers with cap counters but no loyalty entry are added without a state
            val mediaDetails: MutableMap<String, MediaState?> = loyalties.toMutableMap()
            // Example: loyalties for 3 plus cap counters for 3 and 5 give 3 with its state and 5
            // with null; loyalty entries are never overwritten.
            for (providerId in capCounterProviderIds) {
                if (!mediaDetails.containsKey(providerId)) {
                    mediaDetails[providerId] = null
                }
            }
            viewModelScope.launch { loadMediaDetails(this@loadSelectedCard, LinkedHashMap(mediaDetails), info) }
        }
        viewModelScope.launch { clearBlockStatus() }
    }
}
