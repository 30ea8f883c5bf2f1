/*
 * Dagger subcomponent under ActivityScope; by Dagger's members-injection rule, inject returns the
 * very activity instance it was given.
 */
package com.fenlenor.presto.android.consumerapp.buypasses.di

import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity
import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import dagger.Subcomponent

/**
 * Activity-scoped subcomponent whose inject fills IxdaVikActivity's members.
 */
@Subcomponent
@ActivityScope
interface BuyPassComponent {
    fun inject(activity: IxdaVikActivity): IxdaVikActivity?
}
