package com.fenlenor.presto.android.consumerapp.landingpage

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractorCallbacks
import com.microsoft.identity.client.IAccount

/**
 * The landing page's B2C callbacks (two-step and password policy flows started from it): new
 * claims replace the screen's claims; loading and errors show as on other screens.
 */
class B2cCallback(private val activity: LandingPageActivity, val promoDialog: Boolean?) :
    B2cInteractorCallbacks {

    override fun onSignOut() {
    }

    override fun onLogout() {
    }

    override fun onProfileUpdated(prestoId: String?, b2CClaims: B2CClaims?, account: IAccount?) {
        if (b2CClaims != null) activity.b2cClaims = b2CClaims
    }

    override fun onAuthenticated(b2CClaims: B2CClaims?, iAccount: IAccount?) {
        if (b2CClaims != null) activity.b2cClaims = b2CClaims
    }

    override fun onSuccess() {
    }

    override fun hideLoading() {
        activity.dismissProgressDialog()
    }

    override fun showLoading() {
        activity.showProgressDialog()
    }

    override fun onShowError(error: String?) {
        activity.showDefaultErrorDialog()
    }

    override fun onDismiss() {
    }

    override fun saveAccessToken(token: String?) {
    }
}
