/*
 * Signs in to the SDK with a refreshed external token, keeps the login response on the
 * application, syncs the wallet, and then links the external account id to the current media
 * account through the ATS data source. Progress and failure go out through ticketsState as
 * BelsavikSwitchDevice loading and error states, and any thrown exception also ends in the error
 * state. The steps must run in this order, because the link request is built from the login
 * response.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.common.ApiStateETicket
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.launch

internal suspend fun ETicketListViewModel.belsavikLoginDeviceSwitchEnabled() {
    try {
        ticketsState.emit(ApiStateETicket.BelsavikSwitchDeviceLoading)
        val loginResponse = appContext.talroVoSDK?.accountUseCases?.loginWithExternalToken(
            msalManager.getRefreshedToken(), true)

        // Only an explicit failure emits the error state; a null response from a missing SDK falls
        // through to the account id check below.
        if(loginResponse?.hasFailed() ==true){
            ticketsState.emit(ApiStateETicket.BelsavikSwitchDeviceError)
            return
        }

        BaseApplication.getAppContext().belsavikLoginResponse =
            loginResponse?.response

        // With no account id there is nothing to link, so the function stops without emitting
        // another state.
        if (loginResponse?.response?.userAccount?.accountId.isNullOrEmpty()) {
            return
        }
        ticketsState.emit(ApiStateETicket.BelsavikSwitchDeviceLoading)

        BaseApplication.getAppContext().belsavikLoginResponse = loginResponse?.response
        // If the SDK or its wallet use cases are absent, the function returns without emitting an
        // error.
        val syncWallet = appContext.talroVoSDK?.walletUseCases?.syncWallet() ?: return
        if(syncWallet.hasFailed()){
            syncWallet.error
            ticketsState.emit(ApiStateETicket.BelsavikSwitchDeviceError)
            return
        }
        syncWallet.response
        selectedRowIndex.emit(1)
        // Sets the external ticket account id on the account from MediaInstanceHelper when one
        // exists; the value from run is discarded.
        MediaInstanceHelper.getAccount()?.run {
            this.externalTicketAccountId = loginResponse?.response?.userAccount?.accountId
            this
        }
        // The link request pairs the media account's id with the external account id returned by
        // login.
        val linkAccountRequest = AccountRequestModel().run {
            this.accountId = MediaInstanceHelper.getAccount()?.accountId
            this.externalTicketAccountId = loginResponse?.response?.userAccount?.accountId
            this
        }
        // A failed link emits the error state, like a failed login or wallet sync above.
        collectApiCall(
            remoteDataSource.atsDataSource.getBelsavikAccountToAtsAccount(linkAccountRequest),
            { ETicketListResultHandler(this, 5).invoke(it) },
            { viewModelScope.launch { ticketsState.emit(ApiStateETicket.BelsavikSwitchDeviceError) } }
        )

    } catch (e: Exception) {
        e.message
        ticketsState.emit(ApiStateETicket.BelsavikSwitchDeviceError)
    }
}
