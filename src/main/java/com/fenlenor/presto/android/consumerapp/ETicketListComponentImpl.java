package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.ETicketListActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.di.ETicketListComponent;

/**
 * The ETicketList subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createETicketListComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class ETicketListComponentImpl implements ETicketListComponent {

    final SystemComponentImpl systemComponent;

    ETicketListComponentImpl(SystemComponentImpl systemComponent) {
        this.systemComponent = systemComponent;
    }

    @Override
    public void injectActivityETicketList(ETicketListActivity eTicketListActivity) {
        new ETicketListActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(eTicketListActivity);
    }
}
