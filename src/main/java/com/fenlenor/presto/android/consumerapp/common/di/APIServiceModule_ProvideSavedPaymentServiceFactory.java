/*
 * Dagger factory for SavedPaymentService with no stored module or constructor. Its get() returns
 * nothing usable, so any request for the service through this factory ends in failure.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.savedpayment.service.SavedPaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideSavedPaymentServiceFactory implements Factory<SavedPaymentService> {

    // Always throws a NullPointerException
    @Override
    public final SavedPaymentService get() {
        throw null;
    }
}
