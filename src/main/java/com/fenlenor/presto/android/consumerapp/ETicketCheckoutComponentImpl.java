package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.ETicketCheckoutActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user.di.ETicketCheckoutComponent;

/**
 * The ETicketCheckout subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createETicketCheckoutComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class ETicketCheckoutComponentImpl implements ETicketCheckoutComponent {

    final SystemComponentImpl systemComponent;

    ETicketCheckoutComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(ETicketCheckoutActivity eTicketCheckoutActivity) {
        new ETicketCheckoutActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(eTicketCheckoutActivity);
    }
}
