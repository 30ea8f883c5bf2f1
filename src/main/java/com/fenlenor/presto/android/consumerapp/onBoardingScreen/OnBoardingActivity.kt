/*
 * Hosts onboarding as a Compose screen: onCreate injects dependencies through a Dagger
 * subcomponent, builds OnBoardingViewModel from the injected factory, and sets OnBoardingContent
 * as the content. That view model is handed to OnBoardingScreen, and a Firebase Analytics instance
 * is obtained after the content is set.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen.OnBoardingScreen
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.viewModel.OnBoardingViewModel
import javax.inject.Inject

class OnBoardingActivity : ComponentActivity() {
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var viewModel: OnBoardingViewModel
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, since factory is lateinit and reading it uninitialized
        // throws UninitializedPropertyAccessException.
        BaseApplication.getComponent().createOnBoardingComponent().inject(this)
        // ViewModelProvider keeps this view model across configuration changes of the activity.
        viewModel = ViewModelProvider(this, factory).get(OnBoardingViewModel::class.java)
        setContent {
            OnBoardingContent()
        }
        analytics = FirebaseAnalytics.getInstance(this)
    }

    /** The onboarding screen inside the themed parent; the sign-in button closes this screen. */
    @Composable
    fun OnBoardingContent() {
        ThemedScreenParent {
            OnBoardingScreen(viewModel, stringResource(R.string.onBoardingScreen)) { finish() }
        }
    }
}
