/*
 * Dagger module with no provider methods; it only holds a lateinit activity reference that must be
 * assigned before any read.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.di.manage

import com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds.ManageVCFundsActivity
import dagger.Module

@Module
class ManagePurchaseModule {


    lateinit var activity: ManageVCFundsActivity

}
