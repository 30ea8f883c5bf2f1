/*
 * Shows the privacy policy screen in Compose and records the user's choice. onCreate checks
 * whether the launch came from the splash flow and builds the shared terms/privacy view model
 * through the injected factory. It then hands both to PrivacyPolicyScreen along with accept,
 * decline and back callbacks. Accepting and declining each log an analytics event tagged with the
 * device language and write the acceptance flag to shared preferences before leaving.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule
import com.fenlenor.presto.android.consumerapp.signin.ui.compose.PrivacyPolicyScreen
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM
import java.util.Locale
import javax.inject.Inject

class PrivacyPolicyComposeActivity : AppBaseActivity() {

    companion object {
        private const val defaultId = 0
    }

    @Inject
    lateinit var splashViewFactory: SplashViewFactory

    /**
     * Returns null, so this activity gives the base class no view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun injectComponent(component: SystemComponent) {
        component?.createSignInComponent(SignInModule())?.injectPrivacyPolicy(this)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        screenName = getString(R.string.screen_privacy_policy)
        // True only when the From extra equals Splash, ignoring case; no extras, no key or a null
        // value all give false.
        val fromSplash = intent.extras != null && intent.hasExtra("From") &&
                intent.getStringExtra("From").equals("Splash", true);

        // splashViewFactory must already be injected here, since it builds the view model.
        val vm = ViewModelProvider(this, splashViewFactory).get(TermsAndConditionPrivacyVM::class)

        setContent {
            ThemedScreenParent() {
                // Accept stores true and moves on through navigateOnLaunch, while decline stores
                // false and finishes; fromSplash is passed as showActions.
                PrivacyPolicyScreen(vm,acceptClick = {
                    val bundle = Bundle()
                    bundle.putString("phoneLanguage", Locale.getDefault().getLanguage())
                    logAnalyticsEvent(getString(R.string.Accept_PrivPolicy_1stAppLnch_Btn), screenName, bundle)

                    sharedPreferences.putBoolean("is_PrivacyPolicy_accepted", true)
                    navigateOnLaunch(false, false)
                }, declineClick = {
                    val bundle = Bundle()
                    bundle.putString("phoneLanguage", Locale.getDefault().getLanguage())
                    logAnalyticsEvent(getString(R.string.Decline_PrivPolicy_1stAppLnch_Btn), screenName, bundle)

                    sharedPreferences.putBoolean("is_PrivacyPolicy_accepted", false)
                    finish()
                }, onBackClickNav = {
                    finish()
                }, showActions = fromSplash)
            }
        }
    }
}
