/*
 * Dagger subcomponent whose one method fills OnBoardingActivity's @Inject fields, such as its
 * factory.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.di

import com.fenlenor.presto.android.consumerapp.onBoardingScreen.OnBoardingActivity
import dagger.Subcomponent

@Subcomponent
interface OnBoardingComponent {
    fun inject(activity: OnBoardingActivity)
}
