/*
 * Dagger factory that supplies INotificationService by creating an INotificationRequestManger, a
 * concrete class, on every request.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.notification.service.INotificationRequestManger;
import com.fenlenor.presto.android.consumerapp.notification.service.INotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideNotificationServiceFactory implements Factory<INotificationService> {
    /**
     * Assigned by the constructor but never read, so the returned manager does not depend on the
     * module.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideNotificationServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final INotificationService get() {
        // Allocates a fresh manager per call instead of reusing one.
        return new INotificationRequestManger();
    }
}
