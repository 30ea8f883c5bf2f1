/*
 * Dagger subcomponent whose inject call fills the injected fields of a TransferBalanceActivity
 * instance.
 */
package com.fenlenor.presto.android.consumerapp.transfer_balance.di

import com.fenlenor.presto.android.consumerapp.transfer_balance.TransferBalanceActivity

import dagger.Subcomponent

@Subcomponent
internal interface TransferBalanceComponent {

    fun inject(presenter : TransferBalanceActivity)
}
