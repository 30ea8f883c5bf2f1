/*
 * Supplies AnonymousOPAtsService instances. It calls the anonymous ATS Retrofit factory and lets
 * the Retrofit it returns implement the annotated AnonymousOPAtsService interface on each get().
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousOPAtsService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkLayerModule_ProvideOPAnonymousAtsServiceFactory(
    val retrofitFactory: NetworkLayerModule_ProvideAnonymousOPAtsRetrofitFactory
) : Factory<AnonymousOPAtsService> {
    override fun get(): AnonymousOPAtsService = retrofitFactory.get().create(AnonymousOPAtsService::class.java)
}
