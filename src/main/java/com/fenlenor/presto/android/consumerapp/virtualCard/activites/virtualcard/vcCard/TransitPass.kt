/*
 * Wires the transit pass area of the virtual card options layout to the screen's view model. The
 * init block binds the options layout, hooks btnFiftyDollar to
 * TransitPassViewModel.onShowModalClick, and caches each vm.data emission in mediaData. On each
 * loginTypeLiveData emission it reruns setFiftyDollorPlacement with whatever mediaData holds at
 * that moment. Each dynamicContents emission reads the TransitPassEnable feature and switches
 * between the pass list and the redeem voucher layout.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.view.View
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.setupLinearList
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.databinding.LayoutVcCardOptionsBinding
import com.fenlenor.presto.android.consumerapp.home.adapters.TransitPassForVirtualCardAdapter
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardViewModel
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

/**
 * Transit pass part of the virtual card options.
 */
class TransitPass(
    val activity: VcCardActivity,
    binding: ActivityVirtualCardBinding,
    val mAppSharePreferences: AppSharePreferences,
    val adapter: TransitPassForVirtualCardAdapter,
    vm: VcCardViewModel
) {

    /** Set by the vm.data observer; null until vm.data has emitted. */
    var mediaData: MediaGetDataClass? = null
    /**
     * Assigned first thing in init, before any listener or observer that reads it is registered.
     */
    lateinit var mLayoutVcCardOptionsBinding: LayoutVcCardOptionsBinding

    init {
        val optionsBinding = binding.layoutVirtualCardOptionsId
        mLayoutVcCardOptionsBinding = optionsBinding
        optionsBinding.chRecyclerTransitPassesforVirtual.setupLinearList(activity)

        mLayoutVcCardOptionsBinding.btnFiftyDollar.setOnClickListener {
            TransitPassViewModel.onShowModalClick(
                mAppSharePreferences,
                mLayoutVcCardOptionsBinding,
                activity,
                this
            )
        }

        // The cast throws ClassCastException if vm.data emits anything other than a
        // MediaGetDataClass, and a null emission also fails the non-null cast.
        vm.data.observe(activity) { mediaData = it as MediaGetDataClass }

        vm.loginTypeLiveData.observe(activity) {
            // loginTypeLiveData is set in the view model's init, so this can run before vm.data
            // has emitted, with mediaData still null.
            TransitPassViewModel.setFiftyDollorPlacement(
                mAppSharePreferences,
                mLayoutVcCardOptionsBinding,
                mediaData,
                binding,
                this
            )
        }

        vm.dynamicContents.observe(activity) { trans ->
            setTransitPassesVisible(TransitPassViewModel.getFeatureStatus(trans, "TransitPassEnable"))
        }
    }

    /**
     * Exactly one of the two views is visible afterwards: true shows the pass list and hides the
     * redeem voucher layout, false does the reverse.
     */
    fun setTransitPassesVisible(isTransitPasses: Boolean) {
        if (isTransitPasses) {
            mLayoutVcCardOptionsBinding.chRecyclerTransitPassesforVirtual.visibility = View.VISIBLE
            mLayoutVcCardOptionsBinding.llRedeemVoucherLayout.visibility = View.GONE
            // The early return keeps the false-case settings below from overriding the true case.
            return
        }
        mLayoutVcCardOptionsBinding.chRecyclerTransitPassesforVirtual.visibility = View.GONE
        mLayoutVcCardOptionsBinding.llRedeemVoucherLayout.visibility = View.VISIBLE
    }
}
