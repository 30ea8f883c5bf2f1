/*
 * Activity-scoped Dagger subcomponent whose only member injects dependencies into
 * SavedPaymentMainActivity and returns that activity.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.SavedPaymentMainActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface SavedPaymentMainComponent {
    fun inject(activity: SavedPaymentMainActivity): SavedPaymentMainActivity
}
