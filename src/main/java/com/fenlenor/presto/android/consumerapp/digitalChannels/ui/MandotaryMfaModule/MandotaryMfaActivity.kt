/*
 * Runs the mandatory MFA screen by wiring MandatoryMfaViewModel to a B2cInteractor and an MSAL
 * multiple-account client. onCreate builds the view model from the injected factory, registers a
 * result launcher and attaches the interactor, then creates the MSAL client asynchronously. When
 * the client is ready it sets the UI locale, marks authState 1 and starts loginWithObjectId. The
 * view model's isReady flag then launches SignInActivity, and an OK result from it finishes this
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.LoginSecurityViewModelFactory
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.di.ProfileInfoModule
import com.fenlenor.presto.android.consumerapp.signin.ui.SignInActivity
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import javax.inject.Inject

class MandotaryMfaActivity : AppBaseActivity() {

    /**
     * Registered in onCreate; it finishes this activity when the launched screen returns
     * RESULT_OK.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var vm: MandatoryMfaViewModel

    /**
     * Filled by injectComponent and needed before onCreate builds vm.
     */
    @Inject
    lateinit var factory: LoginSecurityViewModelFactory



    override fun getViewModel(): BaseViewModel {
        return vm
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        systemComponent.createProfileInfoComponent(ProfileInfoModule()).injectMandatoryMfaActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the same vm is returned after configuration changes while
        // the observers are registered anew.
        vm =
            ViewModelProvider(this, factory).get(MandatoryMfaViewModel::class)

        // registerForActivityResult must be called before the activity starts, which is why it
        // runs in onCreate.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }


        // Empty observers keep these LiveData observed, but nothing in the UI reacts to their
        // values.
        vm.errorMessage.observe(this) { }
        // Only a true value, sent by onSuccess, launches sign-in.
        vm.isReady.observe(this) { ready ->
            if (ready == true) {
                launchSignInActivity()
            }
        }
        vm.mfaTrustPolicy.observe(this) { }
        vm.signInTrustPolicy.observe(this) { }
        vm.passwordResetPolicy.observe(this) { }
        vm.errorCode.observe(this) { }

       // Assigned before the MSAL client is created because onCreated dereferences it with !!.
       vm.b2cInteractor = B2cInteractor(this, vm)

        // Creation runs asynchronously with settings from R.raw.auth_config, and its outcome
        // arrives through this listener.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this,
            R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication) {
                    vm.b2cInteractor!!.msalClient = application
                    // A stored "FR" matches case-insensitively and becomes "fr-ca", other values
                    // pass through unchanged, and a missing value throws at the !! below.
                    var locale = vm.mAppSharePreferences.getString("languageselect")
                    if (locale.equals("fr",true))
                    {
                        locale="fr-ca"
                    }
                    vm.b2cInteractor!!.setUiLocale(locale!!)
                    // authState 1 lets showLoading display the loader and lets errors be flagged
                    // before login starts.
                    vm.authState = 1
                    vm.authStateValue.value = vm.authState
                    vm.b2cInteractor!!.loginWithObjectId()
                }

                override fun onError(exception: MsalException) {
                    // If client creation fails, the MSAL message is shown and the screen closes.
                    Toast.makeText(this@MandotaryMfaActivity, exception.message, Toast.LENGTH_LONG).show()
                    finish()
                }
            })


    }


    fun launchSignInActivity() {
        val signInIntent = Intent(this, SignInActivity::class.java)
        val bundle = Bundle()
        bundle.putString("LOGIN_TYPE", "Registered")
        bundle.putBoolean("CLEAR_CACHE_DISABLED", true)
        signInIntent.putExtras(bundle)
        // Launched through the registered launcher so that an OK result also finishes this
        // activity; a null launcher launches nothing.
        activityResultLauncher?.launch(signInIntent)
    }
}
