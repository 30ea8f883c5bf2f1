/*
 * Wires the contracts and auto-load section of the virtual-card screen to the shared
 * VcCardViewModel. The constructor walks the activity binding down to the contracts layout once.
 * It keeps the views it needs as fields and then, in init, subscribes to the view model's LiveData
 * with the activity as lifecycle owner. The binding must already be inflated when this object is
 * built.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import androidx.lifecycle.Observer

import com.fenlenor.presto.android.consumerapp.common.util.setupLinearList
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractPassForVirtualCardAdapter
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual

class Contracts(
    val activity: VcCardActivity,
    binding: ActivityVirtualCardBinding,
    val viewModel: VcCardViewModel,
    val adapter: ContractPassForVirtualCardAdapter
) {

    /**
     * Shared by every instance and by the process, not reset when a new screen builds another
     * Contracts.
     */
    companion object {
        /**
         * Exposes the flag as a static field, so Java code reads it without going through
         * Companion.
         */
        @JvmField
        var isInitialized = false
    }

    var mediaData: MediaGetDataClass? = null
    var autoLoadSubscription: AutoLoadSubscriptionResponseVirtual? = null
    var autoLoadEnabled: Boolean = false
    var currentText: String = ""
    /**
     * Each lookup below runs once at construction. A binding replaced later would leave these
     * fields pointing at the old views.
     */
    private val optionsBinding = binding.layoutVirtualCardOptionsId
    private val contractsBinding = optionsBinding.chLayoutHomePrestoCardContractsId
    private val autoLoadTitle = contractsBinding.autoLoadTitleText
    private val autoLoadTitleView = contractsBinding.autoLoadTitleDivider
    private val autoRenewTitle = contractsBinding.autoRenewTitleText
    private val autoRenewTitleView = contractsBinding.autoRenewTitleDivider
    private val noAutoLoadLayout = contractsBinding.noAutoLoadLayout
    private val autoRenewLayout = contractsBinding.autoRenewCard
    private val autoLoadLayout = contractsBinding.autoLoadDataLayout
    private val autoRenewRecycler = contractsBinding.autoRenewRecycler
    private val noAutoRenewLayout = contractsBinding.noAutoRenewLayout

    init {
        // Gives the auto-renew list its layout using the activity as context before any data can
        // reach it.
        autoRenewRecycler.setupLinearList(activity)
        // Observers tied to the activity receive values only while it is started and are removed
        // when it is destroyed.
        viewModel.data.observe(activity, Observer { })

        viewModel.loginTypeLiveData.observe(activity, Observer { })
        viewModel.content.observe(activity, Observer { })

        viewModel.media.observe(activity, Observer { })

        viewModel.eligibility.observe(activity, Observer { })

        viewModel.dynamicContents.observe(activity, Observer { })
        contractsBinding.autoRenewContainer.setOnClickListener { }

        contractsBinding.autoLoadDataLayout.setOnClickListener { }
        optionsBinding.btnTenDollar.setOnClickListener { }
        contractsBinding.manageAutoLoadButton.setOnClickListener { }
        contractsBinding.setupAutoLoadButton.setOnClickListener { }
        contractsBinding.setupAutoRenewButton.setOnClickListener { }
    }
}
