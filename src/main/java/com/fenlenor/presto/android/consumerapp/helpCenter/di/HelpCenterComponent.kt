/*
 * Dagger subcomponent whose single inject method fills the injected members of a
 * HelpCenterActivity instance.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.di

import com.fenlenor.presto.android.consumerapp.helpCenter.HelpCenterActivity

import dagger.Subcomponent

@Subcomponent
interface HelpCenterComponent {
    fun inject(helpCenterActivity: HelpCenterActivity)
}
