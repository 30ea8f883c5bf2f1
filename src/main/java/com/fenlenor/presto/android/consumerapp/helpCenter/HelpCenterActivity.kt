/*
 * Hosts the help center's Compose UI. onCreate injects the view-model factory through the
 * application's help-center component, obtains a HelpCenterViewModel, and passes it with the
 * activity to HelpCenterNavHost inside ThemedScreenParent.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.HelpCenterNavHost
import com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel.HelpCenterViewModel
import javax.inject.Inject

class HelpCenterActivity : ComponentActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get user type from intent extras, default to Anonymous
        val currentUserType = intent.getIntExtra("currentUserType", Customer.TypeEnum.Anonymous.value)

        // Injection must run before the ViewModelProvider call, because factory is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        val component = BaseApplication.getComponent()
        component.createHelpCenterComponent()
            .inject(this)
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        val viewModel = ViewModelProvider(
            this, factory
        )[HelpCenterViewModel::class]

        setContent {
            ThemedScreenParent { HelpCenterNavHost(this, viewModel) }
        }
    }
}
