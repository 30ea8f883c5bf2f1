/*
 * Routes request results onto DefaultTripVM's LiveData fields. Most errors are wrapped in an
 * ErrorMap tagged with the failing Service and posted to the shared mediaState, so observers tell
 * them apart by that tag. The media and travel-history success handlers publish their model and,
 * when the request reports success, cache it under the current fare media's id.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.viewmodel

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.TravelModel
import com.fenlenor.presto.android.consumerapp.common.model.Travel
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaGetResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse

class DefaultTripCallback(private val viewModel: DefaultTripVM, private val tag: Int = 0) : (Any?) -> Unit {

    /** As a request callback, [tag] 0 takes the virtual-card media response and any other tag an error. */
    override fun invoke(data: Any?) {
        // The casts are not checked against the tag, so a payload of the other type throws
        // ClassCastException.
        if (tag == 0) onTripProcessFail(data as GetVirtualCardMediaGetResponse) else onCriticalError(data as DataError)
    }
    fun onCriticalError(error: DataError) {
        viewModel.mediaState.value = ErrorMap(Service.MEDIA_GET, error)
    }

    /**
     * Unlike the other error handlers, this one posts the raw DataError to loadingState3 without
     * wrapping it in an ErrorMap.
     */
    fun onTripError(error: DataError) {
        viewModel.loadingState3.value = error
    }

    fun onTripProcessFail(response: GetVirtualCardMediaGetResponse) {
        viewModel.tripActionStatus.value = response
    }

    fun onTripProcessSuccess(response: MediaGetResponse) {
        viewModel.tripResult.value = response
    }

    fun onMediaError(error: DataError) {
        viewModel.mediaState.value = ErrorMap(Service.MEDIA_GET, error)
    }

    fun onMediaSuccess(model: SubscriptionForMediaModel) {
        viewModel.travelState.value = model
        // travelState is always updated, but nothing is cached when no fare media is selected or
        // when success is null or false.
        viewModel.fareMedia?.let {
            if (model.success == true) {
                // A later success for the same mediaId replaces the earlier entry.
                viewModel.subscriptionCache[it.mediaId] = model
            }
        }
    }

    fun onTravelHistoryError(error: DataError) {
        viewModel.mediaState.value = ErrorMap(Service.TRAVEL_HISTORY, error)
    }

    fun onTravelHistorySuccess(model: TravelModel) {
        viewModel.dynamicContentsSource.value = model
        viewModel.fareMedia?.let {
            if (model.success == true) {
                // a missing or non-ArrayList travel list is cached as an empty list
                viewModel.travelCache[it.mediaId] = model.travelList as? ArrayList<Travel>
                    ?: ArrayList<Travel>()
            }
        }
    }

    fun onPersonalSubscriptionError(error: DataError) {
        viewModel.mediaState.value = ErrorMap(Service.SUBSCRIPTION_FOR_MEDIA, error)
    }

    fun onUpdateProfileError(error: DataError) {
        viewModel.mediaState.value = ErrorMap(Service.UPDATE_PROFILE, error)
    }
}
