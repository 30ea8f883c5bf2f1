package com.fenlenor.presto.android.consumerapp.dcSignIn

import android.os.Bundle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class B2CSignOutActivity : AppBaseActivity() {

    /**
     * Reading viewModel on this screen always throws.
     */
    override fun getViewModel(): BaseViewModel =
        throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeScreen()
        // The client is built from the raw auth config on a callback; sign-out starts only after
        // it is created.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this,
            R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    multipleAccountClient = application
                    logoutB2C()
                }

                // On a creation error logoutB2C cannot run, so the session is cleared here, as
                // logoutB2C does when its own sign-out fails.
                override fun onError(exception: MsalException) {

                    exception.message
                    clearSession()
                }
            })

    }

    /**
     * The screen has no content of its own: it shows the progress dialog while the sign-out runs.
     */
    private fun initializeScreen() {
        showProgressDialog()
    }

    override fun injectComponent(systemComponent: SystemComponent) {

    }
}
