/*
 * Hosts the terms and conditions screen in Compose. onCreate checks whether the launch came from
 * the splash flow and creates the terms/privacy view model through the injected factory. It stores
 * that view model in vm, then renders TermsComposeContent with this activity and the flag.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM
import javax.inject.Inject

class TermsAndConditionsComposeActivity : AppBaseActivity() {

    companion object{
        private const val defaultId = 0
    }

    @Inject
    lateinit var splashViewFactory : SplashViewFactory
    /**
     * Assigned only in onCreate; getViewModel reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: TermsAndConditionPrivacyVM
    override fun getViewModel(): BaseViewModel {
        return vm
    }
    override fun injectComponent(component: SystemComponent) {
        component?.createSignInComponent(SignInModule())?.injectTermsAndConditions(this)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        screenName = getString(R.string.screen_terms_conditions)

        val savedData = intent.extras
        // False when extras are null, lack From, or hold a null or non-Splash value; Splash
        // matches ignoring case.
        var fromSplash = if(savedData != null) savedData.containsKey("From") && (savedData.getString("From")?.equals("Splash",true)?:false) else false

        // splashViewFactory must already be injected before this line runs.
        vm = ViewModelProvider(this, splashViewFactory).get(TermsAndConditionPrivacyVM::class)
        setContent {
            TermsComposeContent(activity = this,fromSplash)
        }
    }

}
