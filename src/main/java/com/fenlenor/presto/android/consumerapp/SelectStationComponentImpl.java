package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationComponent;
import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationModule;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity;
import com.fenlenor.presto.android.consumerapp.goTrip.ui.SelectGoStationActivity_MembersInjector;

/**
 * The SelectStation subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createSelectStationComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class SelectStationComponentImpl implements SelectStationComponent {

    final SystemComponentImpl systemComponent;
    final SelectStationModule module;

    SelectStationComponentImpl(SystemComponentImpl systemComponent, SelectStationModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public SelectGoStationActivity injectSelectGoStationActivity(SelectGoStationActivity selectGoStationActivity) {
        new SelectGoStationActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(selectGoStationActivity);
        return selectGoStationActivity;
    }
}
