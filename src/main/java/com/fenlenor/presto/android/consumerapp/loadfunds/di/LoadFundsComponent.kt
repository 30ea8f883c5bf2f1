/*
 * Dagger subcomponent in activity scope that injects a LoadFundsActivity using LoadFundsModule and
 * returns that same activity.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [LoadFundsModule::class])

interface LoadFundsComponent {

    fun inject(loadFundsActivity: LoadFundsActivity):LoadFundsActivity
}
