/*
 * Declares a Dagger factory for PhysicalCCVM, carrying Dagger's generated, scope and qualifier
 * metadata annotations; it has no fields and takes no providers.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PhysicalCCVM_Factory implements Factory<PhysicalCCVM> {
    @Override
    public PhysicalCCVM get() {
        throw null;
    }
}
