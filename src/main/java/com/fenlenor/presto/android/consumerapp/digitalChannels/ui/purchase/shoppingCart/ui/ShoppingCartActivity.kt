/*
 * Hosts the shopping cart screen. It injects dependencies and builds the view model from the
 * launch extras and the signed-in account. Events from the view model flow into
 * ShoppingCartActionHandler, which launches Google Pay or the Moneris screen. Those results come
 * back through the two launchers declared here and are handled by ShoppingCartResultHandler.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.di.ShoppingCartModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.viewmodel.ShoppingCartVM
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.MsalManager
import androidx.activity.ComponentActivity
import javax.inject.Inject

class ShoppingCartActivity : ComponentActivity() {
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var msalManager: MsalManager
    @Inject
    lateinit var androidPayService: AndroidPayService
    @Inject
    lateinit var appSharePreferences: AppSharePreferences
    lateinit var vm: ShoppingCartVM
    lateinit var paymentsClient: PaymentsClient
    /**
     * Assigned only when a Google Pay payment succeeds, and read when a 3DS challenge is launched.
     * Because it is lateinit, reading it before that assignment throws.
     */
    lateinit var google3DSTransactionId: String

    /**
     * Registered as a field initializer so that it exists before the activity starts, which the
     * result API requires. It carries both the Moneris and the 3DS challenge results. Each result
     * gets a fresh handler that holds only this activity.
     */
    val threeDsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { ShoppingCartResultHandler(this).onActivityResult(it) }

    val paymentDataLauncher =
        registerForActivityResult(
            TaskResultContracts.GetPaymentDataResult()
        ) { ShoppingCartResultHandler(this).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because factory is read on the next line.
        BaseApplication.getComponent()?.createShoppingCartComponent(ShoppingCartModule())
            ?.inject(this)
        vm = ViewModelProvider(this, factory)[ShoppingCartVM::class]
        vm.isETicketCart = intent.getBooleanExtra("isETicket", false)
        vm.setGuestEmail(intent.getStringExtra("e_ticket_guest_email") ?: "")
        // Both branches set the cart id. The account is copied onto the view model only when its
        // id is not blank.
        if (!BaseApplication.getAppContext()?.userInfoModelDO?.account?.accountId.isNullOrBlank()) {
            vm._account = BaseApplication.getAppContext()?.userInfoModelDO?.account
            vm.setShoppingCartId()
        } else {
            vm.setShoppingCartId()
        }

        vm.ticketResponse.observe(this, ShoppingCartActionHandler(this))
        // Must be assigned before any paymentEvent value reaches its handler, because that
        // handler calls loadPaymentData on this client.
        paymentsClient = gpayutil.createPaymentsClient(this)
        vm.paymentEvent.observe(this, ShoppingCartActionHandler(this))

        val isCartScreen = intent.getBooleanExtra("isCartScreen", false)
        setContent {
            ShoppingCartContent(this, isCartScreen)()
        }
    }

    /**
     * Only the guest email is refreshed. The isETicket and isCartScreen extras keep the values
     * read in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        vm.setGuestEmail(intent.getStringExtra("e_ticket_guest_email") ?: "")
    }
}
