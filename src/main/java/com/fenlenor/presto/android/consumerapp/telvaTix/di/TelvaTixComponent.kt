package com.fenlenor.presto.android.consumerapp.telvaTix.di

import com.fenlenor.presto.android.consumerapp.telvaTix.TelvaTixActivity
import dagger.Subcomponent

/**
 * A sub component to create and manage the requirements of Customize dashboard screen.
 */
@Subcomponent
interface TelvaTixComponent {

  fun inject(activity: TelvaTixActivity)
}
