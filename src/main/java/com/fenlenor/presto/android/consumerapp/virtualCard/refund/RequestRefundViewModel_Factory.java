/*
 * Dagger factory registered for RequestRefundViewModel, carrying Dagger's scope, qualifier and
 * generated metadata annotations and implementing Factory.get.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestRefundViewModel_Factory implements Factory<RequestRefundViewModel> {
    @Override
    public final RequestRefundViewModel get() {
        throw null;
    }
}
