/*
 * Turns a network result into state on RefreshDataViewModel, with the selector choosing which
 * response type is expected and which LiveData fields and view-model follow-ups are driven.
 * Account and media cases hide the account loader first and then start the matching view-model
 * method in viewModelScope, so that work is cancelled together with the view model. The account
 * and virtual-card cases also write to the shared MediaInstanceHelper, so other readers of that
 * helper see the refreshed data. Token failures and customer lookups only update their own
 * LiveData fields.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.sealedClasses.TokenState
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RefreshViewModelCallback (private val viewModel: RefreshDataViewModel , private val selector: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val content = p1 as AccountGetResponse
                viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                // Only the exact status "ACCEPTED" stores the account and publishes the media
                // details. Every other status takes the rejected path, and neither of those is
                // updated.
                if (content.status == "ACCEPTED") {
                    MediaInstanceHelper.setAccount(content.account)
                    viewModel.mutableMediaDetails.value = content
                    viewModel.viewModelScope.launch {
                        viewModel.refreshAccountAccepted(content)
                    }
                }
                else {
                    viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                    viewModel.viewModelScope.launch {
                        viewModel.refreshAccountRejected(content)
                    }
                }
            }
            1 -> {
                val error = p1 as DataError
                viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                viewModel.viewModelScope.launch {
                    viewModel.refreshAccountFailed(error)
                }
            }
            2 -> {
                val content = p1 as GetVirtualCardMediaGetResponse
                val contentList = content.mediaList
                MediaInstanceHelper.virtualCards.clear()
                MediaInstanceHelper.virtualCards = contentList
                viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableMediaError.value = content
                viewModel.viewModelScope.launch {
                    viewModel.refreshMediaMediaDetailsSucceeded(content)
                }
            }
            3 -> {
                val error = p1 as DataError
                viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                // Tagging the error with Service.MEDIA_GET tells observers of the shared
                // account-error field which call failed.
                viewModel.mutableAccountError.value = ErrorMap(Service.MEDIA_GET,error)
                viewModel.viewModelScope.launch {
                    viewModel.refreshMediaMediaDetailsFailed(error)
                }
            }
            4 -> {
                val ex = p1 as DataError
                ex.toString()
                // postValue can be called from a background thread. Observers get a fixed message,
                // and the DataError is not passed on.
                viewModel.mutableTokenState.postValue(TokenState.Error("Token refresh failed"))
            }
            5 -> {
                val content = p1 as CustomerGetResponse
                // status signals that no customer record exists yet
                if (content.status == "REJECTED_PII_RECORD_DOES_NOT_EXIST") {
                    viewModel.mutableAccountData.value = true
                } else {
                    // This uses the same two-letter province expansion as MultiCaseCallback before
                    // the customer is published.
                    if (content.customer?.address?.province?.length == 2) {
                        content.customer?.address?.province =
                            Utility.getProvinceName(content.customer?.address?.province)
                    }
                    viewModel.mutableCustomerData.value = content
                }
            }
            else -> {
                // Any selector above 5 is handled as a failure and reported under
                // Service.TECHNICAL_EXCEPTION.
                val error = p1 as DataError
                viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableAccountError.value = ErrorMap(Service.TECHNICAL_EXCEPTION,error)
            }
        }
    }
}
