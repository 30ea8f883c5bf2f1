/*
 * Waits for the view model to report a completed refresh and then forwards the two card numbers it
 * holds to LostCardActivity. onCreate gets the view model from the injected factory and gives it a
 * B2cInteractor. It then asks MSAL to build a multiple-account client from R.raw.auth_config; the
 * client goes to vm.configureInteractor, or an error is shown as a toast and the activity closes.
 * Meanwhile it draws SilentTokenUI and sets up the action bar. A lifecycle-bound collector reads
 * refreshingState and moves on once both numbers are present.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.compose.composables.ThemedScreenParent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardSilentTokenVM
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.settings.loginandsecurity.B2cInteractor
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import javax.inject.Inject
import kotlinx.coroutines.launch

class LostCardSilentTokenActivity : AppBaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreate; because the property is lateinit, getViewModel throws if it is called
     * before that.
     */
    lateinit var vm: LostCardSilentTokenVM

    override fun getViewModel(): BaseViewModel = vm

    override fun injectComponent(systemComponent: SystemComponent) {
        BaseApplication.getComponent().createLostCardSilentTokenComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same instance when the activity is recreated, so the flows
        // survive rotation while the interactor is replaced on each onCreate.
        vm = ViewModelProvider(this, factory)[LostCardSilentTokenVM::class]
        vm.interactor = B2cInteractor(this, vm)
        // Client creation is asynchronous, and the view model gets the client only in onCreated.
        // That callback may run after setContent and the collector below are already set up.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            this, R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(application: IMultipleAccountPublicClientApplication?) {
                    vm.configureInteractor(application)
                }

                override fun onError(exception: MsalException) {
                    Toast.makeText(
                        this@LostCardSilentTokenActivity,
                        exception.message,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            })
        // The screen reads the app's colours, so it is drawn inside the themed parent.
        setContent {
            ThemedScreenParent {
                SilentTokenUI(this, vm)
            }
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The same local holds the bar title first and then the Up button's content
            // description.
            var title = getString(R.string.screen_purchaseflow_add_a_new_card_title)
            setActionBarTitle(title)
            title = getString(R.string.back)
            supportActionBar?.setHomeActionContentDescription(title)
            supportActionBar?.show()
        }
        // Once the refresh completes, continue to the lost card flow with both card numbers
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started, and it restarts each
            // time the activity returns to that state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.refreshingState.collect { isRefreshingState ->
                    if (isRefreshingState) {
                        val fpanValue = vm.accountFlow.value
                        val dpanValue = vm.errorFlow.value

                        // Both values must be non-null and non-empty. For example, an empty
                        // errorFlow value leaves this activity open until a later emission carries
                        // both.
                        if (fpanValue?.isNotEmpty() == true && dpanValue?.isNotEmpty() == true) {
                            val intentX = Intent(
                                this@LostCardSilentTokenActivity,
                                LostCardActivity::class.java
                            )
                            intentX.putExtra("FUNCTIONALITY_VC", true)
                            intentX.putExtra("FPAN", fpanValue)
                            intentX.putExtra("DPAN", dpanValue)
                            startActivity(intentX)
                            // Finishing drops this screen, so Back from the lost card flow does
                            // not return here.
                            finish()
                        }
                    }
                }
            }
        }
    }
}
