/*
 * Dagger subcomponent in activity scope that fills a DeleteAccountActivity's injected fields using
 * DeleteAccountModule; inject returns the same activity it receives.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.DeleteAccountActivity
import dagger.Subcomponent

@Subcomponent(modules = [DeleteAccountModule::class])
@ActivityScope
interface DeleteAccountComponent {
    fun inject(activity: DeleteAccountActivity): DeleteAccountActivity
}
