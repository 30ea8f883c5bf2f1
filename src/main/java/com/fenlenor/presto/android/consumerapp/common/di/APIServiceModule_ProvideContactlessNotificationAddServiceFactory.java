/*
 * Dagger factory that, despite the Add in its name, supplies ContactlessNotificationService by
 * building a ContactlessNotificationRequestManager on each get().
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.notification.service.ContactlessNotificationRequestManager;
import com.fenlenor.presto.android.consumerapp.notification.service.ContactlessNotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideContactlessNotificationAddServiceFactory
        implements Factory<ContactlessNotificationService> {
    /**
     * Stored once and never read by get(), so the module instance has no influence on the service
     * returned.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideContactlessNotificationAddServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final ContactlessNotificationService get() {
        // A new request manager per call, so two injection points never share one through this
        // factory.
        return new ContactlessNotificationRequestManager();
    }
}
