/*
 * Shows the transit agency selection screen. onCreate inflates the data-binding layout, sets a
 * titled action bar with an up arrow, gets SelectTransitAgencyVM from the injected factory and
 * forwards each UI state it emits to a handler. injectComponent must fill the lateinit factory
 * before onCreate reaches ViewModelProvider, or that access throws. The system back press and the
 * up arrow both end the screen the same way, returning DEFAULT_RESULT_CODE with no data.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui

import coil3.disk.MultiCaseLambda
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.SystemComponent
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectTransitAgencyBinding
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.adapter.TransitListAdapter
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.di.AutoRenewModule
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.viewmodel.SelectTransitAgencyVM
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import javax.inject.Inject

class SelectTransitAgencyActivity : AppBaseActivity() {

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED, so a caller waiting for a result sees the screen as
         * cancelled.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var transitListAdapter: TransitListAdapter

    lateinit var binding: ActivitySelectTransitAgencyBinding

    private lateinit var viewModel: SelectTransitAgencyVM

    /**
     * Calling this before onCreate assigns viewModel throws UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun injectComponent(component: SystemComponent) {
        // Each call creates a new AutoRenewModule and subcomponent.
        component.createPurchaseAutoRenewComponent(AutoRenewModule()).injectSelectTransitAgencyActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_select_transit_agency, null, false, null
        )
        setContentView(binding.root)

        setActionBarTitle(getString(R.string.select_transit_agency_title))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeActionContentDescription(getString(R.string.back))
        }

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(
            SelectTransitAgencyVM::class
        )
        // A fresh MultiCaseLambda bound to this activity is built for every emitted state.
        viewModel.uiStateLiveData.observe(this) { MultiCaseLambda(this, 13)(it) }

        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles back presses while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(DEFAULT_RESULT_CODE, null)
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here; other items fall through to the base class.
        return if (item.itemId == android.R.id.home) {
            setResult(DEFAULT_RESULT_CODE, null)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


}
