package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.view.MTPFareDetailsActivity_MembersInjector;

/**
 * The MTPFareDetails subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPFareDetailsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPFareDetailsComponentImpl implements MTPFareDetailsComponent {

    final SystemComponentImpl systemComponent;
    final MTPFareDetailsModule module;

    MTPFareDetailsComponentImpl(SystemComponentImpl systemComponent, MTPFareDetailsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(MTPFareDetailsActivity mtpFareDetailsActivity) {
        new MTPFareDetailsActivity_MembersInjector().injectMembers(mtpFareDetailsActivity);
    }
}
