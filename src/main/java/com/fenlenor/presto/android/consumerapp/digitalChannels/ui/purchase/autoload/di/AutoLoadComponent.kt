/*
 * Dagger subcomponent scoped with ActivityScope; its inject method fills AutoLoadActivity's
 * injected members and returns that same activity.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autoload.activity.AutoLoadActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface AutoLoadComponent {

    fun inject(activity: AutoLoadActivity): AutoLoadActivity
}
