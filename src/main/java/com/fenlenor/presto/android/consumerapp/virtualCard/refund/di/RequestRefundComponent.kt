/*
 * Dagger subcomponent whose inject call fills RequestRefundActivity's injected members.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.di

import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundActivity
import dagger.Subcomponent

@Subcomponent
interface RequestRefundComponent {
    fun inject(activity: RequestRefundActivity)
}
