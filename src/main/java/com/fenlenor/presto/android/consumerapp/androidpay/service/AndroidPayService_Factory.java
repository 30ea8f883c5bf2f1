/*
 * Dagger-generated Factory that supplies AndroidPayService objects to injection sites.
 */
package com.fenlenor.presto.android.consumerapp.androidpay.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AndroidPayService_Factory implements Factory<AndroidPayService> {
    /**
     * Builds a new AndroidPayService on each call; nothing is cached, and the empty InstanceHolder
     * plays no part.
     */
    @Override
    public AndroidPayService get() {
        return new AndroidPayService();
    }

    public static final class InstanceHolder {
    }
}
