package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import androidx.lifecycle.Observer

import com.fenlenor.presto.android.consumerapp.common.util.setupLinearList
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.home.adapters.ContractPassForVirtualCardAdapter
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual

/**
 * Wires the auto-load and auto-renew part of the virtual card screen. Views are resolved from the
 * binding once, at construction.
 */
class Contracts(
    val activity: VcCardActivity,
    binding: ActivityVirtualCardBinding,
    val viewModel: VcCardViewModel,
    val adapter: ContractPassForVirtualCardAdapter
) {

    companion object {
        @JvmField
        var isInitialized = false
    }

    var mediaData: MediaGetDataClass? = null
    var autoLoadSubscription: AutoLoadSubscriptionResponseVirtual? = null
    var autoLoadEnabled: Boolean = false
    var currentText: String = ""
    /**
     * These references stay tied to the binding given here, so a new binding needs a new
     * Contracts.
     */
    private val optionsBinding = binding.layoutVirtualCardOptionsId
    private val contractsBinding = optionsBinding.chLayoutHomePrestoCardContractsId
    private val autoLoadTitle = contractsBinding.tvAutoLoadTitle
    private val autoLoadTitleView = contractsBinding.viewAutoLoadTitle
    private val autoRenewTitle = contractsBinding.tvAutoRenewTitle
    private val autoRenewTitleView = contractsBinding.viewAutoRenewTitle
    private val noAutoLoadLayout = contractsBinding.llNoAutoLoadData
    private val autoRenewLayout = contractsBinding.llAutoRenewLayout
    private val autoLoadLayout = contractsBinding.llAutoLoadData
    private val autoRenewRecycler = contractsBinding.recyclerViewAutoRenew
    private val noAutoRenewLayout = contractsBinding.LLNoAutoRenewMsg

    /**
     * Observers use the activity as lifecycle owner. They are dropped when it is destroyed, and
     * each new instance adds its own set.
     */
    init {
        autoRenewRecycler.setupLinearList(activity)
        viewModel.data.observe(activity, Observer { })

        viewModel.loginTypeLiveData.observe(activity, Observer { })
        viewModel.content.observe(activity, Observer { })

        viewModel.media.observe(activity, Observer { })

        viewModel.eligibilityStatusLiveData.observe(activity, Observer { })

        viewModel.dynamicContents.observe(activity, Observer { })
        contractsBinding.autoRenewContainer.setOnClickListener { }

        contractsBinding.autoLoadDataLayout.setOnClickListener { }
        optionsBinding.btnTenDollar.setOnClickListener { }
        contractsBinding.manageAutoLoadButton.setOnClickListener { }
        contractsBinding.setupAutoLoadButton.setOnClickListener { }
        contractsBinding.setupAutoRenewButton.setOnClickListener { }
    }
}
