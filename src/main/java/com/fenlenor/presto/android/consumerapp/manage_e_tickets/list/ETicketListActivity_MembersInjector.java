/*
 * Dagger wires ETicketListActivity through this injector. It keeps the Provider it was built with.
 * On each injectMembers call it asks that Provider for a ViewModelFactory and passes it to the
 * activity's setter.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ETicketListActivity: sets its viewModelFactory.
 */
@QualifierMetadata
@DaggerGenerated
public final class ETicketListActivity_MembersInjector implements MembersInjector<ETicketListActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ETicketListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ETicketListActivity eTicketListActivity) {
        // get() is called afresh on every injection, so whether the activity receives a shared or
        // a new factory depends on how that Provider is bound.
        eTicketListActivity.setViewModelFactory(viewModelFactoryProvider.get());
    }
}
