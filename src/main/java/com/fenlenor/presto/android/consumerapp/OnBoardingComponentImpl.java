package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.onBoardingScreen.OnBoardingActivity;
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.OnBoardingActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.di.OnBoardingComponent;

/**
 * The OnBoarding subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createOnBoardingComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class OnBoardingComponentImpl implements OnBoardingComponent {

    final SystemComponentImpl systemComponent;

    OnBoardingComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(OnBoardingActivity onBoardingActivity) {
        new OnBoardingActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(onBoardingActivity);
    }
}
