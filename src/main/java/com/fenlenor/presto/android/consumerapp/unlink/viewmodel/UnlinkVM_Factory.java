package com.fenlenor.presto.android.consumerapp.unlink.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding type for UnlinkVM, marked as generated and carrying empty qualifier and
 * scope metadata.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnlinkVM_Factory implements Factory<UnlinkVM> {
    @Override
    public final UnlinkVM get() {
        throw null;
    }
}
