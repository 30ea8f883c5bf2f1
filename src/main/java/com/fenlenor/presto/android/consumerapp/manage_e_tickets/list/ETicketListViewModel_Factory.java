/*
 * Dagger-generated Factory for ETicketListViewModel, carrying scope and qualifier metadata and
 * holding no providers for any dependency.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ETicketListViewModel_Factory implements Factory<ETicketListViewModel> {
    @Override // javax.inject.Provider
    public ETicketListViewModel get() {
        throw null;
    }
}
