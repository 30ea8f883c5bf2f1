/*
 * Hosts the guest e-ticket checkout screen. onCreate injects this activity through the application
 * component and gets the view model from the injected factory. It then passes the intent's cart
 * size to the view model and sets the Compose content. Injection must come first, because the
 * provider reads viewModelFactory.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class ETicketCheckoutActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ETicketCheckoutViewModel

    companion object {
        /**
         * Cart size used when the intent has no "cartSize" extra.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.getComponent().createETicketCheckoutComponent().inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[ETicketCheckoutViewModel::class]
        // setCartSize is a suspend function, so the cart size is pushed from a lifecycle-bound
        // coroutine.
        lifecycleScope.launch {
            val cartSize = intent.getIntExtra("cartSize",DEFAULT_VALUE)
            viewModel.setCartSize(cartSize)
        }

        setContent {
            ETicketCheckoutContent(this)
        }

    }

}
