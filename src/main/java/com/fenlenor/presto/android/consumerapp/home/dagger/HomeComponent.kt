/*
 * Dagger subcomponent scoped to the activity. Its inject method fills the activity's injected
 * members and returns that same instance.
 */
package com.fenlenor.presto.android.consumerapp.home.dagger

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface HomeComponent {

    fun inject(activity: PrestoCardsActivity): PrestoCardsActivity
}
