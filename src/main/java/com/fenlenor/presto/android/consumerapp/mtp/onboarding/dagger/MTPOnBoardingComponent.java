/*
 * Activity-scoped Dagger subcomponent that injects the onboarding activity and its three
 * onboarding fragments. Each method fills the @Inject members of the instance it is given, so
 * callers must invoke the matching method before using those members.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingActivity;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingOneFragment;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingThreeFragment;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingTwoFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface MTPOnBoardingComponent {
    void injectActivity(MTPOnBoardingActivity injectActivity);
    void injectOneFragment(MTPOnBoardingOneFragment injectFragment);
    void injectTwoFragment(MTPOnBoardingTwoFragment injectTwoFragment);
    void injectThreeFragment(MTPOnBoardingThreeFragment injectThreeFragment);
}
