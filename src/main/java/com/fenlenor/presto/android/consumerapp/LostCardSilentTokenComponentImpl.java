package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardSilentTokenComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken.LostCardSilentTokenActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken.LostCardSilentTokenActivity_MembersInjector;

/**
 * The LostCardSilentToken subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createLostCardSilentTokenComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class LostCardSilentTokenComponentImpl implements LostCardSilentTokenComponent {

    final SystemComponentImpl systemComponent;

    LostCardSilentTokenComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(LostCardSilentTokenActivity lostCardSilentTokenActivity) {
        new LostCardSilentTokenActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(lostCardSilentTokenActivity);
    }
}
