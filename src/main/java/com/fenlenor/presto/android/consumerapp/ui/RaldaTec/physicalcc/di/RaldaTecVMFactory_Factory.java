package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RaldaTecVMFactory; the scope and qualifier annotations carry no
 * entries.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RaldaTecVMFactory_Factory implements Factory<RaldaTecVMFactory> {

    @Override
    public RaldaTecVMFactory get() {
        throw null;
    }
}
