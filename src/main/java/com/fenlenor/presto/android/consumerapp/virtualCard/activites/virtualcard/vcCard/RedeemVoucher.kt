package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.view.View
import app.ui.click.ActionClickListener
import com.fenlenor.presto.android.consumerapp.BuildConfig
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

/**
 * Redeem voucher part of the virtual card options.
 */
class RedeemVoucher(
    val activity: VcCardActivity,
    val binding: ActivityVirtualCardBinding,
    vm: VcCardViewModel
) {
    /**
     * Starts as a fresh instance and takes each card data vm.data emits (RedeemVoucherCallback kind 0); the
     * click handler below changes only its tag_id.
     */
    var mediaData = MediaGetDataClass()

    init {
        binding.layoutVirtualCardOptionsId.apply {
            tvGooglepayMsg.visibility = View.VISIBLE
            cvTransitPass.visibility = View.VISIBLE
        }

        vm.data.observe(activity) {
            RedeemVoucherCallback(this, 0).invoke(it)
            // The rail card option group is hidden in every flavor except devo, regress and model,
            // and this is re-applied each time vm.data emits.
            if (BuildConfig.FLAVOR != "devo" &&
                BuildConfig.FLAVOR != "regress" &&
                BuildConfig.FLAVOR != "model"
            ) {
                binding.layoutVirtualCardOptionsId.groupRailCardOption.setVisibility(
                    View.GONE
                )
            }
        }

        vm.dynamicContents.observe(activity) { }

        binding.layoutVirtualCardOptionsId.btnOtherDollar.setOnClickListener {
            // If both rail cards are visible, the second check runs last, so tag_id ends up with
            // rbFiftyTwoYr's tag; if neither is visible, tag_id keeps its previous value.
            if (binding.layoutVirtualCardOptionsId.cvRailcard1.visibility == View.VISIBLE) mediaData.tag_id =
                binding.layoutVirtualCardOptionsId.rbFiftyYr.tag.toString()

            if (binding.layoutVirtualCardOptionsId.cvRailcard2.visibility == View.VISIBLE) mediaData.tag_id =
                binding.layoutVirtualCardOptionsId.rbFiftyTwoYr.tag.toString()
            // Then opens the redeem voucher screen for this card (ActionClickListener case 9).
            ActionClickListener(this, 9).onClick(it)
        }
    }
}
