/*
 * Makes several views on the virtual-card options layout open the manage-funds screen. It also
 * subscribes to the view model's data with the activity's lifecycle. Every tap goes through
 * openManageFunds. That method builds the Intent from the amount it is passed and from
 * selectedMedia, which must be set beforehand for the card value to travel.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.content.Intent

import androidx.lifecycle.Observer

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

class PrestoFunds(
    val activity: VcCardActivity,
    val binding: ActivityVirtualCardBinding,
    mAppSharePreferences: AppSharePreferences,
    vm: VcCardViewModel
) {

    init {
        vm.data.observe(activity, Observer { })
        vm.dynamicContents.observe(activity, Observer { })
        // All five listeners below pass 0.0, so each of these taps opens the same screen with the
        // same load amount.
        binding.layoutVirtualCardOptionsId.tvTransactionTitle.setOnClickListener {
            openManageFunds(0.0)
        }
        binding.layoutVirtualCardOptionsId.tvContractTitle.setOnClickListener {
            openManageFunds(0.0)
        }
        binding.layoutVirtualCardOptionsId.tvTitlePrestoFunds.setOnClickListener {
            openManageFunds(0.0)
        }
        binding.layoutVirtualCardOptionsId.tvAutoLoadLabel.setOnClickListener {
            openManageFunds(0.0)
        }
        binding.layoutVirtualCardOptionsId.btnTwentyDollar.setOnClickListener {
            openManageFunds(0.0)
        }

    }

    /**
     * Stays null until a caller assigns it, and openManageFunds reads it at tap time, not at
     * construction.
     */
    var selectedMedia: MediaGetDataClass? = null
    /**
     * Puts prestoFund under "loadFund" and selectedMedia's cardType under "TotalAmount". That
     * second extra is null while selectedMedia is unset. Then it starts ManageVCFundsActivity from
     * the activity.
     */
    fun openManageFunds(prestoFund: Double) {
        activity.startActivity(
            Intent(
                activity,
                ManageVCFundsActivity::class.java
            ).putExtra("loadFund", prestoFund).putExtra("TotalAmount", selectedMedia?.cardType)

        )
    }
}
