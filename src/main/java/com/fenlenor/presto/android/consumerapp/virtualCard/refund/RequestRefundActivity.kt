/*
 * Opens the refund flow. It injects its dependencies, builds the refund view model through the
 * injected factory, and shows the refund navigation inside the themed parent, passing itself and
 * the view model down.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import javax.inject.Inject

class RequestRefundActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the provider below reads viewModelFactory, since reading an
        // unset lateinit field throws.
        BaseApplication.getComponent().createRequestRefundComponent().inject(this@RequestRefundActivity)
        // Scoped to this activity, so the same instance survives configuration changes.
        val vm = ViewModelProvider(
            this, viewModelFactory
        ).get(RequestRefundViewModel::class.java)
        // The screens read the app's colours, so the graph is drawn inside the themed parent.
        setContent {
            ThemedScreenParent {
                RefundNavigation(activity = this, viewModel = vm)
            }
        }
    }
}
