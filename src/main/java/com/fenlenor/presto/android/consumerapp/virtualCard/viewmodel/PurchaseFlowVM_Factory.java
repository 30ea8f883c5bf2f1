/*
 * Dagger-generated Factory bound to the PurchaseFlowVM type; the dependency graph calls its get()
 * whenever it needs that view model.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PurchaseFlowVM_Factory implements Factory<PurchaseFlowVM> {

    @Override
    public PurchaseFlowVM get() {
        throw null;
    }
}
