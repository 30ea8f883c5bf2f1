package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ETicketListActivity. There are no members to inject, so the call
 * changes nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ETicketListActivity_MembersInjector implements MembersInjector<ETicketListActivity> {
    @Override // dagger.MembersInjector
    public void injectMembers(ETicketListActivity eTicketListActivity) {
    }
}
