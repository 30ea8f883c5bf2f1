/*
 * Handles the result of a virtual-card media-usage request for one media instance. It records a
 * transfer's activation date, expiration date and id in MediaInstanceHelper.instanceLookup under
 * the instance's id. It then sets the view model's loadingState to a HIDE_LOADER pair, whose
 * Boolean tells the home observer whether to refresh the transfer window. caseIndex 0 handles a
 * response; any other index clears the entry and reports false.
 */
package com.fenlenor.presto.android.consumerapp.mtp.home

import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse

class MTPHomeMediaUsageHandler(
    private val input: MediaInput,
    private val model: MTPHomeViewModel,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val usageDetails = value as GetVirtualCardMediaUsagesActionTypeResponse
                if (usageDetails.usages.isNotEmpty()) {
                    val mediaInstanceId = input.mediaInstanceId

                    // Only the first usage is read. Its newTransfer wins; without it, usedTransfer
                    // is used; with neither, the stored entry is removed. Each of these three
                    // paths reports true.
                    usageDetails.usages.getOrNull(0)?.newTransfer?.run {
                        MediaInstanceHelper.instanceLookup[mediaInstanceId] = Triple(
                            first = activationDate,
                            second = expirationDate,
                            third = taId
                        )
                        model.loadingState.value = Pair(LoaderStatus.HIDE_LOADER, true)
                    } ?: usageDetails.usages.getOrNull(0)?.usedTransfer?.run {
                        MediaInstanceHelper.instanceLookup[mediaInstanceId] = Triple(
                            first = activationDate ?: "",
                            second = expirationDate ?: "",
                            third = ownerId ?: 0
                        )
                        model.loadingState.value = Pair(LoaderStatus.HIDE_LOADER, true)
                    } ?: MediaInstanceHelper.instanceLookup.remove(mediaInstanceId)
                    .also { model.loadingState.value = Pair(LoaderStatus.HIDE_LOADER, true) }
                } else {
                    // With no usages at all, any existing entry is kept and false is reported, so
                    // no refresh follows.
                    model.loadingState.value = Pair(LoaderStatus.HIDE_LOADER, false)
                }
            }
            else -> {
                MediaInstanceHelper.instanceLookup.remove(input.mediaInstanceId)
                model.loadingState.value = Pair(LoaderStatus.HIDE_LOADER, false)
            }
        }
    }
}
