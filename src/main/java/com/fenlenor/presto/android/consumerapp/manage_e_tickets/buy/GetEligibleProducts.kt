/*
 * Requests the ticket products the user is eligible for. It first emits a loading state, then
 * builds the eligibility request and passes the remote call to collectApiCall. That call's
 * callbacks start either the success handler or the error handler.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import kotlinx.coroutines.launch

suspend fun BuyETicketViewModel.getEligibleProducts() {
    try {

        apiState.emit(ApiStateETicket.GetEligibleProductLoading)

        // The language field is filled from sessionId, current products are excluded, and the
        // media type is set to TICKT.
        val request = VirtualCardProductEligibilityRequest().apply {
            this.language = sessionId
            this.channelType = "SELF_MOBILE_APP"
            this.includeCurrentProducts = false
            this.mediaInput = MediaInput().apply {
                this.mediaType = "TICKT"
            }
        }

        // Each callback launches its handler as a new coroutine in viewModelScope rather than
        // suspending inside the callback itself.
        collectApiCall(
            remoteDataSource.atsDataSource.getEligibleProducts(request),
            onSuccess = { data -> viewModelScope.launch { handleEligibleProductsSuccess(data as GetVirtualCardProductligibilitytResponse) } },
            onError = { errorMessage -> viewModelScope.launch { handleEligibleProductsError(errorMessage) } }
        ) { }


    } catch (e: Exception) {
        e.message?.let { }
    }
}
