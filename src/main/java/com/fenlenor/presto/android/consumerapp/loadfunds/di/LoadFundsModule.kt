/*
 * Dagger module holding the LoadFundsActivity; it declares no provider methods.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.di

import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity
import dagger.Module

@Module
class LoadFundsModule(val activity: LoadFundsActivity) {

}
