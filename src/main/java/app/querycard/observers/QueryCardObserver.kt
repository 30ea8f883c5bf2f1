/*
 * Routes one result into the matching observable field of QueryCardVM, with the kind fixed at
 * construction deciding both the target field and the cast applied to the response. Successful
 * payloads each go to their own field. DataError failures are wrapped in an ErrorMap tagged with
 * the failing Service and all written to the shared errorMap, so a later error replaces an earlier
 * one.
 */
package app.querycard.observers

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ProductsLoadedInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrderForFareMediasResponseModel
import com.fenlenor.presto.android.consumerapp.querycard.model.QueryResponseDO
import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse

class QueryCardObserver(
    private val viewModel: QueryCardVM,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(response: Any) {
        // A response of the wrong type for the kind throws ClassCastException before any
        // assignment; kind 10, or any value outside 0 to 9, is treated as a
        // PRODUCTS_LOADED_IN_MEDIA error.
        when (kind) {
            0 -> viewModel.pending.value =
                response as PendingOrderForFareMediasResponseModel
            1 -> viewModel.virtualCardMedia.value = response as GetVirtualCardMediaGetResponse
            2 -> viewModel.errorMap.value = ErrorMap(Service.MEDIA_GET, response as DataError)
            3 -> viewModel.errorMap.value =
                ErrorMap(
                    Service.PENDING_ORDERS_FOR_FARE_MEDIAS,
                    response as DataError
                )

            4 -> viewModel.products.value = response as PendingProductInMediaModel
            5 -> viewModel.errorMap.value = ErrorMap(Service.PENDING_PRODUCTS, response as DataError)
            6 -> viewModel.queryResult.value = response as QueryResponseDO
            // Kind 7 is the one failure kept apart: any Throwable goes to queryError rather than
            // errorMap.
            7 -> viewModel.queryError.value = response as Throwable
            8 -> viewModel.mediaEventsLiveData.value =
                response as GetVirtualCardMediaEventActionTypeResponse
            9 -> viewModel.refreshResult.value = response as ProductsLoadedInMediaModel
            else -> viewModel.errorMap.value =
                ErrorMap(
                    Service.PRODUCTS_LOADED_IN_MEDIA,
                    response as DataError
                )
        }
    }
}
