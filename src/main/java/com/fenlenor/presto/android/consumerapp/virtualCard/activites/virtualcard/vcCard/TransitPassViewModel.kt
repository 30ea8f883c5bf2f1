package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.vcCard

import android.content.Intent
import android.view.View
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVirtualCardBinding
import com.fenlenor.presto.android.consumerapp.databinding.LayoutVcCardOptionsBinding
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass

/**
 * The transit pass part's actions on the card options layout, called from TransitPass.
 */
object TransitPassViewModel {

    /**
     * The load-new-pass button opens the funds screen on its pass load, with the same extras as
     * VcCardActivity uses for a pass load.
     */
    fun onShowModalClick(
        prefs: AppSharePreferences,
        optionsBinding: LayoutVcCardOptionsBinding,
        activity: VcCardActivity,
        pass: TransitPass
    ) {
        val intent = Intent(activity, ManageVCFundsActivity::class.java)
        intent.putExtra("IS_NEW_VC_CARD", false)
        intent.putExtra("IS_RENEW_PASSES", false)
        intent.putExtra("SelectedLanguage", prefs.getString("languageselect"))
        intent.putExtra("isLoadPass", true)
        intent.putExtra("loadFund", 0)
        activity.startActivity(intent)
    }

    /**
     * Re-run on each login type: the load-new-pass button shows for a registered customer only.
     */
    fun setFiftyDollorPlacement(
        prefs: AppSharePreferences,
        optionsBinding: LayoutVcCardOptionsBinding,
        mediaData: MediaGetDataClass?,
        binding: ActivityVirtualCardBinding,
        pass: TransitPass
    ) {
        optionsBinding.btnFiftyDollar.visibility =
            if (Util.getCustomerTypeValue() == Customer.TypeEnum.Registered.value) View.VISIBLE else View.GONE
    }

    /** A feature is on when the dynamic contents map its key to "true", in any case. */
    fun getFeatureStatus(contents: Any?, key: String): Boolean =
        "true".equals((contents as? Map<*, *>)?.get(key)?.toString(), ignoreCase = true)
}
