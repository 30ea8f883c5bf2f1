package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.BuyETicketActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.di.BuyETicketComponent;

/**
 * The BuyETicket subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createBuyETicketComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class BuyETicketComponentImpl implements BuyETicketComponent {

    final SystemComponentImpl systemComponent;

    BuyETicketComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void inject(BuyETicketActivity buyETicketActivity) {
        new BuyETicketActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(buyETicketActivity);
    }
}
