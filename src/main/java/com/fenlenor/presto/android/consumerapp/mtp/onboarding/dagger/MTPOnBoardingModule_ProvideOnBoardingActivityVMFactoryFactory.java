/*
 * Dagger factory that builds an MTPOnBoardingActivityVMFactory from an analytics manager provider.
 * It has no scoping of its own.
 */
package com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger;

import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTPOnBoardingModule_ProvideOnBoardingActivityVMFactoryFactory implements Factory<MTPOnBoardingActivityVMFactory> {
    public final Provider<MTPAnalyticsManager> analyticsManagerProvider;

    public MTPOnBoardingModule_ProvideOnBoardingActivityVMFactoryFactory(Provider<MTPAnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public MTPOnBoardingActivityVMFactory get() {
        // Each call creates a new factory, using whatever analytics manager the provider returns
        // at that moment.
        return new MTPOnBoardingActivityVMFactory(analyticsManagerProvider.get());
    }
}
