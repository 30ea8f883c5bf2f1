/*
 * Records the latest transfer of one media item in MediaInstanceHelper.instanceLookup and counts
 * one response per expected item, setting mediaUsagesLive to true when the counts match.
 * Constructor parameter order picks the mode: viewModel second means a usage response, responses
 * second means an error. Instances in one batch must share the same responses list and
 * expectedItems, since completion is judged from their sizes.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel

import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaUsagesActionTypeResponse

class MediaUsageCallback : (Any?) -> Unit {

    private val mediaInput: MediaInput
    private val viewModel: LandingPageVM
    private val responses: ArrayList<GetVirtualCardMediaUsagesActionTypeResponse>
    private val expectedItems: List<*>
    private val mode: Int // 0 = usage response, 1 = error

    constructor(
        mediaInput: MediaInput,
        viewModel: LandingPageVM,
        responses: ArrayList<GetVirtualCardMediaUsagesActionTypeResponse>,
        expectedItems: List<*>
    ) {
        mode = 0
        this.mediaInput = mediaInput
        this.viewModel = viewModel
        this.responses = responses
        this.expectedItems = expectedItems
    }

    constructor(
        mediaInput: MediaInput,
        responses: ArrayList<GetVirtualCardMediaUsagesActionTypeResponse>,
        viewModel: LandingPageVM,
        expectedItems: List<*>
    ) {
        mode = 1
        this.mediaInput = mediaInput
        this.responses = responses
        this.viewModel = viewModel
        this.expectedItems = expectedItems
    }

    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val response = p1 as GetVirtualCardMediaUsagesActionTypeResponse
                // An empty usages list leaves the lookup untouched, but the response is still
                // counted below.
                if (response.usages.isNotEmpty()) {
                    // OPENP media, in any letter case, are keyed by mediaInstanceId; all others by
                    // dpan.
                    val key = if (mediaInput.mediaType.equals("OPENP", true)) mediaInput.mediaInstanceId else mediaInput.dpan

                    // Only the first usage entry is read, and a newTransfer takes precedence over
                    // a usedTransfer.
                    val latesrResponse = response.usages.getOrNull(0)
                    if (latesrResponse?.newTransfer != null) {
                        MediaInstanceHelper.instanceLookup[key] = Triple(
                            latesrResponse.newTransfer.activationDate,
                            latesrResponse.newTransfer.expirationDate,
                            latesrResponse.newTransfer.taId
                        )
                    } else if (latesrResponse?.usedTransfer != null) {
                        // Null used-transfer dates fall back to empty strings and a null owner to
                        // 0.
                        MediaInstanceHelper.instanceLookup[key] = Triple(
                            latesrResponse.usedTransfer.activationDate ?: "",
                            latesrResponse.usedTransfer.expirationDate ?: "",
                            latesrResponse.usedTransfer.ownerId ?: 0
                        )
                    } else {
                        // With neither transfer present, any earlier entry for this key is
                        // cleared.
                        MediaInstanceHelper.instanceLookup.remove(key)
                    }
                }

                responses.add(response)
                // With three expected items the flag is set when the third response arrives; a
                // fourth makes the sizes unequal, so it does not set it again.
                if (responses.size == expectedItems.size) {
                    viewModel.mediaUsagesLive.value = true
                }
            }
            else -> {
                val key = if (mediaInput.mediaType.equals("OPENP", true)) mediaInput.mediaInstanceId else mediaInput.dpan

                MediaInstanceHelper.instanceLookup.remove(key)
                // An empty response stands in for the failed one so the batch can still complete.
                val response = GetVirtualCardMediaUsagesActionTypeResponse()
                responses.add(response)
                if (responses.size == expectedItems.size) {
                    viewModel.mediaUsagesLive.value = true
                }
            }
        }
    }
}
