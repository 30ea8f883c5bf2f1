/*
 * Hosts the delete-account flow as a single Compose screen. On creation it injects itself through
 * a new delete-account subcomponent, hides the action bar, gets DeleteAccountViewModel from the
 * injected factory, and sets the content to DeleteAccountScreenLambda2 with this activity and that
 * view model. getViewModel hands the same instance to the base class, so vm must be assigned
 * before anything calls it, or the lateinit read throws.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di.DeleteAccountModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens.DeleteAccountScreenLambda2
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.viewModel.DeleteAccountViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import javax.inject.Inject

class DeleteAccountActivity : AppBaseActivity()  {

    private lateinit var vm: DeleteAccountViewModel
    override fun getViewModel(): BaseViewModel = vm

    override fun injectComponent(component: SystemComponent) {
        component.createDeleteAccountComponent(DeleteAccountModule()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the factory is read below; if getComponent returns null
        // nothing is injected, and the !! on viewModelFactory then throws.
        BaseApplication.getComponent()?.createDeleteAccountComponent(DeleteAccountModule())?.inject(this)
        supportActionBar?.hide()

        // ViewModelProvider keeps one DeleteAccountViewModel per activity owner, so a recreated
        // activity gets back the instance it already had instead of a fresh one.
        vm = ViewModelProvider(this, viewModelFactory!!)[DeleteAccountViewModel::class]
        val viewModel = vm

        setContent {
            DeleteAccountScreenLambda2(this, viewModel, 1).invoke(currentComposer, 0)
        }
    }
}
