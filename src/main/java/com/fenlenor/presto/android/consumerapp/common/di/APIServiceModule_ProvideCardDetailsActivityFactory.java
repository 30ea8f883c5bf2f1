/*
 * Dagger factory which, despite its name, is typed for PendingProductLoadidMediaService rather
 * than an activity. It keeps no module, and its get() never hands back a service, so injection
 * through it fails.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.service.PendingProductLoadidMediaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideCardDetailsActivityFactory implements Factory<PendingProductLoadidMediaService> {

    // Always throws a NullPointerException
    @Override
    public final PendingProductLoadidMediaService get() {
        throw null;
    }
}
