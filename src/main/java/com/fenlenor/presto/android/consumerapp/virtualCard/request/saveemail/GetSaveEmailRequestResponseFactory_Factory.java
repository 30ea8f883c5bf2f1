/*
 * Supplies GetSaveEmailRequestResponseFactory to Dagger; each get() call builds a new object with
 * no arguments, because the class has no dependencies to inject.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.saveemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSaveEmailRequestResponseFactory_Factory implements Factory<GetSaveEmailRequestResponseFactory> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final GetSaveEmailRequestResponseFactory get() {
        return new GetSaveEmailRequestResponseFactory();
    }
}
