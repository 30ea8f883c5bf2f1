package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsActivity;
import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsComponent;
import com.fenlenor.presto.android.consumerapp.mtp.settings.dagger.MTPSettingsModule;

/**
 * The MTPSettings subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createMTPSettingsComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class MTPSettingsComponentImpl implements MTPSettingsComponent {

    final SystemComponentImpl systemComponent;
    final MTPSettingsModule module;

    MTPSettingsComponentImpl(SystemComponentImpl systemComponent, MTPSettingsModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public void inject(MTPSettingsActivity mtpSettingsActivity) {
        new MTPSettingsActivity_MembersInjector().injectMembers(mtpSettingsActivity);
    }
}
