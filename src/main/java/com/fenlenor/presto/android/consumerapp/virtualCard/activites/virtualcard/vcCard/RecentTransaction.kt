/*
 * Runs the recent-transactions part of the virtual-card screen. Init prepares the transaction list
 * and subscribes to the view model's LiveData, with the activity as lifecycle owner. It passes
 * card data to a RecentTransactionCallback and saves the eligibility reply in shared companion
 * state. showNoTransactions switches the section to its empty layout, with text taken from the
 * activity's claims map.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.view.View

import androidx.lifecycle.Observer
import app.ui.click.ActionClickListener

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.setupLinearList
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse

class RecentTransaction(
    val activity: VcCardActivity,
    binding: ActivityVirtualCardBinding,
    val transactionAdapter: VirtualCardTransactionAdapter,
    vm: VcCardViewModel
) {

    /**
     * Companion fields are static. Values written by one instance stay visible to later instances
     * and other classes until overwritten.
     */
    companion object {
        var isEmptyState = false
        var currentFilter = ""
        var selectedIds: Set<String?>? = null
        /**
         * Written by the eligibility observer below, so it holds the last reply any instance
         * received.
         */
        var eligibilityResponse: GetVirtualCardProductligibilitytResponse? = null
    }


    /**
     * Public holders that other code can fill in. Nothing in this class assigns them.
     */
    var mediaEventAction: GetVirtualCardMediaEventActionTypeResponse? = null
    var autoLoadSubscription: AutoLoadSubscriptionResponseVirtual? = null
    var mediaData: MediaGetDataClass? = null

    val optionsBinding = binding.layoutVirtualCardOptionsId


    init {
        // The transaction list gets its layout before observers start delivering data that could
        // fill it.
        optionsBinding.chRecyclerViewTransctionforVirtualCard.setupLinearList(activity)

        vm.loginTypeLiveData.observe(activity, Observer { })
        // Keeps the card's data for the view-more click (RecentTransactionCallback kind 1).
        vm.data.observe(activity, Observer { RecentTransactionCallback(this, 1).invoke(it) })
        // The safe cast stores null when the emitted value is null or of another type, so a
        // mismatched emission clears any earlier reply.
        vm.eligibility.observe(activity, Observer {
            eligibilityResponse = it as? GetVirtualCardProductligibilitytResponse
        })
        vm.content.observe(activity, Observer { })

        vm.dynamicContents.observe(activity, Observer { })
        // View more opens the card's details on its transactions (ActionClickListener case 8).
        optionsBinding.btnLoadFunds.setOnClickListener(ActionClickListener(this, 8))
    }

    /**
     * Hides the no-transit-pass layout before showing the no-transactions one, so only the
     * empty-transactions view stays visible. The same resolved string is used for text and
     * accessibility description, so screen readers read what is shown.
     */
    fun showNoTransactions() {
        optionsBinding.llNoTransitPass.visibility = View.GONE
        optionsBinding.chNoTransactionsLayout.visibility = View.VISIBLE
        optionsBinding.tvRedeemVoucherMsg.text =
            getStringForResource(R.string.no_transactions_msg_new, activity.claimsMap)
        optionsBinding.tvRedeemVoucherMsg.contentDescription =
            getStringForResource(R.string.no_transactions_msg_new, activity.claimsMap)
        loadImageIntoView(R.drawable.transaction_anonymous, optionsBinding.chIvNoTransactions)
    }
}
