/*
 * Activity-scoped Dagger subcomponent for the virtual-card funds screens, with no modules listed.
 * Each method fills the injected fields of the activity or fragment passed in, and objects bound
 * to ActivityScope are shared across injections made through the same component instance.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.manage

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.managePass.VcIxdaVikFragment
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
)
interface ManageVCFundsComponent {

    fun injectCCLoadFundFragment(fragment: CCLoadFundFragment)
    fun injectVcIxdaVikFragment(fragment: VcIxdaVikFragment)

    fun injectManageVCFundsActivity(managePassesActivity: ManageVCFundsActivity)

}
