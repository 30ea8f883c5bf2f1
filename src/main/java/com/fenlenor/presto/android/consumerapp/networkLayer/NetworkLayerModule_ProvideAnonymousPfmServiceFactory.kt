/*
 * Supplies AnonymousPfmService from a Retrofit instance built by the PFM Retrofit factory, with
 * Retrofit generating the interface implementation.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousPfmService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
class NetworkLayerModule_ProvideAnonymousPfmServiceFactory(
  val retrofitFactory: NetworkLayerModule_ProvideAnonymousPfmRetrofitFactory
) : Factory<AnonymousPfmService> {
  override fun get(): AnonymousPfmService {
    // The local name shadows the field, but it holds a Retrofit built freshly on every call, not a
    // factory.
    val retrofitFactory = retrofitFactory.get()
    return retrofitFactory.create(AnonymousPfmService::class.java)
  }
}
