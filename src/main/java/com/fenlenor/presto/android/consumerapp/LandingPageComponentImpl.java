package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.casl.ui.CaslPopupFragment;
import com.fenlenor.presto.android.consumerapp.casl.ui.CaslPopupFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageComponent;
import com.fenlenor.presto.android.consumerapp.landingpage.di.LandingPageModule;

/**
 * The LandingPage subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createLandingPageComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class LandingPageComponentImpl implements LandingPageComponent {

    final SystemComponentImpl systemComponent;
    final LandingPageModule module;

    LandingPageComponentImpl(SystemComponentImpl systemComponent, LandingPageModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void injectLandingPageActivity(LandingPageActivity landingPageActivity) {
        new LandingPageActivity_MembersInjector(systemComponent.viewModelFactoryProvider,
                systemComponent.appSharePreferencesProvider,
                systemComponent.remoteDataSourceProvider)
                .injectMembers(landingPageActivity);
    }

    @Override
    public CaslPopupFragment injectCaslPopupFragment(CaslPopupFragment caslPopupFragment) {
        new CaslPopupFragment_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(caslPopupFragment);
        return caslPopupFragment;
    }
}
