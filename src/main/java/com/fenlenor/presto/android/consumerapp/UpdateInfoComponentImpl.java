package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoComponent;
import com.fenlenor.presto.android.consumerapp.updateinfo.di.UpdateInfoModule;
import com.fenlenor.presto.android.consumerapp.updateinfo.ui.UpdateInfoActivity;
import com.fenlenor.presto.android.consumerapp.updateinfo.ui.UpdateInfoActivity_MembersInjector;

/**
 * The UpdateInfo subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createUpdateInfoComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class UpdateInfoComponentImpl implements UpdateInfoComponent {

    final SystemComponentImpl systemComponent;
    final UpdateInfoModule module;

    UpdateInfoComponentImpl(SystemComponentImpl systemComponent, UpdateInfoModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public UpdateInfoActivity inject(UpdateInfoActivity updateInfoActivity) {
        new UpdateInfoActivity_MembersInjector().injectMembers(updateInfoActivity);
        return updateInfoActivity;
    }
}
