package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds cardList from the cached account media and app cards, then always emits it on the
 * main thread, even when the rebuild throws.
 */
internal suspend fun ViewLoyaltyDetailsViewModel.loadCardList() {
    try {
        val accountsList = MediaInstanceHelper.accountMediaInstances
        val existingAppCardsList = MediaInstanceHelper.virtualCards

        // Keep only contactless bank cards that have loyalties or cap counters
        val cardOnly = accountsList
            .filter { row ->
                val me = existingAppCardsList.find { it.mediaInfo.dpan == row.dpan }
                row.mediaType == "CRDNC" &&
                    ViewLoyaltyDetailsViewModel.hasLoyaltyUsage(
                        me?.mediaState?.loyalties,
                        me?.mediaState?.capCounters
                    )
            }

        cardList = cardOnly.map { row ->
            val me = existingAppCardsList.find { it.mediaInfo.mediaReferenceId == row.mediaReferenceId }

            // A null card number gives just "****"; a number shorter than four characters is kept
            // whole.
            val last4 = me?.mediaInfo?.visibleCardNumber?.takeLast(4).orEmpty()
            val productDetailString = "****$last4"

            // Missing funds are formatted as zero, and the same zero is stored in CardModel below.
            val formatted = Utility.formatCurrency(
                BaseApplication.getAppContext(),
                (me?.products?.funds ?: 0)
            )

            // Null or blank names become empty, so both labels then start with " - ".
            val cleanName = row.customName?.takeIf { it.isNotBlank() }.orEmpty()

            CardModel(
                row.fpan,
                row.dpan,
                row.mediaInstanceId,
                (me?.products?.funds ?: 0),
                cleanName,
                "$cleanName - $productDetailString - $formatted",
                false,
                "$cleanName - $productDetailString \n $formatted"
            )
        }.toMutableList() as ArrayList<CardModel>

    } catch (e: Exception) {
        e.toString()
    }
    // Sits outside the try, so after an exception the previous cardList is emitted unchanged.
    withContext(Dispatchers.Main) {
        emitCardList()
    }
}
