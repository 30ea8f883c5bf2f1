/*
 * A Dagger subcomponent in activity scope that injects dependencies into
 * PhysicalCCPurchaseActivity.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.PhysicalCCPurchaseActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface PhysicalCCComponent {
    /**
     * Injects the activity's members and returns the same activity instance.
     */
    fun inject(activity: PhysicalCCPurchaseActivity): PhysicalCCPurchaseActivity
}
