/*
 * Dagger factory type for ETicketCheckoutViewModel; get is the Provider entry point Dagger calls
 * when that view model is requested.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.guest_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ETicketCheckoutViewModel_Factory implements Factory<ETicketCheckoutViewModel> {
    @Override // javax.inject.Provider
    public ETicketCheckoutViewModel get() {
        throw null;
    }
}
