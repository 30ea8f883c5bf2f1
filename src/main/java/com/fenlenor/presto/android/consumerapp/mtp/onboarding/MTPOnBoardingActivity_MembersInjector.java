/*
 * Dagger member injector for MTPOnBoardingActivity. It holds a provider for the view-model factory
 * and, in injectMembers, writes the provided value into the activity's public onBoardingVMFactory
 * field.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding;

import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingActivityVMFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injected fields that MTPOnBoardingActivity declares itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPOnBoardingActivity_MembersInjector implements MembersInjector<MTPOnBoardingActivity> {
    private final Provider<MTPOnBoardingActivityVMFactory> onBoardingVMFactoryProvider;

    public MTPOnBoardingActivity_MembersInjector(Provider<MTPOnBoardingActivityVMFactory> onBoardingVMFactoryProvider) {
        this.onBoardingVMFactoryProvider = onBoardingVMFactoryProvider;
    }

    @Override
    public void injectMembers(MTPOnBoardingActivity instance) {
        // Asks the provider on every call. The activity reads this field in onCreate, so injection
        // must happen first.
        instance.onBoardingVMFactory = onBoardingVMFactoryProvider.get();
    }
}
