/*
 * Supplies AnonymousAtsService by asking the ATS Retrofit factory for a Retrofit instance, which
 * then generates the interface implementation.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

import com.fenlenor.presto.android.consumerapp.networkLayer.service.AnonymousAtsService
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
class NetworkLayerModule_ProvideAnonymousAtsServiceFactory(
  val retrofitFactory: NetworkLayerModule_ProvideAnonymousAtsRetrofitFactory
) : Factory<AnonymousAtsService> {
  override fun get(): AnonymousAtsService {
    // Each call builds a new OkHttp client and Retrofit, because that factory's get() does not
    // cache them.
    val retrofitFactory = retrofitFactory.get()
    return retrofitFactory.create(AnonymousAtsService::class.java)
  }
}
