/*
 * Activity-scoped Dagger subcomponent for the virtual-card purchase flow. Its methods inject the
 * flow activity and its completion and nickname fragments. When the activity and its fragments use
 * one component instance, any ActivityScope bindings resolve to the same objects for all of them.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.purchase

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseCompletionFragment
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowNickNameFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
)
interface VirtualPurchaseComponent {

    fun injectVcPurchaseFlowActivity(vcPurchaseFlowActivity: VcPurchaseFlowActivity)

    fun injectVcPurchaseCompletionFragment(vcPurchaseCompletionFragment: VcPurchaseCompletionFragment)
    fun injectVcPurchaseFlowNickNameFragment(vcPurchaseFlowNickNameFragment: VcPurchaseFlowNickNameFragment)

}
