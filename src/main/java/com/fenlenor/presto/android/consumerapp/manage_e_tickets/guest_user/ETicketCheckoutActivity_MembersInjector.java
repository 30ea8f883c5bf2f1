/*
 * Dagger members injector that fills the viewModelFactory field of an ETicketCheckoutActivity from
 * the provider it was given.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ETicketCheckoutActivity_MembersInjector implements MembersInjector<ETicketCheckoutActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ETicketCheckoutActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Sets the injected fields from the providers.
     */
    public void injectMembers(ETicketCheckoutActivity instance) {
        // get is called on every injection, so whether activities share one factory depends on how
        // the provider is bound.
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
