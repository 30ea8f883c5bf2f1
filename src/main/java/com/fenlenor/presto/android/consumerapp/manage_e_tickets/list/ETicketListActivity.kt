/*
 * Hosts the e-ticket list screen: onCreate injects dependencies, builds the view model through the
 * injected factory and sets the Compose content. A pending-refresh flag lets requestRefresh either
 * defer reloading until the next onResume or reload right away. Each path clears the flag inside a
 * lifecycle-scoped coroutine before asking the view model to refresh.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ETicketListActivity : ComponentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ETicketListViewModel
    /**
     * Set by requestRefresh and cleared by whichever refresh coroutine runs, so a deferred refresh
     * fires once.
     */
    private var refreshPending = false

    // Marks the list for a refresh on the next resume, or refreshes right away when requested.
    fun requestRefresh(fromRefreshCall: Boolean) {
        refreshPending = true
        if (fromRefreshCall) {
            lifecycleScope.launch {
                refreshPending = false
                viewModel.refreshDataAfterTicketActivation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider call, because reading the unset
        // lateinit factory would throw.
        BaseApplication.getComponent().createETicketListComponent().injectActivityETicketList(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ETicketListViewModel::class]
        setContent { ETicketListContentLambda(this, 0)() }
    }

    override fun onResume() {
        super.onResume()
        if (refreshPending) {
            lifecycleScope.launch {
                refreshPending = false
                viewModel.refreshDataAfterTicketActivation()
            }
        }
    }
}
