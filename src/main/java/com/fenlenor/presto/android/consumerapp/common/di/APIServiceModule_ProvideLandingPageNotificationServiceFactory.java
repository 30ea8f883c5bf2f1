/*
 * Dagger factory that supplies LandingPageNotificationService by creating a
 * LandingPageNotificationManager every time it is asked.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.landingpage.service.LandingPageNotificationManager;
import com.fenlenor.presto.android.consumerapp.landingpage.service.LandingPageNotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideLandingPageNotificationServiceFactory
        implements Factory<LandingPageNotificationService> {
    /**
     * Set in the constructor only; get() ignores it, so the module's contents cannot alter the
     * manager that is returned.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideLandingPageNotificationServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final LandingPageNotificationService get() {
        // There is no caching, so each call yields its own manager instance.
        return new LandingPageNotificationManager();
    }
}
