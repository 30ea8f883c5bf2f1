package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.di.ThreeDSModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.threeDs.ui.GoogleChallengeRequestScreen_MembersInjector;

/**
 * The ThreeDS subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createThreeDSComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class ThreeDSComponentImpl implements ThreeDSComponent {

    final SystemComponentImpl systemComponent;
    final ThreeDSModule module;

    ThreeDSComponentImpl(SystemComponentImpl systemComponent, ThreeDSModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public GoogleChallengeRequestScreen inject(GoogleChallengeRequestScreen googleChallengeRequestScreen) {
        new GoogleChallengeRequestScreen_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(googleChallengeRequestScreen);
        return googleChallengeRequestScreen;
    }
}
