/*
 * Supplies MasService instances. Each get() obtains a new Retrofit from the MAS Retrofit factory
 * and asks it to implement the annotated MasService interface.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideMasServiceFactory(
    val retrofitFactory: NetworkLayerModule_ProvideMasRetrofitFactory
) : Factory<MasService> {
    override fun get(): MasService = retrofitFactory.get().create(MasService::class.java)
}
