/*
 * Supplies PfmService instances. Each get() takes a new Retrofit from the PFM Retrofit factory and
 * has it implement the annotated PfmService interface.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.PfmService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvidePfmServiceFactory(
    val retrofitFactory: NetworkLayerModule_ProvidePfmRetrofitFactory
) : Factory<PfmService> {
    override fun get(): PfmService = retrofitFactory.get().create(PfmService::class.java)
}
