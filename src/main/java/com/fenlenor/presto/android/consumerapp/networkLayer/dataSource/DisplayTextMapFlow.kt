package com.fenlenor.presto.android.consumerapp.networkLayer.dataSource

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.Resource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVirtualCardRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold [Flow] wrapper that maps [Resource<GetDomainValuesResponse>] emissions
 * from the underlying domain values source into [Resource<GetDisplayTextForVCResponse>]
 * emissions, using [DisplayTextMapCollector] to transform each response.
 *
 * Each call to [collect] constructs a fresh [DisplayTextMapCollector] around the supplied
 * [FlowCollector] and collects [source] with it. The [DisplayTextMapCollector]
 * intercepts each `Resource<GetDomainValuesResponse>` emitted by [source], transforms it into a
 * `Resource<GetDisplayTextForVCResponse>`, and forwards the result downstream:
 *
 * - **On** [Resource.Loading] — emitted as-is.
 * - **On** [Resource.Error] — the error payload and optional throwable are re-emitted unchanged.
 * - **On** [Resource.Success] — the domain values whose `attribute1` is `"true"` and whose value
 *   is not in [excludedIds] are sorted by their label in the request language, and a [HashMap]
 *   keyed by `"SERVICEPROVIDERNAMES_[value]"` holding those labels becomes the display text.
 *
 * @param source Upstream [Flow] emitting [Resource<GetDomainValuesResponse>] values.
 * @param request The [GetDisplayTextForVirtualCardRequest] containing the current language
 *   preference.
 * @param excludedIds Set of agency values that should be left out of the resulting map.
 */
class DisplayTextMapFlow(
    private val source: Flow<Resource<GetDomainValuesResponse>>,
    private val request: GetDisplayTextForVirtualCardRequest,
    private val excludedIds: Set<Int?>
) : Flow<Resource<GetDisplayTextForVCResponse>> {

    /**
     * Each collection builds its own DisplayTextMapCollector, so no state is shared between
     * collectors, and the source is collected again on every call.
     */
    override suspend fun collect(collector: FlowCollector<Resource<GetDisplayTextForVCResponse>>) {
        // The upstream is collected in the caller's coroutine, and each mapped item is emitted
        // inside that same collect call. Downstream therefore sees items in upstream order, and
        // cancellation passes straight through.
        source.collect(
            DisplayTextMapCollector(collector, request, excludedIds)
        )
    }
}
