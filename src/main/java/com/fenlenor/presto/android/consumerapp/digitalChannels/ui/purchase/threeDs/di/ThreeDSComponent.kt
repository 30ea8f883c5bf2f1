/*
 * Dagger activity-scoped subcomponent that performs member injection into
 * GoogleChallengeRequestScreen.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen
import dagger.Subcomponent

@ActivityScope
@Subcomponent
interface ThreeDSComponent {
    /**
     * Dagger returns the same screen instance it was given.
     */
    fun inject(screen: GoogleChallengeRequestScreen) : GoogleChallengeRequestScreen
}
