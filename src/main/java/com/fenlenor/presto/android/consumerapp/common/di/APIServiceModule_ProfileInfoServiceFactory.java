/*
 * Dagger factory that supplies ProfileInfoService by building a ProfileInfoRequestManager on each
 * request.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoRequestManager;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.service.ProfileInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProfileInfoServiceFactory implements Factory<ProfileInfoService> {
    /**
     * Kept from the constructor only; get() does not consult it, so the manager's construction is
     * independent of module state.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProfileInfoServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final ProfileInfoService get() {
        // A fresh manager per call, so callers share no state through this factory.
        return new ProfileInfoRequestManager();
    }
}
