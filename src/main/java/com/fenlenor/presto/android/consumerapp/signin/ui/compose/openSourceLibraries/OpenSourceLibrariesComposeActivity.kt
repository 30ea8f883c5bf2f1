/*
 * Shows the open-source libraries screen. Once injection has set splashViewFactory, onCreate hides
 * the action bar and gets a TermsAndConditionPrivacyVM through that factory. It then draws
 * OpenSourceLibrariesScreen in a full-size themed surface, and the screen's back callback closes
 * the activity.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.signin.di.SignInModule
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.SplashViewFactory
import com.fenlenor.presto.android.consumerapp.signin.viewmodel.TermsAndConditionPrivacyVM
import javax.inject.Inject

class OpenSourceLibrariesComposeActivity : AppBaseActivity() {
    @Inject
    lateinit var splashViewFactory: SplashViewFactory

    private lateinit var vm: TermsAndConditionPrivacyVM

    override fun getViewModel(): BaseViewModel {
        // vm is lateinit and is assigned only in onCreate, so a call made before that assignment
        // throws UninitializedPropertyAccessException.
        return vm
    }

    override fun injectComponent(systemComponent: SystemComponent) {
        // onCreate reads splashViewFactory, so this injection has to have run before then.
        systemComponent?.createSignInComponent(SignInModule())?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // ViewModelProvider keeps the instance for this activity, so a configuration change reuses
        // the same view model instead of building a new one.
        vm = ViewModelProvider(this, splashViewFactory).get(TermsAndConditionPrivacyVM::class)

        setContent {
            ThemedScreenParent {
                Surface(
                    modifier = Modifier.fillMaxSize(), color = LocalCustomColorsPalette.current.background
                ) {
                    // The trailing lambda is the screen's exit action; it finishes the activity.
                    OpenSourceLibrariesScreen(vm) { finish() }
                }
            }
        }
    }
}
