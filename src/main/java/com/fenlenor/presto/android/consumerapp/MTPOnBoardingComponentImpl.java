package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingActivity;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingOneFragment;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingThreeFragment;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.MTPOnBoardingTwoFragment;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingComponent;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingModule;
import com.fenlenor.presto.android.consumerapp.mtp.onboarding.dagger.MTPOnBoardingModule_ProvideOnBoardingActivityVMFactoryFactory;

import dagger.internal.Provider;

/**
 * The MTPOnBoarding subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPOnBoardingComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPOnBoardingComponentImpl implements MTPOnBoardingComponent {

    final SystemComponentImpl systemComponent;
    final MTPOnBoardingModule module;
    final Provider<MTPAnalyticsManager> mtpAnalyticsManagerProvider;
    final Provider<MTPOnBoardingActivityVMFactory> mtpOnBoardingActivityVMFactoryProvider;

    MTPOnBoardingComponentImpl(SystemComponentImpl systemComponent, MTPOnBoardingModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
        this.mtpAnalyticsManagerProvider = new AppModule_ProvideAnalyticsManagerFactory();
        this.mtpOnBoardingActivityVMFactoryProvider = new MTPOnBoardingModule_ProvideOnBoardingActivityVMFactoryFactory(mtpAnalyticsManagerProvider);
    }

    @Override
    public void injectActivity(MTPOnBoardingActivity mtpOnBoardingActivity) {
        new MTPOnBoardingActivity_MembersInjector(mtpOnBoardingActivityVMFactoryProvider)
                .injectMembers(mtpOnBoardingActivity);
    }

    @Override
    public void injectOneFragment(MTPOnBoardingOneFragment mtpOnBoardingOneFragment) {
        // MTPOnBoardingOneFragment declares no injected members of its own.
    }

    @Override
    public void injectTwoFragment(MTPOnBoardingTwoFragment mtpOnBoardingTwoFragment) {
        // MTPOnBoardingTwoFragment declares no injected members of its own.
    }

    @Override
    public void injectThreeFragment(MTPOnBoardingThreeFragment mtpOnBoardingThreeFragment) {
        // MTPOnBoardingThreeFragment declares no injected members of its own.
    }
}
