package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ETicketCheckoutActivity_MembersInjector implements MembersInjector<ETicketCheckoutActivity> {
    /**
     * Sets no fields on the instance.
     */
    public void injectMembers(ETicketCheckoutActivity instance) {
    }
}
