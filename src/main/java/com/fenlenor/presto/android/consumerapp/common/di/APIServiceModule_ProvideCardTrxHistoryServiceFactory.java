/*
 * Dagger factory that supplies ContactlessCardTrxHistoryService by building a
 * ContactlessCardTrxHistoryManager on each request.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.service.ContactlessCardTrxHistoryManager;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.service.ContactlessCardTrxHistoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideCardTrxHistoryServiceFactory implements Factory<ContactlessCardTrxHistoryService> {
    /**
     * Kept from the constructor but not consulted by get(); replacing the module instance does not
     * change what is produced.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideCardTrxHistoryServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final ContactlessCardTrxHistoryService get() {
        // Every call creates a separate manager; this class holds no instance between calls.
        return new ContactlessCardTrxHistoryManager();
    }
}
