/*
 * Hosts the physical card purchase flow. It creates PhysicalCCVM through the injected factory,
 * asks the server which products are eligible, sets up sign-in and the Google Pay client, wires
 * LiveData observers and shows a Compose navigation host. Both result launchers declared here send
 * their results to PaymentResultCallback, which writes back into vm. Order in onCreate matters:
 * factory must be injected before vm is created, and vm must exist before the API call, the
 * observers and composition use it.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import callbacks.CompletionCallback
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.androidpay.gpayutil
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di.PhysicalCCModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.setupNavHost
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens.PhysicalCCActionHandler
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import javax.inject.Inject

class PhysicalCCPurchaseActivity : AppBaseActivity() {

    /**
     * Assigned during composition of ComposeScreenContent, and onOptionsItemSelected reads it, so
     * it is only usable after setContent has composed.
     */
    lateinit var navController: NavHostController
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var androidPayService: AndroidPayService

    /**
     * Public because PaymentResultCallback reads and writes it. Being lateinit, any access before
     * onCreate assigns it throws.
     */
    lateinit var vm: PhysicalCCVM


    lateinit var paymentsClient: PaymentsClient

    /**
     * Set by PaymentResultCallback to the unique id it passes into the Google Pay authentication
     * context.
     */
    var transactionId: String? = null

    /**
     * Registered as a property initialiser, so registration happens before the activity starts, as
     * the Activity Result API requires. Each result reaches a new PaymentResultCallback as an
     * ActivityResult.
     */
    val startActivityLauncher3 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        PaymentResultCallback(this).onActivityResult(result)
    }

    /**
     * GetPaymentDataResult yields an ApiTaskResult, which goes to the callback's first branch.
     */
    val paymentDataLauncher = registerForActivityResult(
        TaskResultContracts.GetPaymentDataResult()
    ) { result ->
        val googlePaySecondCallback = PaymentResultCallback(this)
        googlePaySecondCallback.onActivityResult(result)
    }

    override fun getViewModel(): BaseViewModel {
        return vm
    }

    override fun injectComponent(component: SystemComponent) {
        component.createPhysicalCCComponent(PhysicalCCModule()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires factory to be injected already. The provider returns the same view model for
        // this activity across configuration changes.
        vm = ViewModelProvider(this, factory).get(PhysicalCCVM::class)

        // Ask which physical card products can be purchased
        val request = VirtualCardProductEligibilityRequest()
        request.language = Utility.getLanguageCode(vm.appSharePreferences)
        val mediaInput = MediaInput()
        // The same media type and channel strings are sent again in the purchase-complete request
        // that PaymentResultCallback builds.
        mediaInput.mediaType = "CRDNC"
        request.mediaInput = mediaInput
        request.channelType = "SELF_MOBILE_APP"
        request.productTypes = listOf("MEDIA")
        request.serviceProviderIds = listOf(0)
        // Success and failure are handled by the PhysicalCCActionHandler callbacks for
        // eligible products.
        vm.collectApiCall(
            vm.remoteDataSource5.atsDataSource.getEligibleProducts(request),
            { PhysicalCCActionHandler(vm).onGetEligibleProductsSuccess(it as GetVirtualCardProductligibilitytResponse) },
            PhysicalCCActionHandler(vm).onGetEligibleProductsFailed,
            CompletionCallback(23)
        )

        // The interactor exists before the sign-in client does. configureInteractor attaches the
        // client later, when onCreated fires asynchronously, and may receive null.
        vm.interactor = B2cInteractor(this, vm)
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this,
            R.raw.auth_config,
            object :
                IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication?) {
                    vm.configureInteractor(application)
                }

                override fun onError(exception: MsalException) {
                    exception.message
                }
            })

        val userInfoModelDO = BaseApplication.getAppContext().getUserInfoModelDO()
        // vm.account stays null when no user info model is available.
        vm.account = userInfoModelDO?.getAccount()

        paymentsClient = gpayutil.createPaymentsClient(this)

        // Observers are bound to this activity's lifecycle. One callback class serves all three
        // streams, told apart only by the integer argument.
        vm.mediaData.observe(this, PhysicalCCPurchaseCallback(this, 0))
        vm.errorLiveData.observe(this, PhysicalCCPurchaseCallback(this, 1))
        vm.ivrPinData.observe(this, PhysicalCCPurchaseCallback(this, 2))

        // Composed after vm and its observers are ready, because the nav host receives vm.
        setContent {
            ComposeScreenContent()
        }
        setupActionBar()
    }

    @Composable
    fun ComposeScreenContent() {
        // rememberNavController keeps the same controller across recompositions, so reassigning
        // the field yields the same instance.
        navController = rememberNavController()
        ThemedScreenParent {
            setupNavHost(
                navController,
                Modifier.fillMaxWidth().fillMaxHeight(),
                this@PhysicalCCPurchaseActivity,
                PhysicalCCDest.LandingScreen,
                vm
            )
        }
    }

    /* This will show the back button on the toolbar */
    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.back))
    }

    /* This will handle back button on action bar click */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // navigateUp returns false at the start destination, so the home button closes the
                // activity only from LandingScreen; elsewhere it pops one screen.
                if (!navController.navigateUp()) finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
