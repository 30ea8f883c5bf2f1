/*
 * Dagger factory that supplies ContactlessCardTrxHistoryGetService by creating a
 * ContactlessCardTrxHistoryGetManager each time get() runs.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.service.ContactlessCardTrxHistoryGetManager;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.service.ContactlessCardTrxHistoryGetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideCardTrxHistoryGetServiceFactory implements Factory<ContactlessCardTrxHistoryGetService> {
    /**
     * Assigned by the constructor and never read, so the returned manager is the same kind
     * whatever module instance is passed in.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideCardTrxHistoryGetServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final ContactlessCardTrxHistoryGetService get() {
        // Nothing is cached, so repeated calls return distinct managers that share no state
        // through this factory.
        return new ContactlessCardTrxHistoryGetManager();
    }
}
