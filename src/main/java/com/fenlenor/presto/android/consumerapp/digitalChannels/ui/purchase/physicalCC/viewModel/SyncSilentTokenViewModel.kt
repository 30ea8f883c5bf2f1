/*
 * Base view model that supplies B2C sign-in callbacks on top of RefreshDataViewModel.
 * configureInteractor does nothing until interactor is assigned; once it is, it hands over the
 * MSAL client and a UI locale. Authentication results come back through the callbacks: claims go
 * to the application object and access tokens to B2cUtils storage. Most other callbacks are empty,
 * and those not marked final can be overridden by subclasses.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel

import android.annotation.SuppressLint
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication

open class SyncSilentTokenViewModel(
    remoteDataSource: RemoteDataSource,
    private val mAppSharePreferences: AppSharePreferences
) : RefreshDataViewModel(remoteDataSource,mAppSharePreferences), B2cInteractorCallbacks {

    var interactor: B2cInteractor? = null

    fun configureInteractor(msalClient: IMultipleAccountPublicClientApplication?) {
        val interactor = interactor
        interactor?.msalClient = msalClient
        if (interactor != null) {
            var uiLocale = mAppSharePreferences.getString("languageselect")
            // A stored "fr" in any letter case becomes "fr-ca", and other values pass unchanged. A
            // missing preference makes the non-null assertion below throw.
            if (uiLocale.equals("fr", true)){
                uiLocale = "fr-ca"
            }
            interactor.setUiLocale(uiLocale!!)
        }
    }

    final override fun onAuthenticated(
        claims: B2CClaims?,
        account: IAccount?
    ) {

        BaseApplication.getAppContext()?.setB2CClaims(claims)

    }


    override fun onLogout() {
    }

    /**
     * Final and empty, so profile updates are ignored by this model and every subclass.
     */
    final override fun onProfileUpdated(
        accessToken: String?,
        claims: B2CClaims?,
        account: IAccount?
    ) {
    }

    override fun onSuccess() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onShowError(message: String?) {

    }

    @SuppressLint("SuspiciousIndentation")
    final override fun saveAccessToken(accessToken: String?) {
        // Null tokens are skipped, so B2cUtils is not called at all.
        if (accessToken != null) {
            B2cUtils.saveAccessToken(BaseApplication.getAppContext()!!, accessToken)
        }
    }

    override fun onSignOut() {

    }

    override fun onDismiss() {
    }


}
