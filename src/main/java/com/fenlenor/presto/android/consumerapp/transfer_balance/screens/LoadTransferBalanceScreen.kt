/*
 * Starts the transfer balance screen. It marks eligibility as loading and sends an
 * eligible-products request built from preferences and fixed values. It also launches card-list
 * and dynamic-content loading on the IO dispatcher. The request's outcome reaches the screen
 * through the handlers given to collectApiCall.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.screens

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.utils.ApiState
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import app.deps.SwitchSupplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun TransferBalanceViewModel.loadTransferBalanceScreen(screenName: String) {
    // resetScreen() runs in its own coroutine, so it may still be running when the steps below begin.
    viewModelScope.launch { resetScreen() }

    // Set before the request starts, so observers see Loading until a handler replaces it.
    eligibilityState.value = ApiState.Loading

    val request = VirtualCardProductEligibilityRequest().apply {
        // Language comes from stored preferences; every other field below is a fixed value.
        language = Utility.getLanguageCodeFromPrefs(appPrefs)
        channelType = "SELF_MOBILE_APP"
        mediaInput = MediaInput().apply {
            mediaType = "CRDNC"
            versionNbr = "0"
        }
        productTypes = listOf("FUND")
        serviceProviderIds = listOf(0)
    }

    collectApiCall(
        remoteDataSource.atsDataSource.getEligibleProducts(request),
        TransferBalanceStateHandler(this, 3),
        TransferBalanceStateHandler(this, 4),
        SwitchSupplier(23)
    )

    // These two launches wait neither for each other nor for the eligibility call.
    viewModelScope.launch(Dispatchers.IO) { createCardList() }
    viewModelScope.launch(Dispatchers.IO) { fetchDynamicContents(screenName) }
}
