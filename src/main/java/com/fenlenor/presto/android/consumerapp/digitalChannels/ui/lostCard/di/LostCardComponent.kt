/*
 * A Dagger subcomponent in activity scope that injects a LostCardActivity. Its inject method
 * returns the same activity it was given.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity

import dagger.Subcomponent

@Subcomponent
@ActivityScope
interface LostCardComponent {

    fun inject(activity: LostCardActivity): LostCardActivity

}
