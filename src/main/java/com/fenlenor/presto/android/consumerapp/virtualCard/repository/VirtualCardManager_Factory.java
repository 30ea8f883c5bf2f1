/*
 * Dagger factory for `VirtualCardManager`. Each `get()` call builds a new, unscoped instance
 * through the no-argument constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualCardManager_Factory implements Factory<VirtualCardManager> {
    @Override
    public VirtualCardManager get() {
        // No cached instance is kept, so every call runs the constructor's injection again.
        return new VirtualCardManager();
    }

    public static final class InstanceHolder {
    }
}
