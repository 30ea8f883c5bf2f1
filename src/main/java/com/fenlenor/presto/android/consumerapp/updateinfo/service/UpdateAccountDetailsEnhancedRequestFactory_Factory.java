package com.fenlenor.presto.android.consumerapp.updateinfo.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdateAccountDetailsEnhancedRequestFactory. The target has no dependencies
 * and no scope, so get builds a fresh instance on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateAccountDetailsEnhancedRequestFactory_Factory implements Factory<UpdateAccountDetailsEnhancedRequestFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public final UpdateAccountDetailsEnhancedRequestFactory get() {
        // Each call returns a new instance, and nothing is cached between calls.
        return new UpdateAccountDetailsEnhancedRequestFactory();
    }
}
