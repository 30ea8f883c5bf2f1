package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.telvaTix.TelvaTixActivity;
import com.fenlenor.presto.android.consumerapp.telvaTix.TelvaTixActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.telvaTix.di.TelvaTixComponent;

/**
 * The TelvaTix subcomponent, written by hand on the project's own factories and members injectors
 * in place of the class Dagger's compiler would generate. SystemComponentImpl creates one for each
 * createTelvaTixComponent call; the shared network graph comes from SystemComponentImpl.
 */
final class TelvaTixComponentImpl implements TelvaTixComponent {

    final SystemComponentImpl systemComponent;

    TelvaTixComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(TelvaTixActivity telvaTixActivity) {
        new TelvaTixActivity_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(telvaTixActivity);
    }
}
