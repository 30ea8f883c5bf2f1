/*
 * Supplies MasGuestService instances: it asks the guest Retrofit factory for a Retrofit, and
 * Retrofit builds a runtime implementation of the annotated MasGuestService interface from it.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.MasGuestService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideMasGuestServiceFactory(
    val retrofitFactory: NetworkLayerModule_ProvideMasGuestRetrofitFactory
) : Factory<MasGuestService> {
    override fun get(): MasGuestService = retrofitFactory.get().create(MasGuestService::class.java)
}
