package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckActivityComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.CantactlessCardCheckModule;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.CantactlessCardCheckActivity_MembersInjector;

/**
 * The CantactlessCardCheckActivity subcomponent, written by hand on the project's own factories
 * and members injectors in place of the class Dagger's compiler would generate.
 * SystemComponentImpl creates one for each createCantactlessCardCheckActivityComponent call; the
 * shared network graph comes from SystemComponentImpl.
 */
final class CantactlessCardCheckActivityComponentImpl implements CantactlessCardCheckActivityComponent {

    final SystemComponentImpl systemComponent;
    final CantactlessCardCheckModule module;

    CantactlessCardCheckActivityComponentImpl(SystemComponentImpl systemComponent, CantactlessCardCheckModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public CantactlessCardCheckActivity inject(CantactlessCardCheckActivity cantactlessCardCheckActivity) {
        new CantactlessCardCheckActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(cantactlessCardCheckActivity);
        return cantactlessCardCheckActivity;
    }
}
