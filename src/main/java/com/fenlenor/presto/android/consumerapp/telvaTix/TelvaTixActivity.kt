/*
 * Shows the TelvaTix card screen: onCreate injects dependencies from the application component,
 * gets the view model through the injected factory, then renders ManageCard inside the themed
 * parent with two click handlers.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.telvatix.callbacks.TelvaTixCallback
import callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.telvaTix.screen.ManageCard
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import javax.inject.Inject

class TelvaTixActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: TelvaTixViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Get the component
        BaseApplication.component.createTelvaTixComponent().inject(this)

        // Must follow injection, because viewModelFactory is lateinit and reading it earlier
        // throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[TelvaTixViewModel::class.java]
        setContent {
            // The screen reads the app's colours and type, which only AppTheme provides.
            ThemedScreenParent {
                // The first handler invokes TelvaTixCallback with 0; the second invokes an
                // AgreementCallback built from 3, the view model and a TelvaTixCallback with 1.
                ManageCard("TelvaTixScreen", viewModel, { TelvaTixCallback(this, 0).invoke() }, { AgreementCallback(3, viewModel, TelvaTixCallback(this, 1)).invoke() })
            }
        }
    }
}
