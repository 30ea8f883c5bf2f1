package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService_Factory;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.di.LostCardModule;

/**
 * The LostCard subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createLostCardComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class LostCardComponentImpl implements LostCardComponent {

    final SystemComponentImpl systemComponent;
    final LostCardModule module;

    LostCardComponentImpl(SystemComponentImpl systemComponent, LostCardModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public LostCardActivity inject(LostCardActivity lostCardActivity) {
        new LostCardActivity_MembersInjector(new AndroidPayService_Factory()).injectMembers(lostCardActivity);
        return lostCardActivity;
    }
}
