/*
 * Handles API results for ContactLessCardViewModel as one callable object whose callbackId picks
 * the branch. Success branches cast the argument to the expected response and store it in the
 * matching LiveData. Error branches cast it to DataError, store an ErrorMap under the matching
 * Service and hide the loader. Branches share state through the view model: id 2 saves the media
 * instance ids that id 7 later filters by, so the op link result must arrive before the media list
 * if anything is to pass the filter.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.DebtRecoveryResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse

// Shared API result handler for the view model, selected by callbackId
class ViewModelCallback(
    private val viewModel: ContactLessCardViewModel,
    private val callbackId: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts p1 without checking, so an id paired with the wrong result type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 /* debt recovery result */ -> {
                val response = p1 as DebtRecoveryResponse
                viewModel.debtRecoveryLiveData.value = response
            }
            1 /* ticket error */ -> {
                val error = p1 as DataError
                viewModel.errorLiveData.value = ErrorMap(Service.TICKET, error)
                viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
            }
            2 /* op link result */ -> {
                val response = p1 as OpLinkMediaResponseModel
                response.mediaReferenceId
                val instanceIdsContainer = response.mediaInstanceIds
                // The ids are copied into a new list, and a null list resets them to empty, so ids
                // from an earlier op link result never carry over.
                viewModel.mediaInstanceIds = if (instanceIdsContainer != null) ArrayList(instanceIdsContainer) else ArrayList()
                viewModel.opLinkMediaLiveData.value = response
            }
            3 /* op link error */ -> {
                val error = p1 as DataError
                viewModel.errorLiveData.value = ErrorMap(Service.LINK_MEDIA, error)
                viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
            }
            4 /* nickname result */ -> {
                val response = p1 as AddNickNameResponseModel
                viewModel.addNickNameLiveData.value = response
            }
            5 /* media details update error */ -> {
                val error = p1 as DataError
                viewModel.errorLiveData.value = ErrorMap(Service.UPDATE_MEDIA_DETAILS, error)
                viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
            }
            6 /* media recovery error */ -> {
                val error = p1 as DataError
                viewModel.errorLiveData.value = ErrorMap(Service.GET_MEDIA_RECOVERY, error)
                viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
            }
            7 /* linked open payment media */ -> {
                val response = p1 as GetVirtualCardMediaGetResponse
                val result = viewModel.virtualCardMediaLiveData
                val allCards = response.mediaList
                val filtered = ArrayList<VirtualCardMediaInfo>()
                // Keeps a card only if its type is OPENP in any case and its instance id was saved
                // by id 2; e.g. with saved ids [A], the cards OPENP A, OPENP B and a non-OPENP A
                // give a list holding only OPENP A.
                for (item in allCards) {
                    val mediaInfo = item as VirtualCardMediaInfo
                    if ("OPENP".equals(mediaInfo.mediaInfo.mediaType, ignoreCase = true) &&
                        viewModel.mediaInstanceIds.contains(mediaInfo.mediaInfo.mediaInstanceId)) {
                        filtered.add(mediaInfo)
                    }
                }
                result.value = filtered
                // setValue, like assigning value, must be called on the main thread.
                viewModel.loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
            }
            8 /* media get error */ -> {
                val error = p1 as DataError
                // Unlike the other error branches, this one hides the loader before storing the
                // error.
                viewModel.loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.errorLiveData.setValue(ErrorMap(Service.MEDIA_GET, error))
            }
            9 /* media list result */ -> {
                val response = p1 as GetVirtualCardMediaGetResponse
                val mediaList = response.mediaList
                // After updateVirtualCards runs, the response's list is replaced by
                // MediaInstanceHelper.virtualCards and its display text is cached in the helper,
                // so the helper's shared state changes before observers see the response.
                MediaInstanceHelper.updateVirtualCards(mediaList)
                response.mediaList = MediaInstanceHelper.virtualCards
                MediaInstanceHelper.concessionCache = response.getdisplaytxt()
                // This branch does not touch the loader; ContactLessCardB2cInterceptor passes a
                // separate ContactLessCardHideLoaderAction alongside id 9.
                viewModel.mediaListLiveData.value = response
            }
            10 /* media list error */ -> {
                val error = p1 as DataError
                viewModel.errorLiveData.value = ErrorMap(Service.MEDIA_GET, error)
                viewModel.loaderStatusLiveData.postValue(LoaderStatus.HIDE_LOADER)
            }
            else /* ticket result */ -> {
                // Any id outside 0 to 10, such as 11 or -1, is treated as a ticket result and
                // posted, so it may be called off the main thread.
                val ticketResponse = p1 as GetTicketResponse
                viewModel.ticketResponseLiveData.postValue(ticketResponse)
            }
        }
    }
}
