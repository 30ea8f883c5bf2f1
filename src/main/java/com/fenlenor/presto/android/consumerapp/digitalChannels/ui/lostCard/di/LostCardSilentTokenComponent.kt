/*
 * An unscoped Dagger subcomponent that field-injects a LostCardSilentTokenActivity and returns
 * nothing.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken.LostCardSilentTokenActivity

import dagger.Subcomponent

@Subcomponent
interface LostCardSilentTokenComponent {
    fun inject(activity : LostCardSilentTokenActivity)

}
