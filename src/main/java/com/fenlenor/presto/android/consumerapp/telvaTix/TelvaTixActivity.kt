package com.fenlenor.presto.android.consumerapp.telvaTix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.telvatix.callbacks.AgreementCallback
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.telvaTix.viewModel.TelvaTixViewModel
import javax.inject.Inject

class TelvaTixActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: TelvaTixViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Get the component
        BaseApplication.component.telvaTixComponent().inject(this)

        // Injection runs before setContent so viewModelFactory is already set when the composition
        // starts; reading a lateinit property before it is assigned throws
        // UninitializedPropertyAccessException.
        setContent {
            AgreementCallback(this, 0)
        }
    }
}
