/*
 * Dagger factory that supplies AddContactlessCardService by building an AddContactlessCardManager
 * each time it is asked.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddContactlessCardManager;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.service.AddContactlessCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideAddContactlessCardServiceFactory implements Factory<AddContactlessCardService> {
    /**
     * Assigned once in the constructor and never read afterwards; the returned manager does not
     * depend on the module.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideAddContactlessCardServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final AddContactlessCardService get() {
        // No instance is reused, so every injection point gets its own manager.
        return new AddContactlessCardManager();
    }
}
