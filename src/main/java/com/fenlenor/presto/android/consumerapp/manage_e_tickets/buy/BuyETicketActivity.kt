/*
 * Hosts the buy e-ticket screen. onCreate clears the shared reload flag, injects the factory,
 * creates the view model and sets the Compose content. onRestart reloads the shopping cart once if
 * some other code raised the flag while this screen was in the background.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class BuyETicketActivity : ComponentActivity() {
    companion object {
        /**
         * The flag lives in the companion object, so one value is shared by every instance.
         */
        var needsCartReload = false
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BuyETicketViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsCartReload = false
        // Injection must come first because the next line reads the lateinit factory.
        BaseApplication.getComponent().createBuyETicketComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[BuyETicketViewModel::class.java]
        setContent {

            // Builds the content lambda and invokes it right away inside the composition.
            BuyETicketContentLambda(this, 0)()

        }
    }

    // Reload the shopping cart when it was flagged before returning to this screen
    override fun onRestart() {
        super.onRestart()
        if (needsCartReload) {
            // The flag is cleared before the fetch, so later restarts skip reloading unless it is
            // set again.
            needsCartReload = false
            // This coroutine is tied to the activity lifecycle and is cancelled when the activity
            // is destroyed.
            lifecycleScope.launch {
                viewModel.fetchShoppingCart(null)
            }
        }
    }

}
