/*
 * Dagger factory for QueryCardService that holds nothing and takes no constructor arguments. Its
 * get() yields no service, so injection of this type fails here.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.querycard.service.QueryCardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideQueryCardServicesFactory implements Factory<QueryCardService> {

    // Always throws a NullPointerException
    @Override
    public final QueryCardService get() {
        throw null;
    }
}
