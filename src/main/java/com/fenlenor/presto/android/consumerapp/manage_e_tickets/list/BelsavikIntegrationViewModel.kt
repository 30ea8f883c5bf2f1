package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import com.fenlenor.presto.android.consumerapp.savedpayment.model.AccountRequestModel
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BelsavikIntegrationViewModel manages the logic of Belsavik Integration
 * and users Integration.
 */
open class BelsavikIntegrationViewModel : BaseViewModel {

    var talroVoSdk: AndroidTalroVoSdk? = null
    private val remoteDataSource: RemoteDataSource
    private val sharePreferences: AppSharePreferences
    private val msalManager: MsalManager
    val walletSynced = MutableLiveData<Boolean>()
    val belsavikLoading = MutableLiveData<Boolean>()
    // Allows only one logout and retry when the Belsavik account does not match the linked one
    private var logoutRequested = 0

    constructor(
        remoteDataSource: RemoteDataSource,
        sharePreferences: AppSharePreferences,
        msalManager: MsalManager
    ) {
        this.remoteDataSource = remoteDataSource
        this.sharePreferences = sharePreferences
        this.msalManager = msalManager
        talroVoSdk = BaseApplication.getAppContext().getTalroVoSDK()
    }

    fun linkAccount(accountId: String, externalId: String) {
        val accountRequestModel = AccountRequestModel()
        accountRequestModel.accountId = accountId
        accountRequestModel.externalTicketAccountId = externalId
        // The link result is ignored on success, and errors are not shown.
        collectApiCall(
            apiCall = remoteDataSource.atsDataSource.getBelsavikAccountToAtsAccount(accountRequestModel),
            onSuccess = { },
            onError = { }
        )

    }

    init {
        talroVoSdk = BaseApplication.getAppContext().getTalroVoSDK()
    }

    fun belsavikAccountIdLinking() {
        viewModelScope.launch {
            val externalTokenResult = withContext(Dispatchers.IO) {
                talroVoSdk?.accountUseCases?.loginWithExternalToken(msalManager.getRefreshedToken(), false)
            }
            if (externalTokenResult != null && externalTokenResult.hasFailed()) {
                val error = externalTokenResult.error
                sharePreferences.putBoolean("BELSAVIK_USER_LOGGED_IN_STATUS", false)
            } else {
                val response = externalTokenResult?.response
                BaseApplication.getAppContext().belsavikLoginResponse = (response)
                sharePreferences.putBoolean("BELSAVIK_USER_LOGGED_IN_STATUS", true)
                refreshBelsavikAccount()
                val uAccountId = response?.userAccount?.accountId
                // The link call is made only when Belsavik returns an account id. A missing local
                // account id is sent as an empty string.
                if (uAccountId.isNullOrEmpty().not()) {
                    linkAccount(MediaInstanceHelper.getAccount()?.accountId ?: "", response?.userAccount?.accountId ?: "")
                }
            }
        }
    }

    fun belsavikLoginDeviceSwitchDisabled() {
        viewModelScope.launch {
            // This flag is set back to false on a failure below or inside belsavikProcess.
            belsavikLoading.value = true
            val getLogin = withContext(Dispatchers.IO) {
                BaseApplication.getAppContext().getTalroVoSDK().accountUseCases.getLoginStatus()
            }
            // Three outcomes. On failure, the stored login response is cleared. When not logged
            // in, belsavikProcess runs directly. When logged in, the account is logged out first, so
            // the external-token login starts from a logged-out state.
            if (getLogin != null && getLogin.hasFailed()) {
                getLogin.error
                BaseApplication.getAppContext().setBelsavikLoginResponse(null)
                belsavikLoading.value = false
            } else if (getLogin?.response?.isLoggedIn != true) {
                // This runs in its own coroutine, so the outer coroutine finishes without waiting
                // for the login.
                viewModelScope.launch {
                    belsavikProcess()
                }
            } else {
                val logout = withContext(Dispatchers.IO ) {
                        BaseApplication.getAppContext().getTalroVoSDK().accountUseCases.accountLogout()
                }
                if (logout != null && logout.hasFailed()) {
                    val error = logout.error
                    BaseApplication.getAppContext().setBelsavikLoginResponse(null)
                    belsavikLoading.value = false
                } else {
                    val logoutResponse = logout?.response
                    viewModelScope.launch {
                        belsavikProcess()
                    }
                }
            }
        }
    }

    private suspend fun belsavikProcess() {
        val externalTokenResult = withContext(Dispatchers.IO) {
            talroVoSdk?.accountUseCases?.loginWithExternalToken(msalManager.getRefreshedToken(), false)
        }
        // A null result, when no SDK is present, is not treated as a failure. Its null response
        // falls through to the no-account branch below.
        if (externalTokenResult != null) {
            if (externalTokenResult.hasFailed()) {
                belsavikLoading.value = false
                return
            }
        }

        val response = externalTokenResult?.response
        // Linking, the match check and wallet sync run only when Belsavik returns a non-empty
        // account id.
        if (!response?.userAccount?.accountId.isNullOrEmpty()) {
            if (response?.userAccount?.accountId != null) {
                MediaInstanceHelper.getAccount()?.externalTicketAccountId = (response.userAccount?.accountId)
                linkAccount(
                    MediaInstanceHelper.getAccount()?.accountId ?: "", response.userAccount?.accountId ?: ""
                )
            }
            // Case-insensitive match between the Belsavik account and the linked external ticket
            // account id. A match goes on to sync the wallet; a mismatch goes to the
            // logout-and-retry path.
            if (response?.userAccount?.accountId.equals(MediaInstanceHelper.getAccount()?.externalTicketAccountId, true)) {
                BaseApplication.getAppContext().belsavikLoginResponse = (externalTokenResult?.response)
                // The sync runs on IO. LiveData is written back on the main dispatcher used by
                // viewModelScope. Loading stops only when a result exists, and walletSynced is set
                // only on success.
                val wallet = withContext(Dispatchers.IO) {
                    talroVoSdk?.walletUseCases?.syncWallet()
                }
                run {
                    if (wallet != null) {
                        belsavikLoading.value = false
                        if (wallet.hasFailed()) {
                            wallet.error
                        } else {
                            walletSynced.value = true
                        }
                    }
                }
            } else {
                // The first account mismatch logs out and restarts the whole flow. A second
                // mismatch only stops the loading indicator. Nothing shown resets this counter, so
                // each ViewModel instance gets at most one retry.
                if (logoutRequested == 0) {
                    logoutRequested = 1
                    val logout = withContext(Dispatchers.IO) {
                        talroVoSdk?.accountUseCases?.accountLogout()
                    }
                    if (logout != null && logout.hasFailed()) {
                        logout.error
                        belsavikLoading.value = false
                    } else {
                        // Re-enters the full flow: check the login status, log out if still logged
                        // in, then log in again through belsavikProcess.
                        belsavikLoginDeviceSwitchDisabled()
                    }
                } else {
                    belsavikLoading.value = false
                }
            }
        } else {
            BaseApplication.getAppContext().belsavikLoginResponse = (externalTokenResult?.response)
            belsavikLoading.value = false
        }
    }


    fun refreshBelsavikAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            // The wallet is synced only for the registered login type. The result is not stored or
            // published.
            if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                val wallet = talroVoSdk?.walletUseCases?.syncWallet()
                run {
                    if (wallet != null) {
                        if (wallet.hasFailed()) {
                            wallet.error
                        } else {
                            wallet.response
                        }
                    }
                }
            }
        }
    }
}
