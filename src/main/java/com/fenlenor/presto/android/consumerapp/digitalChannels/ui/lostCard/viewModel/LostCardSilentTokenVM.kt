/*
 * Drives the lost-card screen once silent-token sync finishes. The parent view model reports the
 * outcome through onShowError or onSuccess, and each writes a PurchaseUiState into uiState, which
 * observers read through the read-only uiStateFlow. On success it asks for the stored account by
 * its id, handing two LostCardSilentTokenCallback instances, tagged 0 and 1, to collectApiCall.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.SyncSilentTokenViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.LostCardSilentTokenCallback
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LostCardSilentTokenVM(
    val remoteDataSource: RemoteDataSource,
    val sharePreferences: AppSharePreferences
) : SyncSilentTokenViewModel(remoteDataSource,sharePreferences) {

    /**
     * Read once at construction; onSuccess reads the account again instead of using this field.
     */
    val account: Account? = MediaInstanceHelper.getAccount()

    val accountFlow = MutableStateFlow<String?>(null)

    val errorFlow = MutableStateFlow<String?>(null)

    /**
     * Starts on SHOW_LOADER, so the screen shows a loader before any sync outcome. The Error
     * wrapper also carries non-error events such as NO_ERROR.
     */
    val uiState = MutableStateFlow<PurchaseUiState>(PurchaseUiState.Error(UIEvent.SHOW_LOADER))
    val uiStateFlow: StateFlow<PurchaseUiState> = uiState

    override fun onShowError(message: String?) {
        // The message is ignored; every failure maps to TECHNICAL_ERROR.
        uiState.value =PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)

    }

    override fun onSuccess() {
        uiState.value =PurchaseUiState.Error(UIEvent.NO_ERROR)
        // This local shadows the field, so an account stored after construction is picked up.
        val account = MediaInstanceHelper.getAccount()
        /**
         * check account with id
         */
            if (account != null) {
                // With a null id no request is sent, and uiState stays NO_ERROR.
                if (account.accountId != null){
                    val accountId = account.accountId
                    mutableAccountLoader.value = LoaderStatus.SHOW_LOADER
                    val request = AccountRequestModel()
                    request.accountId = accountId
                    // The lookup goes by accountId alone.
                    request.crmReferenceId = null
                    // The two callbacks differ only in their tag, 0 or 1; the last lambda is
                    // empty, so that slot does nothing.
                    collectApiCall(
                        remoteDataSource.atsDataSource.getAccount(request),
                        // The account stored, its cards fetched, then refreshingState: the lost-card flow opens.
                        LostCardSilentTokenCallback(this, 0)::invoke,
                        LostCardSilentTokenCallback(this, 1)::invoke,
                        {
                        })
                }

            }

    }
}
