package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassComponent;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di.LoadPassModule;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment_MembersInjector;

/**
 * The LoadPass subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createLoadPassComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class LoadPassComponentImpl implements LoadPassComponent {

    final SystemComponentImpl systemComponent;
    final LoadPassModule module;

    LoadPassComponentImpl(SystemComponentImpl systemComponent, LoadPassModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    @Override
    public LoadPassFragment inject(LoadPassFragment loadPassFragment) {
        new LoadPassFragment_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(loadPassFragment);
        return loadPassFragment;
    }
}
